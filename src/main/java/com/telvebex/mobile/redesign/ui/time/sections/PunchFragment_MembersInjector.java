/*
 * Supplies a PunchFragment with a ViewModelModule factory and a preferences repository, both
 * stored in the fragment's own fields. The repository goes through this class's own
 * injectPreferences rather than a base-class injector, and the factory is set before it.
 */
package com.telvebex.mobile.redesign.ui.time.sections;

import com.telvebex.mobile.di.modules.ViewModelModule;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PunchFragment_MembersInjector implements MembersInjector<PunchFragment> {
  private final Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  /**
   * The factory provider comes before the repository provider, the reverse of the activity
   * injectors. Because the two types differ, a swapped call fails to compile.
   */
  public PunchFragment_MembersInjector(
      Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<PunchFragment> create(
      Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    return new PunchFragment_MembersInjector(viewModelFactoryProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(PunchFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectViewModelFactory(PunchFragment instance,
      ViewModelModule.ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferences(PunchFragment instance, PreferencesRepository preferences) {
    instance.preferences = preferences;
  }
}
