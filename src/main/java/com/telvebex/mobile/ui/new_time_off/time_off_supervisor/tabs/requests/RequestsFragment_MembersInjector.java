/*
 * Sets the view-model factory field on a RequestsFragment through Dagger's MembersInjector
 * contract. The factory is fetched from the stored provider each time injectMembers runs. It is
 * then written straight into the fragment's field by the static injectFactory.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.requests;

import com.telvebex.mobile.di.modules.ViewModelModule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestsFragment_MembersInjector implements MembersInjector<RequestsFragment> {
  private final Provider<ViewModelModule.ViewModelFactory> factoryProvider;

  public RequestsFragment_MembersInjector(Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<RequestsFragment> create(
      Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    return new RequestsFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(RequestsFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(RequestsFragment instance, ViewModelModule.ViewModelFactory factory) {
    instance.factory = factory;
  }
}
