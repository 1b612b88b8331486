/*
 * Creates TaxesViewModel objects for Dagger. The factory holds a provider for a
 * PersonalInfoRepository and one for a PreferencesRepository. Each get() asks both providers for a
 * value and passes the results to newInstance, which calls the view model's constructor.
 */
package com.telvebex.mobile.ui.personal_info.taxes;

import com.telvebex.mobile.repository.personal_info.PersonalInfoRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaxesViewModel_Factory implements Factory<TaxesViewModel> {
  private final Provider<PersonalInfoRepository> repositoryProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  public TaxesViewModel_Factory(Provider<PersonalInfoRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TaxesViewModel get() {
    // Both providers are asked again on every call. Whether repeated view models share one
    // repository instance depends on how those providers are scoped. The personal info repository
    // is fetched before the preferences.
    return newInstance(repositoryProvider.get(), preferencesProvider.get());
  }

  public static TaxesViewModel_Factory create(
      Provider<PersonalInfoRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    return new TaxesViewModel_Factory(repositoryProvider, preferencesProvider);
  }

  public static TaxesViewModel newInstance(PersonalInfoRepository repository,
      PreferencesRepository preferences) {
    return new TaxesViewModel(repository, preferences);
  }
}
