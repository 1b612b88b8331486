/*
 * Sets the view-model factory field on a SpreedlyEnrollmentFragment that already exists, acting as
 * Dagger's MembersInjector for that fragment. The single provider is stored at construction and
 * read only when injectMembers runs. That call passes the value to the static injectFactory, which
 * does the field write.
 */
package com.telvebex.mobile.ui.personal_info.daily_pay.enrollment;

import com.telvebex.mobile.di.modules.ViewModelModule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpreedlyEnrollmentFragment_MembersInjector implements MembersInjector<SpreedlyEnrollmentFragment> {
  private final Provider<ViewModelModule.ViewModelFactory> factoryProvider;

  public SpreedlyEnrollmentFragment_MembersInjector(Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SpreedlyEnrollmentFragment> create(
      Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    return new SpreedlyEnrollmentFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SpreedlyEnrollmentFragment instance) {
    // The provider is read at injection time, so its scoping decides whether fragments share one
    // factory.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SpreedlyEnrollmentFragment instance,
      ViewModelModule.ViewModelFactory factory) {
    instance.factory = factory;
  }
}
