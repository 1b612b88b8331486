/*
 * Sets the single injectable field of a ForgotPasswordFragment, its ViewModelProvider.Factory,
 * from a Dagger provider given at construction; injectMembers asks the provider for a value on
 * every call.
 */
package com.telvebex.mobile.ui.auth.forgot_password;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public ForgotPasswordFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ForgotPasswordFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new ForgotPasswordFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ForgotPasswordFragment instance,
      ViewModelProvider.Factory factory) {
    // Because this is a direct field write, factory must stay non-private and visible from this
    // package in ForgotPasswordFragment.
    instance.factory = factory;
  }
}
