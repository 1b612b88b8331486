/*
 * Supplies a PRW2Fragment with a ViewModelFactory through Dagger's MembersInjector. It pairs a
 * stored provider with a static field setter, which injectMembers calls after resolving the
 * provider.
 */
package com.telvebex.mobile.ui.tax_form_statements.forms.prw2;

import com.telvebex.mobile.di.modules.ViewModelModule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PRW2Fragment_MembersInjector implements MembersInjector<PRW2Fragment> {
  private final Provider<ViewModelModule.ViewModelFactory> factoryProvider;

  public PRW2Fragment_MembersInjector(Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PRW2Fragment> create(Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    return new PRW2Fragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PRW2Fragment instance) {
    // The provider is resolved anew on every call, so each injected fragment receives whatever
    // instance the provider returns at that moment.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(PRW2Fragment instance, ViewModelModule.ViewModelFactory factory) {
    instance.factory = factory;
  }
}
