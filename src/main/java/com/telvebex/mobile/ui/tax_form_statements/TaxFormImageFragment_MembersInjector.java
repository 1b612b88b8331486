/*
 * Sets the factory field of a TaxFormImageFragment from a provider of the module's
 * ViewModelFactory. Nothing else is injected here, so no preferences are assigned.
 */
package com.telvebex.mobile.ui.tax_form_statements;

import com.telvebex.mobile.di.modules.ViewModelModule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaxFormImageFragment_MembersInjector implements MembersInjector<TaxFormImageFragment> {
  private final Provider<ViewModelModule.ViewModelFactory> factoryProvider;

  public TaxFormImageFragment_MembersInjector(Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<TaxFormImageFragment> create(
      Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    return new TaxFormImageFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(TaxFormImageFragment instance) {
    // The provider is read on each call. Re-injecting a fragment overwrites its factory with
    // whatever the provider returns then.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(TaxFormImageFragment instance, ViewModelModule.ViewModelFactory factory) {
    instance.factory = factory;
  }
}
