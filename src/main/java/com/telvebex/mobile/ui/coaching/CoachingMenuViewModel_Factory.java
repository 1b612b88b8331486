/*
 * Builds CoachingMenuViewModel objects from two providers, one for PreferencesRepository and one
 * for CoachingRepository. get() resolves both and hands the results to newInstance, which calls
 * the view model's constructor. create and the constructor only wrap the providers, so nothing is
 * resolved before get().
 */
package com.telvebex.mobile.ui.coaching;

import com.telvebex.mobile.repository.coaching.CoachingRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoachingMenuViewModel_Factory implements Factory<CoachingMenuViewModel> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<CoachingRepository> coachingRepositoryProvider;

  public CoachingMenuViewModel_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<CoachingRepository> coachingRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.coachingRepositoryProvider = coachingRepositoryProvider;
  }

  @Override
  public CoachingMenuViewModel get() {
    // Preferences come first and coaching second, matching newInstance. The calendar and coach
    // factories take these two repositories in the reverse order.
    return newInstance(preferencesRepositoryProvider.get(), coachingRepositoryProvider.get());
  }

  public static CoachingMenuViewModel_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<CoachingRepository> coachingRepositoryProvider) {
    return new CoachingMenuViewModel_Factory(preferencesRepositoryProvider, coachingRepositoryProvider);
  }

  /**
   * Static, so code that already holds both repositories can build the view model without
   * providers.
   */
  public static CoachingMenuViewModel newInstance(PreferencesRepository preferencesRepository,
      CoachingRepository coachingRepository) {
    return new CoachingMenuViewModel(preferencesRepository, coachingRepository);
  }
}
