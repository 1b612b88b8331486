/*
 * Injects a CreateUserActivity with the preferences repository and the view-model factory.
 * Preferences are assigned through the shared BaseActivity_MembersInjector.injectPreferences, and
 * the factory through this class's static injectViewModelFactory. Both providers are queried on
 * every injectMembers call.
 */
package com.telvebex.mobile.ui.auth.create_account;

import com.telvebex.mobile.di.modules.ViewModelModule;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateUserActivity_MembersInjector implements MembersInjector<CreateUserActivity> {
  /**
   * Both providers are kept for the injector's lifetime, so each injection may receive new or
   * shared instances, depending on how the providers are bound.
   */
  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider;

  public CreateUserActivity_MembersInjector(Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CreateUserActivity> create(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider) {
    return new CreateUserActivity_MembersInjector(preferencesProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateUserActivity instance) {
    // The base-class setter runs first, so a throwing factory provider leaves the activity with
    // preferences set and viewModelFactory unset.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CreateUserActivity instance,
      ViewModelModule.ViewModelFactory viewModelFactory) {
    // Plain field write with no null check; the field must not be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
