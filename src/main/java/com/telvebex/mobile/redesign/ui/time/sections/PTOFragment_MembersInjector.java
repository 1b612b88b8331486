/*
 * Sets the viewModelFactory field of a PTOFragment from a single ViewModelModule factory provider.
 * No base-class injector is involved, so this is the only member assigned.
 */
package com.telvebex.mobile.redesign.ui.time.sections;

import com.telvebex.mobile.di.modules.ViewModelModule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PTOFragment_MembersInjector implements MembersInjector<PTOFragment> {
  private final Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider;

  public PTOFragment_MembersInjector(
      Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PTOFragment> create(
      Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider) {
    return new PTOFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * get() runs on each call, so injecting the same fragment again replaces the field with the
   * provider's current value.
   */
  @Override
  public void injectMembers(PTOFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PTOFragment instance, ViewModelModule.ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
