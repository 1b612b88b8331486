/*
 * Creates TaxFormViewModel objects for Dagger from an OnlineTaxFormsRepository provider and a
 * PreferencesRepository provider. get() reads both providers and passes the results to
 * newInstance, which calls the constructor. The static create builds the same factory as the
 * public constructor.
 */
package com.telvebex.mobile.ui.tax_form_statements;

import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.repository.tax.OnlineTaxFormsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaxFormViewModel_Factory implements Factory<TaxFormViewModel> {
  private final Provider<OnlineTaxFormsRepository> onlineTaxFormsRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public TaxFormViewModel_Factory(
      Provider<OnlineTaxFormsRepository> onlineTaxFormsRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.onlineTaxFormsRepositoryProvider = onlineTaxFormsRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public TaxFormViewModel get() {
    // Both providers are read on every call, with the online tax forms repository first. How many
    // view models share one repository depends only on the providers' scoping.
    return newInstance(onlineTaxFormsRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static TaxFormViewModel_Factory create(
      Provider<OnlineTaxFormsRepository> onlineTaxFormsRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new TaxFormViewModel_Factory(onlineTaxFormsRepositoryProvider, preferencesRepositoryProvider);
  }

  /**
   * Calls the constructor directly with the two repositories and does no checks of its own. This
   * lets callers that already hold both repositories skip the providers.
   */
  public static TaxFormViewModel newInstance(OnlineTaxFormsRepository onlineTaxFormsRepository,
      PreferencesRepository preferencesRepository) {
    return new TaxFormViewModel(onlineTaxFormsRepository, preferencesRepository);
  }
}
