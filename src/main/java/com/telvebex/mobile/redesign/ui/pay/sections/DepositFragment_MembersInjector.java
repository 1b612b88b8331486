/*
 * Sets the view-model factory field of a DepositFragment from a single provider of the generic
 * ViewModelProvider.Factory type. create and the constructor only keep the provider; injectMembers
 * fetches from it and hands the value to the static setter.
 */
package com.telvebex.mobile.redesign.ui.pay.sections;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DepositFragment_MembersInjector implements MembersInjector<DepositFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DepositFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DepositFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DepositFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DepositFragment instance) {
    // One provider call is made per injection, so injecting two fragments makes two get() calls.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DepositFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
