/*
 * Injects the view model factory into a BalanceEmployeeFragment. The stored provider is queried
 * once per injectMembers call, and the result is written straight into the fragment's factory
 * field.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.balance;

import com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceEmployeeFragment_MembersInjector implements MembersInjector<BalanceEmployeeFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  public BalanceEmployeeFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<BalanceEmployeeFragment> create(
      Provider<ViewModelFactory> factoryProvider) {
    return new BalanceEmployeeFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(BalanceEmployeeFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(BalanceEmployeeFragment instance, ViewModelFactory factory) {
    // Direct assignment means the fragment's factory field cannot be private; the fragment
    // receives whatever the provider returned at injection time.
    instance.factory = factory;
  }
}
