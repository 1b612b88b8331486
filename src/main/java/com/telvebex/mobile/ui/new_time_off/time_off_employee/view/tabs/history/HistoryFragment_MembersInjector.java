/*
 * Injects the view model factory into a HistoryFragment. injectMembers takes a value from the
 * stored provider on each call and assigns it directly to the fragment's factory field.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.history;

import com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  public HistoryFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<HistoryFragment> create(Provider<ViewModelFactory> factoryProvider) {
    return new HistoryFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(HistoryFragment instance, ViewModelFactory factory) {
    // Because this is a direct write, the fragment's factory field must not be private.
    instance.factory = factory;
  }
}
