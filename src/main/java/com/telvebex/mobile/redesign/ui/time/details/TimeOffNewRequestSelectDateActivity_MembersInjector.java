/*
 * Injects a TimeOffNewRequestSelectDateActivity with a preferences repository, handed to the
 * BaseActivity injector, and a factory typed as the androidx ViewModelProvider.Factory rather than
 * the ViewModelModule factory. The factory lands in a field named factory, so the provider
 * supplying it must be bound to that interface type.
 */
package com.telvebex.mobile.redesign.ui.time.details;

import androidx.lifecycle.ViewModelProvider;

import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeOffNewRequestSelectDateActivity_MembersInjector implements MembersInjector<TimeOffNewRequestSelectDateActivity> {
  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public TimeOffNewRequestSelectDateActivity_MembersInjector(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<TimeOffNewRequestSelectDateActivity> create(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new TimeOffNewRequestSelectDateActivity_MembersInjector(preferencesProvider, factoryProvider);
  }

  /**
   * The repository is set first, then the factory; each injection calls get() on both providers
   * again.
   */
  @Override
  public void injectMembers(TimeOffNewRequestSelectDateActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * A plain assignment with no check, so a null factory is stored as is.
   */
  public static void injectFactory(TimeOffNewRequestSelectDateActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
