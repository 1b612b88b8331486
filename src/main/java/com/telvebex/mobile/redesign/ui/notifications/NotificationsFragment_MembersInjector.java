/*
 * Fills two fields of a NotificationsFragment for Dagger, preferences and factory, from two
 * Providers stored by create or the constructor. Here the preferences provider comes first in both
 * the parameters and the injection order, and the view-model factory goes into a field named
 * factory rather than viewModelFactory.
 */
package com.telvebex.mobile.redesign.ui.notifications;

import com.telvebex.mobile.di.modules.ViewModelModule;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<ViewModelModule.ViewModelFactory> factoryProvider;

  public NotificationsFragment_MembersInjector(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<NotificationsFragment> create(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    return new NotificationsFragment_MembersInjector(preferencesProvider, factoryProvider);
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
    // Preferences are set before the factory; if the factory's get throws, preferences is already
    // assigned.
    injectPreferences(instance, preferencesProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectPreferences(NotificationsFragment instance,
      PreferencesRepository preferences) {
    instance.preferences = preferences;
  }

  /**
   * Static so a caller can set a factory without a Provider.
   */
  public static void injectFactory(NotificationsFragment instance,
      ViewModelModule.ViewModelFactory factory) {
    instance.factory = factory;
  }
}
