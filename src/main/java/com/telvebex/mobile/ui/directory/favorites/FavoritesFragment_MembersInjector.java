/*
 * Supplies a FavoritesFragment with its view model factory. The constructor or create stores a
 * Provider, and each injectMembers call takes a factory from it and passes it to
 * injectViewModelFactory, which assigns the fragment's viewModelFactory field.
 */
package com.telvebex.mobile.ui.directory.favorites;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesFragment_MembersInjector implements MembersInjector<FavoritesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FavoritesFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FavoritesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FavoritesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FavoritesFragment instance) {
    // A new get() is made for every injected fragment, so whether fragments share one factory
    // depends on the provider's binding.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FavoritesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is written directly, so injection has to finish before the fragment reads
    // viewModelFactory.
    instance.viewModelFactory = viewModelFactory;
  }
}
