/*
 * Sets the view-model factory field on a RequestMoneyFragment after the fragment is constructed,
 * as Dagger's MembersInjector for it. injectMembers reads the single stored provider and passes
 * its value to the static injectFactory.
 */
package com.telvebex.mobile.ui.personal_info.daily_pay.request;

import com.telvebex.mobile.di.modules.ViewModelModule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestMoneyFragment_MembersInjector implements MembersInjector<RequestMoneyFragment> {
  private final Provider<ViewModelModule.ViewModelFactory> factoryProvider;

  public RequestMoneyFragment_MembersInjector(Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<RequestMoneyFragment> create(
      Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    return new RequestMoneyFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(RequestMoneyFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(RequestMoneyFragment instance, ViewModelModule.ViewModelFactory factory) {
    // Writes the field directly, so it must stay visible within this package.
    instance.factory = factory;
  }
}
