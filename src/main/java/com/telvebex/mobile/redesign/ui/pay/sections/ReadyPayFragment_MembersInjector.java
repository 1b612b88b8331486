/*
 * Injects the factory field of a ReadyPayFragment. injectMembers fetches one value from the stored
 * provider and passes it to the static injectFactory, which writes the field.
 */
package com.telvebex.mobile.redesign.ui.pay.sections;

import com.telvebex.mobile.di.modules.ViewModelModule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReadyPayFragment_MembersInjector implements MembersInjector<ReadyPayFragment> {
  private final Provider<ViewModelModule.ViewModelFactory> factoryProvider;

  public ReadyPayFragment_MembersInjector(Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ReadyPayFragment> create(
      Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    return new ReadyPayFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ReadyPayFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Public and static, so the field can be set without an injector instance. The argument is
   * assigned directly with no checks.
   */
  public static void injectFactory(ReadyPayFragment instance, ViewModelModule.ViewModelFactory factory) {
    instance.factory = factory;
  }
}
