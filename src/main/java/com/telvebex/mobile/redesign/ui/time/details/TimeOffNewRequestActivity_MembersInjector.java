/*
 * Populates a TimeOffNewRequestActivity with a preferences repository and a ViewModelModule
 * factory, both drawn from providers passed to the constructor or to create. injectMembers hands
 * the repository to the BaseActivity injector and sets viewModelFactory through the static helper
 * here. Other code can call that helper directly to set only that one field, without the
 * base-class step.
 */
package com.telvebex.mobile.redesign.ui.time.details;

import com.telvebex.mobile.di.modules.ViewModelModule;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeOffNewRequestActivity_MembersInjector implements MembersInjector<TimeOffNewRequestActivity> {
  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider;

  public TimeOffNewRequestActivity_MembersInjector(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TimeOffNewRequestActivity> create(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider) {
    return new TimeOffNewRequestActivity_MembersInjector(preferencesProvider, viewModelFactoryProvider);
  }

  /**
   * Both get() calls run on every injection. If the first provider throws, the exception
   * propagates and the factory field is never assigned.
   */
  @Override
  public void injectMembers(TimeOffNewRequestActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TimeOffNewRequestActivity instance,
      ViewModelModule.ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
