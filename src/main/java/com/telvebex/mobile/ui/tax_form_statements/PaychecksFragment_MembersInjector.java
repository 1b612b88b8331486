/*
 * Sets the factory field of a PaychecksFragment from a provider of the module's ViewModelFactory.
 * Nothing else is injected here, so no preferences are assigned.
 */
package com.telvebex.mobile.ui.tax_form_statements;

import com.telvebex.mobile.di.modules.ViewModelModule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaychecksFragment_MembersInjector implements MembersInjector<PaychecksFragment> {
  private final Provider<ViewModelModule.ViewModelFactory> factoryProvider;

  public PaychecksFragment_MembersInjector(Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PaychecksFragment> create(
      Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    return new PaychecksFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PaychecksFragment instance) {
    // The provider is read on each call. Re-injecting a fragment overwrites its factory with
    // whatever the provider returns then.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(PaychecksFragment instance, ViewModelModule.ViewModelFactory factory) {
    instance.factory = factory;
  }
}
