/*
 * Supplies RequestMoneyViewModel instances to Dagger from providers of the personal-info
 * repository and the preferences repository. get resolves both providers on every call and passes
 * them to newInstance, which runs the view model constructor. create builds the factory from the
 * two providers without resolving them yet.
 */
package com.telvebex.mobile.ui.personal_info.daily_pay.request;

import com.telvebex.mobile.repository.personal_info.PersonalInfoRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestMoneyViewModel_Factory implements Factory<RequestMoneyViewModel> {
  private final Provider<PersonalInfoRepository> repositoryProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  public RequestMoneyViewModel_Factory(Provider<PersonalInfoRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RequestMoneyViewModel get() {
    // The providers are resolved here, not in the constructor, so each view model gets whatever
    // the providers yield at that moment.
    return newInstance(repositoryProvider.get(), preferencesProvider.get());
  }

  public static RequestMoneyViewModel_Factory create(
      Provider<PersonalInfoRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    return new RequestMoneyViewModel_Factory(repositoryProvider, preferencesProvider);
  }

  public static RequestMoneyViewModel newInstance(PersonalInfoRepository repository,
      PreferencesRepository preferences) {
    return new RequestMoneyViewModel(repository, preferences);
  }
}
