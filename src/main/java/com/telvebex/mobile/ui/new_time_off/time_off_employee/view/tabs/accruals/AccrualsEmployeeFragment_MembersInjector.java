/*
 * Injects the view model factory into AccrualsEmployeeFragment. Unlike the activity injectors, it
 * sets no preferences and holds a single provider. That provider is read once per injectMembers
 * call, and injectFactory writes the value straight into the fragment's field.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.accruals;

import com.telvebex.mobile.di.modules.ViewModelModule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccrualsEmployeeFragment_MembersInjector implements MembersInjector<AccrualsEmployeeFragment> {
  private final Provider<ViewModelModule.ViewModelFactory> factoryProvider;

  public AccrualsEmployeeFragment_MembersInjector(Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<AccrualsEmployeeFragment> create(
      Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    return new AccrualsEmployeeFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(AccrualsEmployeeFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * This is a direct field write, so the fragment's factory field must be visible from this
   * package.
   */
  public static void injectFactory(AccrualsEmployeeFragment instance, ViewModelModule.ViewModelFactory factory) {
    instance.factory = factory;
  }
}
