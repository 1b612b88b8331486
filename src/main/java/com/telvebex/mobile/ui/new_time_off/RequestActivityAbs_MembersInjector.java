/*
 * Supplies RequestActivityAbs with its preferences and its ViewModelModule.ViewModelFactory. The
 * injector stores both providers, and injectMembers draws one value from each. It hands the
 * preferences to the base activity's injector, then writes the factory into the activity's field
 * through injectFactory.
 */
package com.telvebex.mobile.ui.new_time_off;

import com.telvebex.mobile.di.modules.ViewModelModule;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestActivityAbs_MembersInjector implements MembersInjector<RequestActivityAbs> {
  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<ViewModelModule.ViewModelFactory> factoryProvider;

  public RequestActivityAbs_MembersInjector(Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<RequestActivityAbs> create(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    return new RequestActivityAbs_MembersInjector(preferencesProvider, factoryProvider);
  }

  @Override
  public void injectMembers(RequestActivityAbs instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * The field is written directly, so it must be visible from this package. The factory argument
   * is stored as given, with no null check.
   */
  public static void injectFactory(RequestActivityAbs instance, ViewModelModule.ViewModelFactory factory) {
    instance.factory = factory;
  }
}
