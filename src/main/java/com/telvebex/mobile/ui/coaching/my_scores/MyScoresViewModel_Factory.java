/*
 * Supplies MyScoresViewModel objects built from a CoachingRepository and a PreferencesRepository.
 * get resolves both providers again on each call and passes the results, repository first, to
 * newInstance. create and the constructor differ only in being static or not.
 */
package com.telvebex.mobile.ui.coaching.my_scores;

import com.telvebex.mobile.repository.coaching.CoachingRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class MyScoresViewModel_Factory implements Factory<MyScoresViewModel> {
  private final Provider<CoachingRepository> repositoryProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  public MyScoresViewModel_Factory(Provider<CoachingRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MyScoresViewModel get() {
    return newInstance(repositoryProvider.get(), preferencesProvider.get());
  }

  public static MyScoresViewModel_Factory create(Provider<CoachingRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    return new MyScoresViewModel_Factory(repositoryProvider, preferencesProvider);
  }

  /**
   * Direct construction path for callers that already hold both repositories, skipping the
   * providers.
   */
  public static MyScoresViewModel newInstance(CoachingRepository repository,
      PreferencesRepository preferencesRepository) {
    return new MyScoresViewModel(repository, preferencesRepository);
  }
}
