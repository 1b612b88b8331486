/*
 * Injects the ViewModelFactory into a PerformanceLogFragment through one held Provider. Unlike the
 * activity injectors here, nothing from the base-class preferences is set.
 */
package com.telvebex.mobile.ui.coaching.performance_log.performance_log;

import com.telvebex.mobile.di.modules.ViewModelModule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerformanceLogFragment_MembersInjector
    implements MembersInjector<PerformanceLogFragment> {
  private final Provider<ViewModelModule.ViewModelFactory> factoryProvider;

  public PerformanceLogFragment_MembersInjector(
      Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PerformanceLogFragment> create(
      Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    return new PerformanceLogFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PerformanceLogFragment instance) {
    // The provider is resolved on each injectMembers call, not when the injector is created.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(PerformanceLogFragment instance,
      ViewModelModule.ViewModelFactory factory) {
    // Writes the field directly, so it must be visible from this package.
    instance.factory = factory;
  }
}
