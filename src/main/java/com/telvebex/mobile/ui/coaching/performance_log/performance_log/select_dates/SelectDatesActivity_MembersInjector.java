/*
 * Fills the injectable fields of a SelectDatesActivity from two held Providers. injectMembers sets
 * the base-class preferences through BaseActivity_MembersInjector and then sets the activity's
 * ViewModelFactory. injectFactory is static so the factory can be set on its own.
 */
package com.telvebex.mobile.ui.coaching.performance_log.performance_log.select_dates;

import com.telvebex.mobile.di.modules.ViewModelModule;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectDatesActivity_MembersInjector
    implements MembersInjector<SelectDatesActivity> {
  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<ViewModelModule.ViewModelFactory> factoryProvider;

  public SelectDatesActivity_MembersInjector(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SelectDatesActivity> create(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    return new SelectDatesActivity_MembersInjector(preferencesProvider, factoryProvider);
  }

  @Override
  public void injectMembers(SelectDatesActivity instance) {
    // Base-class preferences are set before the subclass factory, matching the order in which the
    // class hierarchy is built.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SelectDatesActivity instance,
      ViewModelModule.ViewModelFactory factory) {
    // Assigned straight to the field, which therefore cannot be private in SelectDatesActivity.
    instance.factory = factory;
  }
}
