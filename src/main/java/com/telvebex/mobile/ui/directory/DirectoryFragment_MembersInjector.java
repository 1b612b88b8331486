/*
 * Supplies a DirectoryFragment with its view model factory. The constructor or create stores a
 * Provider, and each injectMembers call takes one factory from it and hands it to
 * injectViewModelFactory, which writes the fragment's viewModelFactory field directly.
 */
package com.telvebex.mobile.ui.directory;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DirectoryFragment_MembersInjector implements MembersInjector<DirectoryFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DirectoryFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DirectoryFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DirectoryFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DirectoryFragment instance) {
    // The provider is asked again on every call, so whether several fragments share one factory
    // depends on how that provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DirectoryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a plain field write, so it must run before the fragment first uses viewModelFactory.
    instance.viewModelFactory = viewModelFactory;
  }
}
