/*
 * Builds CustomPhraseViewModel objects from a CoachingRepository and a PreferencesRepository. The
 * factory stores one provider for each. On every get it resolves both and passes them, in that
 * order, to newInstance, which calls the view model's constructor. create is a plain wrapper
 * around the constructor.
 */
package com.telvebex.mobile.ui.coaching.coach.custom_phrase;

import com.telvebex.mobile.repository.coaching.CoachingRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomPhraseViewModel_Factory implements Factory<CustomPhraseViewModel> {
  private final Provider<CoachingRepository> coachingRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public CustomPhraseViewModel_Factory(Provider<CoachingRepository> coachingRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.coachingRepositoryProvider = coachingRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public CustomPhraseViewModel get() {
    // The coaching repository is resolved before the preferences repository, matching the
    // constructor's parameter order.
    return newInstance(coachingRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static CustomPhraseViewModel_Factory create(
      Provider<CoachingRepository> coachingRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new CustomPhraseViewModel_Factory(coachingRepositoryProvider, preferencesRepositoryProvider);
  }

  /**
   * Usable without providers when the caller already holds both repositories.
   */
  public static CustomPhraseViewModel newInstance(CoachingRepository coachingRepository,
      PreferencesRepository preferencesRepository) {
    return new CustomPhraseViewModel(coachingRepository, preferencesRepository);
  }
}
