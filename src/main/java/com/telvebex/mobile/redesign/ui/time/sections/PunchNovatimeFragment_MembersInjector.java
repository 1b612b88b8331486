/*
 * Gives a PunchNovatimeFragment its viewModelFactory and preferences fields from two providers
 * captured at construction or by create. injectMembers sets the factory first and the repository
 * second, each through a static helper that writes one field directly.
 */
package com.telvebex.mobile.redesign.ui.time.sections;

import com.telvebex.mobile.di.modules.ViewModelModule;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PunchNovatimeFragment_MembersInjector implements MembersInjector<PunchNovatimeFragment> {
  private final Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  public PunchNovatimeFragment_MembersInjector(
      Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<PunchNovatimeFragment> create(
      Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    return new PunchNovatimeFragment_MembersInjector(viewModelFactoryProvider, preferencesProvider);
  }

  /**
   * Each provider is asked for a value on every call. If the factory provider throws, the
   * preferences field is left untouched.
   */
  @Override
  public void injectMembers(PunchNovatimeFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectViewModelFactory(PunchNovatimeFragment instance,
      ViewModelModule.ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Can be called on its own to replace only the repository, leaving viewModelFactory as it was.
   */
  public static void injectPreferences(PunchNovatimeFragment instance,
      PreferencesRepository preferences) {
    instance.preferences = preferences;
  }
}
