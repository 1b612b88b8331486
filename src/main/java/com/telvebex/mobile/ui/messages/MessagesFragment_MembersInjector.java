/*
 * Sets two fields on a MessagesFragment, a PreferencesRepository and a
 * ViewModelModule.ViewModelFactory, using providers stored at construction. injectMembers()
 * resolves the providers in a fixed order and delegates each assignment to a static helper. The
 * helpers can also be called on their own with values that are already available.
 */
package com.telvebex.mobile.ui.messages;

import com.telvebex.mobile.di.modules.ViewModelModule;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagesFragment_MembersInjector implements MembersInjector<MessagesFragment> {
  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<ViewModelModule.ViewModelFactory> factoryProvider;

  public MessagesFragment_MembersInjector(Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<MessagesFragment> create(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    return new MessagesFragment_MembersInjector(preferencesProvider, factoryProvider);
  }

  @Override
  public void injectMembers(MessagesFragment instance) {
    // Preferences are resolved and assigned before the factory is requested, so the fragment has
    // its preferences set when the factory provider is invoked.
    injectPreferences(instance, preferencesProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectPreferences(MessagesFragment instance,
      PreferencesRepository preferences) {
    // Written directly from this class, so the preferences field cannot be private. Calling this
    // again overwrites the previous value.
    instance.preferences = preferences;
  }

  public static void injectFactory(MessagesFragment instance, ViewModelModule.ViewModelFactory factory) {
    instance.factory = factory;
  }
}
