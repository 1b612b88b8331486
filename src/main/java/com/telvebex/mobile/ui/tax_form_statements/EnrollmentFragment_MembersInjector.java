/*
 * Sets the factory field of an EnrollmentFragment from a provider of the module's
 * ViewModelFactory. Nothing else is injected here, so no preferences are assigned.
 */
package com.telvebex.mobile.ui.tax_form_statements;

import com.telvebex.mobile.di.modules.ViewModelModule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnrollmentFragment_MembersInjector implements MembersInjector<EnrollmentFragment> {
  private final Provider<ViewModelModule.ViewModelFactory> factoryProvider;

  public EnrollmentFragment_MembersInjector(Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<EnrollmentFragment> create(
      Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    return new EnrollmentFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(EnrollmentFragment instance) {
    // The provider is read on each call. Re-injecting a fragment overwrites its factory with
    // whatever the provider returns then.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(EnrollmentFragment instance, ViewModelModule.ViewModelFactory factory) {
    instance.factory = factory;
  }
}
