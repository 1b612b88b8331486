/*
 * Injects a NotificationActivity with a PreferencesRepository and a
 * ViewModelModule.ViewModelFactory, each taken from a provider stored at construction. The
 * preferences value goes through BaseActivity_MembersInjector.injectPreferences, while the factory
 * is written by this class's own injectFactory(). injectMembers() sets preferences first and then
 * the factory.
 */
package com.telvebex.mobile.ui.messages.notification;

import com.telvebex.mobile.di.modules.ViewModelModule;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationActivity_MembersInjector implements MembersInjector<NotificationActivity> {
  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<ViewModelModule.ViewModelFactory> factoryProvider;

  public NotificationActivity_MembersInjector(Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<NotificationActivity> create(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    return new NotificationActivity_MembersInjector(preferencesProvider, factoryProvider);
  }

  @Override
  public void injectMembers(NotificationActivity instance) {
    // Preferences are handed to BaseActivity_MembersInjector's static helper instead of being
    // written here. The factory provider is resolved only after that call returns.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(NotificationActivity instance, ViewModelModule.ViewModelFactory factory) {
    instance.factory = factory;
  }
}
