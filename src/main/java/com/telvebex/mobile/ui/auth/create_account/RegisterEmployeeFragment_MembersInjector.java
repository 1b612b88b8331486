/*
 * Sets the view-model factory and the preferences repository on a RegisterEmployeeFragment.
 * injectMembers reads each provider once per call and passes the values to this class's two static
 * setters. Unlike the activity injectors, both fields are assigned here rather than through a
 * base-class injector.
 */
package com.telvebex.mobile.ui.auth.create_account;

import com.telvebex.mobile.di.modules.ViewModelModule;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterEmployeeFragment_MembersInjector implements MembersInjector<RegisterEmployeeFragment> {
  /**
   * The constructor and create take the factory provider first and preferences second, so callers
   * must pass them in that order.
   */
  private final Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  public RegisterEmployeeFragment_MembersInjector(
      Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<RegisterEmployeeFragment> create(
      Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    return new RegisterEmployeeFragment_MembersInjector(viewModelFactoryProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(RegisterEmployeeFragment instance) {
    // The factory is injected before preferences, the reverse of the time-off fragment injectors;
    // a throw from preferencesProvider leaves only the factory assigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectViewModelFactory(RegisterEmployeeFragment instance,
      ViewModelModule.ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferences(RegisterEmployeeFragment instance,
      PreferencesRepository preferences) {
    // Direct assignment with no null check; the preferences field must be reachable from this
    // package.
    instance.preferences = preferences;
  }
}
