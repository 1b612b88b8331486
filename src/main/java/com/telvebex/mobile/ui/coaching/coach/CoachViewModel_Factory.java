/*
 * Builds CoachViewModel objects. get() resolves a CoachingRepository and a PreferencesRepository
 * from the two stored providers and forwards them to newInstance, which calls the constructor.
 * create only wraps the providers.
 */
package com.telvebex.mobile.ui.coaching.coach;

import com.telvebex.mobile.repository.coaching.CoachingRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoachViewModel_Factory implements Factory<CoachViewModel> {
  private final Provider<CoachingRepository> repositoryProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  public CoachViewModel_Factory(Provider<CoachingRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CoachViewModel get() {
    // Coaching repository first, preferences second, in the same order as the calendar view
    // model's factory. A new view model comes back on every call.
    return newInstance(repositoryProvider.get(), preferencesProvider.get());
  }

  public static CoachViewModel_Factory create(Provider<CoachingRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    return new CoachViewModel_Factory(repositoryProvider, preferencesProvider);
  }

  /**
   * Static, so code that already holds both repositories can build the view model without
   * providers.
   */
  public static CoachViewModel newInstance(CoachingRepository repository,
      PreferencesRepository preferencesRepository) {
    return new CoachViewModel(repository, preferencesRepository);
  }
}
