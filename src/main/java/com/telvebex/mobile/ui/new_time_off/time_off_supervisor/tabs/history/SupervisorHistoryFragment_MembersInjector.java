/*
 * Sets the view-model factory field on a SupervisorHistoryFragment through Dagger's
 * MembersInjector contract. injectMembers reads the stored provider only when injection happens
 * and hands the result to the static injectFactory. injectFactory assigns the field without
 * checks, so a null factory from the provider would be stored as is.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.history;

import com.telvebex.mobile.di.modules.ViewModelModule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupervisorHistoryFragment_MembersInjector implements MembersInjector<SupervisorHistoryFragment> {
  private final Provider<ViewModelModule.ViewModelFactory> factoryProvider;

  public SupervisorHistoryFragment_MembersInjector(Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SupervisorHistoryFragment> create(
      Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    return new SupervisorHistoryFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SupervisorHistoryFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SupervisorHistoryFragment instance, ViewModelModule.ViewModelFactory factory) {
    instance.factory = factory;
  }
}
