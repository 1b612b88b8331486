/*
 * Gives an existing PayFragment its view model factory. The provider is stored at construction and
 * queried once each time injectMembers runs. The result goes through the static
 * injectViewModelFactory.
 */
package com.telvebex.mobile.ui.my_info.pages;

import com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayFragment_MembersInjector implements MembersInjector<PayFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PayFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PayFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PayFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PayFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PayFragment instance,
      ViewModelFactory viewModelFactory) {
    // The field is written directly, so it must stay visible to this package; calling
    // injectMembers again replaces the value.
    instance.viewModelFactory = viewModelFactory;
  }
}
