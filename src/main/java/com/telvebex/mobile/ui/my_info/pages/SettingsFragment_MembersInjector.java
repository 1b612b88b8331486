/*
 * Injects the view model factory into an existing SettingsFragment. Only the provider is kept at
 * construction. Each injectMembers call asks it for one factory and stores that in the fragment
 * through injectViewModelFactory.
 */
package com.telvebex.mobile.ui.my_info.pages;

import com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SettingsFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SettingsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SettingsFragment instance,
      ViewModelFactory viewModelFactory) {
    // A direct assignment from this package, so the fragment's field cannot be private; a second
    // injection overwrites the first.
    instance.viewModelFactory = viewModelFactory;
  }
}
