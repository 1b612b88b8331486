/*
 * Creates CoachingDetailsViewModel instances wired with a CoachingRepository and a
 * PreferencesRepository. The two providers are held from construction, and get resolves them on
 * each call and forwards them to newInstance. That method is the one place that calls the view
 * model's constructor, so a change to its parameters is made there and in get.
 */
package com.telvebex.mobile.ui.coaching.details;

import com.telvebex.mobile.repository.coaching.CoachingRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class CoachingDetailsViewModel_Factory implements Factory<CoachingDetailsViewModel> {
  private final Provider<CoachingRepository> repositoryProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  public CoachingDetailsViewModel_Factory(Provider<CoachingRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CoachingDetailsViewModel get() {
    return newInstance(repositoryProvider.get(), preferencesProvider.get());
  }

  /**
   * Same result as the constructor, offered as a static entry point.
   */
  public static CoachingDetailsViewModel_Factory create(
      Provider<CoachingRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    return new CoachingDetailsViewModel_Factory(repositoryProvider, preferencesProvider);
  }

  public static CoachingDetailsViewModel newInstance(CoachingRepository repository,
      PreferencesRepository preferencesRepository) {
    return new CoachingDetailsViewModel(repository, preferencesRepository);
  }
}
