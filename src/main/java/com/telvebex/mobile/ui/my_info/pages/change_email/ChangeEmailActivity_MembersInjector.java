/*
 * Completes an existing ChangeEmailActivity by setting its preferences and its view model factory.
 * Both providers are captured at construction. injectMembers asks each once, sets the preferences
 * through the base-activity injector, then sets the factory through the static
 * injectViewModelFactory.
 */
package com.telvebex.mobile.ui.my_info.pages.change_email;

import com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeEmailActivity_MembersInjector implements MembersInjector<ChangeEmailActivity> {
  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ChangeEmailActivity_MembersInjector(Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChangeEmailActivity> create(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ChangeEmailActivity_MembersInjector(preferencesProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChangeEmailActivity instance) {
    // The base-class member is set before the activity's own field.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ChangeEmailActivity instance,
      ViewModelFactory viewModelFactory) {
    // This assignment comes from another class in the package, so viewModelFactory cannot be
    // private. Running injection again replaces the earlier factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
