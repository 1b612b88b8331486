/*
 * Gives a ForgotPasswordInfoFragment its ViewModelProvider.Factory: injectMembers fetches a value
 * from the provider held since construction and stores it through the static injectFactory helper,
 * which can also be called on its own.
 */
package com.telvebex.mobile.ui.auth.forgot_password;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordInfoFragment_MembersInjector implements MembersInjector<ForgotPasswordInfoFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public ForgotPasswordInfoFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ForgotPasswordInfoFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new ForgotPasswordInfoFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordInfoFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ForgotPasswordInfoFragment instance,
      ViewModelProvider.Factory factory) {
    // Assigns the field directly, so ForgotPasswordInfoFragment must keep factory accessible from
    // this package.
    instance.factory = factory;
  }
}
