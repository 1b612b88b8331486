/*
 * Creates CoachingCalendarViewModel objects. get() pulls a CoachingRepository and a
 * PreferencesRepository from the stored providers and passes them to newInstance, which invokes
 * the constructor. Neither provider is touched before get() is called.
 */
package com.telvebex.mobile.ui.coaching.calendar;

import com.telvebex.mobile.repository.coaching.CoachingRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoachingCalendarViewModel_Factory implements Factory<CoachingCalendarViewModel> {
  private final Provider<CoachingRepository> repositoryProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  public CoachingCalendarViewModel_Factory(Provider<CoachingRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CoachingCalendarViewModel get() {
    // The coaching repository comes before preferences, the reverse of the menu view model's
    // factory. Because the two parameter types differ, a swapped order fails to compile instead of
    // passing the wrong object.
    return newInstance(repositoryProvider.get(), preferencesProvider.get());
  }

  public static CoachingCalendarViewModel_Factory create(
      Provider<CoachingRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    return new CoachingCalendarViewModel_Factory(repositoryProvider, preferencesProvider);
  }

  /**
   * Static, so it works without providers when both repositories are already at hand. Each call
   * builds a new view model.
   */
  public static CoachingCalendarViewModel newInstance(CoachingRepository repository,
      PreferencesRepository preferencesRepository) {
    return new CoachingCalendarViewModel(repository, preferencesRepository);
  }
}
