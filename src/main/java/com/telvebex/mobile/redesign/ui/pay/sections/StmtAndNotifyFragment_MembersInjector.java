/*
 * Sets the factory field of a StmtAndNotifyFragment. create and the constructor store a provider
 * of ViewModelModule.ViewModelFactory; injectMembers later reads it once and writes the result
 * through the static setter.
 */
package com.telvebex.mobile.redesign.ui.pay.sections;

import com.telvebex.mobile.di.modules.ViewModelModule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StmtAndNotifyFragment_MembersInjector implements MembersInjector<StmtAndNotifyFragment> {
  private final Provider<ViewModelModule.ViewModelFactory> factoryProvider;

  public StmtAndNotifyFragment_MembersInjector(Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<StmtAndNotifyFragment> create(
      Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    return new StmtAndNotifyFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(StmtAndNotifyFragment instance) {
    // Must run before the fragment reads its factory field, which stays unset until this call.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(StmtAndNotifyFragment instance, ViewModelModule.ViewModelFactory factory) {
    instance.factory = factory;
  }
}
