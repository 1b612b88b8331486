/*
 * Sets the view-model factory field on a ReadyPayFragment after construction, as Dagger's
 * MembersInjector for that fragment. injectMembers reads the stored provider and passes the value
 * to the static injectFactory, which does the write.
 */
package com.telvebex.mobile.ui.personal_info.daily_pay.main;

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

  public static void injectFactory(ReadyPayFragment instance, ViewModelModule.ViewModelFactory factory) {
    // The field is written directly from another class, so it must stay visible within this
    // package.
    instance.factory = factory;
  }
}
