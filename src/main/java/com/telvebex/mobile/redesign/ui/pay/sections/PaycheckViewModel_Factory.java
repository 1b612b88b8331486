/*
 * Builds PaycheckViewModel instances. The factory holds providers for a paycheck repository and
 * for preferences. Each get() fetches both and passes them to newInstance, which calls the view
 * model's constructor.
 */
package com.telvebex.mobile.redesign.ui.pay.sections;

import com.telvebex.mobile.repository.paycheck.PaycheckRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaycheckViewModel_Factory implements Factory<PaycheckViewModel> {
  private final Provider<PaycheckRepository> repositoryProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  public PaycheckViewModel_Factory(Provider<PaycheckRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PaycheckViewModel get() {
    // Every call yields a new view model. Dependencies are fetched in constructor order,
    // repository first and then preferences.
    return newInstance(repositoryProvider.get(), preferencesProvider.get());
  }

  public static PaycheckViewModel_Factory create(
      Provider<PaycheckRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    return new PaycheckViewModel_Factory(repositoryProvider, preferencesProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model without going through
   * providers.
   */
  public static PaycheckViewModel newInstance(PaycheckRepository repository,
      PreferencesRepository preferences) {
    return new PaycheckViewModel(repository, preferences);
  }
}
