/*
 * Supplies ChangePerformanceRecordViewModel objects to Dagger's Factory contract from two held
 * Providers, one for preferences and one for the coaching repository. create wraps the providers,
 * and get resolves both on each call before passing them to newInstance. newInstance calls the
 * constructor, so each get yields a new view model.
 */
package com.telvebex.mobile.ui.coaching.performance_log.add;

import com.telvebex.mobile.repository.coaching.CoachingRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePerformanceRecordViewModel_Factory
    implements Factory<ChangePerformanceRecordViewModel> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<CoachingRepository> coachingRepositoryProvider;

  public ChangePerformanceRecordViewModel_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<CoachingRepository> coachingRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.coachingRepositoryProvider = coachingRepositoryProvider;
  }

  @Override
  public ChangePerformanceRecordViewModel get() {
    // Both providers are read only here, at get time. A change in what a provider returns
    // therefore shows up in the next view model built.
    return newInstance(preferencesRepositoryProvider.get(), coachingRepositoryProvider.get());
  }

  public static ChangePerformanceRecordViewModel_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<CoachingRepository> coachingRepositoryProvider) {
    return new ChangePerformanceRecordViewModel_Factory(preferencesRepositoryProvider, coachingRepositoryProvider);
  }

  public static ChangePerformanceRecordViewModel newInstance(
      PreferencesRepository preferencesRepository, CoachingRepository coachingRepository) {
    // Arguments go in the constructor's order, preferences first and then the coaching repository.
    return new ChangePerformanceRecordViewModel(preferencesRepository, coachingRepository);
  }
}
