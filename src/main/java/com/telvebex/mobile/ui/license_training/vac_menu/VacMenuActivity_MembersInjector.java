/*
 * Populates the injected fields of VacMenuActivity. injectMembers sets the preferences field
 * through the base activity's injector, then sets the view model factory through injectFactory.
 * Both providers are resolved only when injectMembers runs.
 */
package com.telvebex.mobile.ui.license_training.vac_menu;

import com.telvebex.mobile.di.modules.ViewModelModule;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VacMenuActivity_MembersInjector implements MembersInjector<VacMenuActivity> {
  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<ViewModelModule.ViewModelFactory> factoryProvider;

  public VacMenuActivity_MembersInjector(Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<VacMenuActivity> create(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    return new VacMenuActivity_MembersInjector(preferencesProvider, factoryProvider);
  }

  @Override
  public void injectMembers(VacMenuActivity instance) {
    // The base-class field is set first, then the subclass field; both are set before
    // injectMembers returns.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(VacMenuActivity instance, ViewModelModule.ViewModelFactory factory) {
    // A plain assignment, so the activity's factory field needs at least package visibility.
    // Calling this a second time simply overwrites the field.
    instance.factory = factory;
  }
}
