/*
 * Fills the viewModelFactory field of a HomeFragment for Dagger: the Provider given to create is
 * kept, and each injectMembers call gets one ViewModelModule.ViewModelFactory from it and assigns
 * it through the static setter.
 */
package com.telvebex.mobile.redesign.ui.home;

import com.telvebex.mobile.di.modules.ViewModelModule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider;

  public HomeFragment_MembersInjector(
      Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider) {
    return new HomeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's viewModelFactory must not be private; no null
   * check is made.
   */
  public static void injectViewModelFactory(HomeFragment instance,
      ViewModelModule.ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
