/*
 * Injects an AddPerformanceRecordActivity. The constructor and create only save two providers.
 * injectMembers then fetches preferences and a ViewModelProvider.Factory from them and writes each
 * to its field: the first through the base activity's injector, the second through this class's
 * static injectFactory.
 */
package com.telvebex.mobile.redesign.ui.people.details;

import androidx.lifecycle.ViewModelProvider;

import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state beyond the two providers, so one injector can serve many activity instances.
 */
public final class AddPerformanceRecordActivity_MembersInjector implements MembersInjector<AddPerformanceRecordActivity> {
  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public AddPerformanceRecordActivity_MembersInjector(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<AddPerformanceRecordActivity> create(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new AddPerformanceRecordActivity_MembersInjector(preferencesProvider, factoryProvider);
  }

  @Override
  public void injectMembers(AddPerformanceRecordActivity instance) {
    // Preferences are set on the base class part first, then the factory field declared by this
    // activity.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Assigns the field directly; calling it again replaces the earlier factory.
   */
  public static void injectFactory(AddPerformanceRecordActivity instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
