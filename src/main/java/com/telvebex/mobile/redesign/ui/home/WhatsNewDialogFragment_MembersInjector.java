/*
 * Fills the viewModelFactory field of a WhatsNewDialogFragment for Dagger: create or the
 * constructor stores a Provider of ViewModelModule.ViewModelFactory, and injectMembers takes one
 * factory from it per call and assigns it with the static setter.
 */
package com.telvebex.mobile.redesign.ui.home;

import com.telvebex.mobile.di.modules.ViewModelModule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WhatsNewDialogFragment_MembersInjector implements MembersInjector<WhatsNewDialogFragment> {
  private final Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider;

  public WhatsNewDialogFragment_MembersInjector(
      Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WhatsNewDialogFragment> create(
      Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider) {
    return new WhatsNewDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WhatsNewDialogFragment instance) {
    // The factory is fetched at injection time, so the provider must be able to supply it before
    // the dialog is injected.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WhatsNewDialogFragment instance,
      ViewModelModule.ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
