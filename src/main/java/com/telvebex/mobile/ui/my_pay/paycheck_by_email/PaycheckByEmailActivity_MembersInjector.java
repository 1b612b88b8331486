/*
 * Fills a PaycheckByEmailActivity's injected members from two providers that the injector holds
 * for its whole lifetime. injectMembers takes one value from each provider. It gives the
 * preferences to the base activity's injector first, then assigns the view model factory through
 * this class's static setter. That setter can also be called directly with a factory already in
 * hand, without going through the providers.
 */
package com.telvebex.mobile.ui.my_pay.paycheck_by_email;

import androidx.lifecycle.ViewModelProvider;

import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaycheckByEmailActivity_MembersInjector implements MembersInjector<PaycheckByEmailActivity> {
  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PaycheckByEmailActivity_MembersInjector(Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaycheckByEmailActivity> create(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PaycheckByEmailActivity_MembersInjector(preferencesProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaycheckByEmailActivity instance) {
    // The inherited preferences are set first, before the activity's own factory field is written.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PaycheckByEmailActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
