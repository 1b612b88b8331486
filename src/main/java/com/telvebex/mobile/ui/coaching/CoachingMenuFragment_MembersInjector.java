/*
 * Gives a CoachingMenuFragment its ViewModelProvider.Factory, the AndroidX factory type rather
 * than the ViewModelModule.ViewModelFactory used by most injectors here. Only this one field is
 * set, and no preferences pass through the BaseActivity helper.
 */
package com.telvebex.mobile.ui.coaching;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoachingMenuFragment_MembersInjector implements MembersInjector<CoachingMenuFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public CoachingMenuFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CoachingMenuFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new CoachingMenuFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CoachingMenuFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(CoachingMenuFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
