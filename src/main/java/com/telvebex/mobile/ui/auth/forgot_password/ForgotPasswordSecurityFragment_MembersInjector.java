/*
 * Gives a ForgotPasswordSecurityFragment its ViewModelProvider.Factory from a Dagger provider held
 * since construction; injectMembers reads the provider anew on each call and delegates to the
 * static injectFactory.
 */
package com.telvebex.mobile.ui.auth.forgot_password;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordSecurityFragment_MembersInjector implements MembersInjector<ForgotPasswordSecurityFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public ForgotPasswordSecurityFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ForgotPasswordSecurityFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new ForgotPasswordSecurityFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordSecurityFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ForgotPasswordSecurityFragment instance,
      ViewModelProvider.Factory factory) {
    // The field is written directly, so it must stay visible from this package; a null from the
    // provider is stored as is.
    instance.factory = factory;
  }
}
