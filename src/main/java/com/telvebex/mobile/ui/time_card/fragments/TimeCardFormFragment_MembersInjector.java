/*
 * Sets the factory field of a TimeCardFormFragment through Dagger's MembersInjector. The
 * injectMembers method resolves one ViewModelFactory from the stored provider and hands it to the
 * static injectFactory.
 */
package com.telvebex.mobile.ui.time_card.fragments;

import com.telvebex.mobile.di.modules.ViewModelModule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeCardFormFragment_MembersInjector implements MembersInjector<TimeCardFormFragment> {
  /**
   * Not resolved at construction, so creating the injector never calls into the provider; only
   * injectMembers does.
   */
  private final Provider<ViewModelModule.ViewModelFactory> factoryProvider;

  public TimeCardFormFragment_MembersInjector(Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<TimeCardFormFragment> create(
      Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    return new TimeCardFormFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(TimeCardFormFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(TimeCardFormFragment instance, ViewModelModule.ViewModelFactory factory) {
    instance.factory = factory;
  }
}
