/*
 * Creates ReadyPayViewModel objects for Dagger from providers of the personal-info repository and
 * the preferences repository. Each get call resolves both providers and hands the values to
 * newInstance, which constructs the view model. create is a static shortcut for building the
 * factory from the two providers.
 */
package com.telvebex.mobile.ui.personal_info.daily_pay.main;

import com.telvebex.mobile.repository.personal_info.PersonalInfoRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadyPayViewModel_Factory implements Factory<ReadyPayViewModel> {
  private final Provider<PersonalInfoRepository> repositoryProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  public ReadyPayViewModel_Factory(Provider<PersonalInfoRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ReadyPayViewModel get() {
    return newInstance(repositoryProvider.get(), preferencesProvider.get());
  }

  public static ReadyPayViewModel_Factory create(
      Provider<PersonalInfoRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    return new ReadyPayViewModel_Factory(repositoryProvider, preferencesProvider);
  }

  /**
   * The argument order must match the view model constructor: repository, then preferences.
   */
  public static ReadyPayViewModel newInstance(PersonalInfoRepository repository,
      PreferencesRepository preferences) {
    return new ReadyPayViewModel(repository, preferences);
  }
}
