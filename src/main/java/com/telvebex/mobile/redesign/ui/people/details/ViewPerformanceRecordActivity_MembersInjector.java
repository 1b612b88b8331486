/*
 * Injects a ViewPerformanceRecordActivity with the same two dependencies as the other performance
 * record activity. These are the preferences field from the base activity and a factory field
 * typed as ViewModelProvider.Factory. Providers are stored at construction and read only inside
 * injectMembers, in base-then-subclass order.
 */
package com.telvebex.mobile.redesign.ui.people.details;

import androidx.lifecycle.ViewModelProvider;

import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewPerformanceRecordActivity_MembersInjector implements MembersInjector<ViewPerformanceRecordActivity> {
  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public ViewPerformanceRecordActivity_MembersInjector(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ViewPerformanceRecordActivity> create(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new ViewPerformanceRecordActivity_MembersInjector(preferencesProvider, factoryProvider);
  }

  @Override
  public void injectMembers(ViewPerformanceRecordActivity instance) {
    // Two separate provider calls are made here, one per field, every time an instance is
    // injected.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the field directly, so the last value passed wins.
   */
  public static void injectFactory(ViewPerformanceRecordActivity instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
