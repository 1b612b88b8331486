/*
 * Fills the two injectable members of an existing ChangeAuthActivity. The preferences are set
 * through the base-activity injector, and the view model factory is written into the field named
 * factory. Both providers are stored at construction and queried once per injectMembers call.
 */
package com.telvebex.mobile.ui.my_info.pages.change_auth;

import com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeAuthActivity_MembersInjector implements MembersInjector<ChangeAuthActivity> {
  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public ChangeAuthActivity_MembersInjector(Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelFactory> factoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ChangeAuthActivity> create(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelFactory> factoryProvider) {
    return new ChangeAuthActivity_MembersInjector(preferencesProvider, factoryProvider);
  }

  @Override
  public void injectMembers(ChangeAuthActivity instance) {
    // The base-class preferences are set before this class's own factory field.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Here the field is named factory rather than viewModelFactory, so the method is injectFactory.
   * The field is written from this package and therefore cannot be private.
   */
  public static void injectFactory(ChangeAuthActivity instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
