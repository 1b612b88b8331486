/*
 * Builds SendFormByEmailViewModel instances for Dagger through its Factory interface. The class
 * stores providers for the online tax-forms repository and the preferences repository. Its get()
 * method resolves both, in that order, and passes them to newInstance, which calls the view
 * model's constructor.
 */
package com.telvebex.mobile.ui.tax_form_statements.send_by_email;

import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.repository.tax.OnlineTaxFormsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendFormByEmailViewModel_Factory implements Factory<SendFormByEmailViewModel> {
  private final Provider<OnlineTaxFormsRepository> onlineTaxFormsRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public SendFormByEmailViewModel_Factory(
      Provider<OnlineTaxFormsRepository> onlineTaxFormsRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.onlineTaxFormsRepositoryProvider = onlineTaxFormsRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public SendFormByEmailViewModel get() {
    // Each call constructs a new view model, and whether the two repositories are shared between
    // view models depends on how their providers are bound.
    return newInstance(onlineTaxFormsRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static SendFormByEmailViewModel_Factory create(
      Provider<OnlineTaxFormsRepository> onlineTaxFormsRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new SendFormByEmailViewModel_Factory(onlineTaxFormsRepositoryProvider, preferencesRepositoryProvider);
  }

  /**
   * Static, so the view model can be built from ready repositories without wrapping them in
   * providers.
   */
  public static SendFormByEmailViewModel newInstance(
      OnlineTaxFormsRepository onlineTaxFormsRepository,
      PreferencesRepository preferencesRepository) {
    return new SendFormByEmailViewModel(onlineTaxFormsRepository, preferencesRepository);
  }
}
