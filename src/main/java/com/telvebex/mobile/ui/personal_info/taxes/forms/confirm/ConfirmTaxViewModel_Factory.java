/*
 * Creates ConfirmTaxViewModel objects for Dagger. get() obtains a PersonalInfoRepository and a
 * PreferencesRepository from the two stored providers and forwards them to newInstance, which
 * calls the constructor. The static create builds the same factory as the public constructor.
 */
package com.telvebex.mobile.ui.personal_info.taxes.forms.confirm;

import com.telvebex.mobile.repository.personal_info.PersonalInfoRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmTaxViewModel_Factory implements Factory<ConfirmTaxViewModel> {
  private final Provider<PersonalInfoRepository> repositoryProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  public ConfirmTaxViewModel_Factory(Provider<PersonalInfoRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ConfirmTaxViewModel get() {
    // The repository provider is read before the preferences provider, and both are read on each
    // call. The view model therefore receives whatever those providers are scoped to return at
    // that moment.
    return newInstance(repositoryProvider.get(), preferencesProvider.get());
  }

  public static ConfirmTaxViewModel_Factory create(
      Provider<PersonalInfoRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    return new ConfirmTaxViewModel_Factory(repositoryProvider, preferencesProvider);
  }

  public static ConfirmTaxViewModel newInstance(PersonalInfoRepository repository,
      PreferencesRepository preferences) {
    return new ConfirmTaxViewModel(repository, preferences);
  }
}
