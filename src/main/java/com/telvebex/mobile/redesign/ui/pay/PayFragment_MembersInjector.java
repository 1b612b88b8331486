/*
 * Fills the factory field of a PayFragment for Dagger: injectMembers gets one
 * ViewModelModule.ViewModelFactory from the stored Provider per call and assigns it through the
 * static injectFactory.
 */
package com.telvebex.mobile.redesign.ui.pay;

import com.telvebex.mobile.di.modules.ViewModelModule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayFragment_MembersInjector implements MembersInjector<PayFragment> {
  private final Provider<ViewModelModule.ViewModelFactory> factoryProvider;

  public PayFragment_MembersInjector(Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PayFragment> create(
      Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    return new PayFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PayFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static so a factory already in hand can be set without a Provider; no null check is made.
   */
  public static void injectFactory(PayFragment instance, ViewModelModule.ViewModelFactory factory) {
    instance.factory = factory;
  }
}
