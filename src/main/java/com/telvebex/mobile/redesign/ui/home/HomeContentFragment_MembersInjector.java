/*
 * Fills the viewModelFactory field of a HomeContentFragment for Dagger; unlike the other injectors
 * here it takes the general androidx ViewModelProvider.Factory type, and injectMembers passes one
 * from the Provider to the static setter.
 */
package com.telvebex.mobile.redesign.ui.home;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeContentFragment_MembersInjector implements MembersInjector<HomeContentFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public HomeContentFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HomeContentFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new HomeContentFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HomeContentFragment instance) {
    // Each injection does a fresh get, and the fragment keeps whatever instance the provider
    // returns.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(HomeContentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
