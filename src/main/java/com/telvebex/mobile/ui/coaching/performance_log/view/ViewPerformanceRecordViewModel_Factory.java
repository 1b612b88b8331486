/*
 * Builds ViewPerformanceRecordViewModel instances for dependency injection. The factory keeps two
 * providers, and get() asks each one for its repository, then passes both to newInstance, which
 * calls the constructor. The static create() is the same as the constructor, and newInstance
 * serves callers that already hold the repositories.
 */
package com.telvebex.mobile.ui.coaching.performance_log.view;

import com.telvebex.mobile.repository.coaching.CoachingRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() yields a new ViewPerformanceRecordViewModel from the preferences and coaching
 * repositories.
 */
public final class ViewPerformanceRecordViewModel_Factory
    implements Factory<ViewPerformanceRecordViewModel> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<CoachingRepository> coachingRepositoryProvider;

  public ViewPerformanceRecordViewModel_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<CoachingRepository> coachingRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.coachingRepositoryProvider = coachingRepositoryProvider;
  }

  @Override
  public ViewPerformanceRecordViewModel get() {
    // The providers are read here, not when the factory is built, so the repositories are fetched
    // only when a view model is requested. The argument order must match the view model's
    // constructor: preferences first, then coaching.
    return newInstance(preferencesRepositoryProvider.get(), coachingRepositoryProvider.get());
  }

  public static ViewPerformanceRecordViewModel_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<CoachingRepository> coachingRepositoryProvider) {
    return new ViewPerformanceRecordViewModel_Factory(preferencesRepositoryProvider, coachingRepositoryProvider);
  }

  public static ViewPerformanceRecordViewModel newInstance(
      PreferencesRepository preferencesRepository, CoachingRepository coachingRepository) {
    return new ViewPerformanceRecordViewModel(preferencesRepository, coachingRepository);
  }
}
