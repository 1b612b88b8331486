/*
 * Assigns a PaycheckFragment's view-model factory field from a provider of
 * ViewModelModule.ViewModelFactory. The provider is kept at construction and read only when
 * injectMembers runs, which then writes the field through the static setter.
 */
package com.telvebex.mobile.redesign.ui.pay.sections;

import com.telvebex.mobile.di.modules.ViewModelModule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaycheckFragment_MembersInjector implements MembersInjector<PaycheckFragment> {
  private final Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider;

  public PaycheckFragment_MembersInjector(Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaycheckFragment> create(
      Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider) {
    return new PaycheckFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaycheckFragment instance) {
    // The provider is read here at injection time, not when create builds the injector.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PaycheckFragment instance,
      ViewModelModule.ViewModelFactory viewModelFactory) {
    // Plain field write: whatever the provider returned, including null, is stored unchanged.
    instance.viewModelFactory = viewModelFactory;
  }
}
