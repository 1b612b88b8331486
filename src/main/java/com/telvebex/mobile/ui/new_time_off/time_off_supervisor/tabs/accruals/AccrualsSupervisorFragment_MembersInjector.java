/*
 * Injects the view-model factory into an AccrualsSupervisorFragment under Dagger's MembersInjector
 * contract. The provider passed to the constructor or create is not read until injectMembers runs.
 * injectMembers resolves it and hands the value to injectFactory, which assigns it directly to the
 * fragment's field.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.accruals;

import com.telvebex.mobile.di.modules.ViewModelModule;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccrualsSupervisorFragment_MembersInjector implements MembersInjector<AccrualsSupervisorFragment> {
  private final Provider<ViewModelModule.ViewModelFactory> factoryProvider;

  public AccrualsSupervisorFragment_MembersInjector(
      Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<AccrualsSupervisorFragment> create(
      Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    return new AccrualsSupervisorFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(AccrualsSupervisorFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(AccrualsSupervisorFragment instance,
      ViewModelModule.ViewModelFactory factory) {
    // No null check is done, and the fragment's factory field must stay reachable from this
    // package for this assignment to compile.
    instance.factory = factory;
  }
}
