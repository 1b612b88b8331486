/*
 * Supplies ReadyPayHostViewModel instances to Dagger from providers of the personal-info
 * repository and the preferences repository. get draws one value from each provider per call and
 * forwards them to newInstance, which calls the view model constructor with the repository first
 * and preferences second. create wraps the two providers in a new factory.
 */
package com.telvebex.mobile.ui.personal_info.daily_pay.host;

import com.telvebex.mobile.repository.personal_info.PersonalInfoRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadyPayHostViewModel_Factory implements Factory<ReadyPayHostViewModel> {
  private final Provider<PersonalInfoRepository> repositoryProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  public ReadyPayHostViewModel_Factory(Provider<PersonalInfoRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ReadyPayHostViewModel get() {
    // A new view model is built on every call; any sharing comes only from the providers' own
    // scoping.
    return newInstance(repositoryProvider.get(), preferencesProvider.get());
  }

  public static ReadyPayHostViewModel_Factory create(
      Provider<PersonalInfoRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    return new ReadyPayHostViewModel_Factory(repositoryProvider, preferencesProvider);
  }

  public static ReadyPayHostViewModel newInstance(PersonalInfoRepository repository,
      PreferencesRepository preferences) {
    return new ReadyPayHostViewModel(repository, preferences);
  }
}
