/*
 * Builds PaycheckByEmailViewModel instances from a paycheck repository provider and a preferences
 * provider. create wraps the two providers in a factory. Each get call asks both providers for a
 * value and passes them to newInstance, which calls the view model constructor. newInstance can
 * also be used on its own when the repository and preferences are already in hand.
 */
package com.telvebex.mobile.ui.my_pay.paycheck_by_email;

import com.telvebex.mobile.repository.paycheck.PaycheckRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaycheckByEmailViewModel_Factory implements Factory<PaycheckByEmailViewModel> {
  private final Provider<PaycheckRepository> repositoryProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  public PaycheckByEmailViewModel_Factory(Provider<PaycheckRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PaycheckByEmailViewModel get() {
    // Both providers are queried on every call, so each get yields a separate view model.
    return newInstance(repositoryProvider.get(), preferencesProvider.get());
  }

  public static PaycheckByEmailViewModel_Factory create(
      Provider<PaycheckRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    return new PaycheckByEmailViewModel_Factory(repositoryProvider, preferencesProvider);
  }

  public static PaycheckByEmailViewModel newInstance(PaycheckRepository repository,
      PreferencesRepository preferencesRepository) {
    return new PaycheckByEmailViewModel(repository, preferencesRepository);
  }
}
