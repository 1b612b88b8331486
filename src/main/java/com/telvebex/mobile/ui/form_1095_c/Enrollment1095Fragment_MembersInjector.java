/*
 * Fills an Enrollment1095Fragment's factory field with a ViewModelFactory from a Dagger provider.
 * injectMembers fetches the factory and hands it to the static injectFactory, which does the field
 * write.
 */
package com.telvebex.mobile.ui.form_1095_c;

import com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Enrollment1095Fragment_MembersInjector implements MembersInjector<Enrollment1095Fragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  public Enrollment1095Fragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<Enrollment1095Fragment> create(
      Provider<ViewModelFactory> factoryProvider) {
    return new Enrollment1095Fragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(Enrollment1095Fragment instance) {
    // The provider is queried on each call, so injecting the same fragment twice can assign a
    // different factory unless the provider returns a shared one.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(Enrollment1095Fragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
