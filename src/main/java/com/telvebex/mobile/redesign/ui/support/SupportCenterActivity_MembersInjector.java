/*
 * Fills the injected fields of a SupportCenterActivity from two providers held since construction.
 * injectMembers first sets the preferences repository through the shared BaseActivity injector,
 * then sets the activity's own factory field to the ViewModelModule factory. Each call to
 * injectMembers asks both providers for a value again, so calling it twice repeats both
 * assignments.
 */
package com.telvebex.mobile.redesign.ui.support;

import com.telvebex.mobile.di.modules.ViewModelModule;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportCenterActivity_MembersInjector implements MembersInjector<SupportCenterActivity> {
  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<ViewModelModule.ViewModelFactory> factoryProvider;

  public SupportCenterActivity_MembersInjector(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Builds the same injector as the constructor does, but returns it typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<SupportCenterActivity> create(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    return new SupportCenterActivity_MembersInjector(preferencesProvider, factoryProvider);
  }

  @Override
  public void injectMembers(SupportCenterActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SupportCenterActivity instance, ViewModelModule.ViewModelFactory factory) {
    instance.factory = factory;
  }
}
