/*
 * Fills the injectable fields of a SelectDateActivity from two held Providers. injectMembers first
 * sets the preferences handled by BaseActivity_MembersInjector, then the ViewModelFactory field.
 * The static injectFactory can also be called alone to set just the factory.
 */
package com.telvebex.mobile.ui.coaching.performance_log.add.select_date;

import com.telvebex.mobile.di.modules.ViewModelModule;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectDateActivity_MembersInjector
    implements MembersInjector<SelectDateActivity> {
  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<ViewModelModule.ViewModelFactory> factoryProvider;

  public SelectDateActivity_MembersInjector(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SelectDateActivity> create(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    return new SelectDateActivity_MembersInjector(preferencesProvider, factoryProvider);
  }

  @Override
  public void injectMembers(SelectDateActivity instance) {
    // The base-class preferences are injected before the activity's own factory field. This
    // mirrors construction order: superclass state first, then subclass state.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SelectDateActivity instance,
      ViewModelModule.ViewModelFactory factory) {
    // Direct field assignment from this class means the factory field in SelectDateActivity must
    // not be private.
    instance.factory = factory;
  }
}
