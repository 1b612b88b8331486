/*
 * Fills two fields of a BenefitsFragment for Dagger: a view-model factory and a
 * PreferencesRepository, each taken from its own Provider stored by create or the constructor.
 * injectMembers sets the factory first, then the preferences, through separate static setters that
 * can also be called alone.
 */
package com.telvebex.mobile.redesign.ui.hr.sections;

import com.telvebex.mobile.di.modules.ViewModelModule;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BenefitsFragment_MembersInjector implements MembersInjector<BenefitsFragment> {
  private final Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  public BenefitsFragment_MembersInjector(
      Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    // Constructor argument order matches create: factory provider first, then preferences
    // provider.
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<BenefitsFragment> create(
      Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    return new BenefitsFragment_MembersInjector(viewModelFactoryProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(BenefitsFragment instance) {
    // Each provider is asked once per call; if the second get throws, the factory field set before
    // it stays set.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectViewModelFactory(BenefitsFragment instance,
      ViewModelModule.ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferences(BenefitsFragment instance,
      PreferencesRepository preferences) {
    instance.preferences = preferences;
  }
}
