/*
 * Creates TaxFormsViewModel objects for Dagger from two providers. get() takes a
 * PersonalInfoRepository and a PreferencesRepository from those providers and passes them to
 * newInstance, which calls the constructor. Callers that already hold both repositories can call
 * newInstance directly.
 */
package com.telvebex.mobile.ui.personal_info.taxes.forms;

import com.telvebex.mobile.repository.personal_info.PersonalInfoRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaxFormsViewModel_Factory implements Factory<TaxFormsViewModel> {
  private final Provider<PersonalInfoRepository> repositoryProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  public TaxFormsViewModel_Factory(Provider<PersonalInfoRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TaxFormsViewModel get() {
    // Each call pulls fresh values from both providers, with the repository before the
    // preferences. Any sharing between view models therefore comes only from the providers'
    // scoping.
    return newInstance(repositoryProvider.get(), preferencesProvider.get());
  }

  public static TaxFormsViewModel_Factory create(
      Provider<PersonalInfoRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    return new TaxFormsViewModel_Factory(repositoryProvider, preferencesProvider);
  }

  public static TaxFormsViewModel newInstance(PersonalInfoRepository repository,
      PreferencesRepository preferences) {
    return new TaxFormsViewModel(repository, preferences);
  }
}
