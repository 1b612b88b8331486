/*
 * Sets the injectable fields of a ForgotUsernameActivity from a preferences-repository provider
 * and a ViewModelFactory provider captured by the constructor or create. On each injectMembers
 * call the preferences value goes through the base activity's static injector and the factory
 * value through the local static injectViewModelFactory, so the inherited field is filled first.
 */
package com.telvebex.mobile.ui.auth.forgot_username;

import com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotUsernameActivity_MembersInjector implements MembersInjector<ForgotUsernameActivity> {
  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ForgotUsernameActivity_MembersInjector(Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ForgotUsernameActivity> create(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ForgotUsernameActivity_MembersInjector(preferencesProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ForgotUsernameActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ForgotUsernameActivity instance,
      ViewModelFactory viewModelFactory) {
    // This is a direct assignment, so ForgotUsernameActivity must keep viewModelFactory
    // non-private for this package; a null value is stored without a check.
    instance.viewModelFactory = viewModelFactory;
  }
}
