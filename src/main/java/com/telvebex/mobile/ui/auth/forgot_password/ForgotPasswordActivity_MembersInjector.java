/*
 * Sets the injectable fields of a ForgotPasswordActivity using Dagger providers supplied at
 * construction. Each injectMembers call asks both providers for a value, passes the preferences
 * repository to the base activity's static injector, and then stores the view-model factory
 * through this class's own static helper. The static helpers let other injectors or tests set a
 * single field with a value already in hand.
 */
package com.telvebex.mobile.ui.auth.forgot_password;

import com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ForgotPasswordActivity_MembersInjector(Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ForgotPasswordActivity> create(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ForgotPasswordActivity_MembersInjector(preferencesProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    // The inherited preferences field is filled before the activity's own field.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ForgotPasswordActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
