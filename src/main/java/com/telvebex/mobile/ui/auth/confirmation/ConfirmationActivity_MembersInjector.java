/*
 * Injects a ConfirmationActivity with the preferences repository and a
 * ViewModelModule.ViewModelFactory. injectMembers reads both providers once per call. It delegates
 * the preferences field to BaseActivity_MembersInjector and sets the view-model factory itself
 * through the static injectViewModelFactory.
 */
package com.telvebex.mobile.ui.auth.confirmation;

import com.telvebex.mobile.di.modules.ViewModelModule;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmationActivity_MembersInjector implements MembersInjector<ConfirmationActivity> {
  /**
   * Providers are held rather than values, so each injection asks them afresh.
   */
  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider;

  public ConfirmationActivity_MembersInjector(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ConfirmationActivity> create(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider) {
    return new ConfirmationActivity_MembersInjector(preferencesProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConfirmationActivity instance) {
    // Preferences go through the base activity's setter first; if viewModelFactoryProvider.get()
    // throws afterwards, the activity keeps the new preferences but no factory.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ConfirmationActivity instance,
      ViewModelModule.ViewModelFactory viewModelFactory) {
    // Assigns the field with no null check; the field must stay visible to this package for this
    // line to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
