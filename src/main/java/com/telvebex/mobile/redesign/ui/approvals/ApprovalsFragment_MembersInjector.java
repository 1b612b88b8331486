/*
 * Fills the viewModelFactory field of an ApprovalsFragment for Dagger: injectMembers takes one
 * factory from the stored Provider and hands it to the static setter, which assigns the field.
 */
package com.telvebex.mobile.redesign.ui.approvals;

import com.telvebex.mobile.di.modules.ViewModelModule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApprovalsFragment_MembersInjector implements MembersInjector<ApprovalsFragment> {
  private final Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider;

  public ApprovalsFragment_MembersInjector(
      Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ApprovalsFragment> create(
      Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider) {
    return new ApprovalsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ApprovalsFragment instance) {
    // The provider is asked on every injection, not once at construction.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so a factory already in hand can be set without a Provider.
   */
  public static void injectViewModelFactory(ApprovalsFragment instance,
      ViewModelModule.ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
