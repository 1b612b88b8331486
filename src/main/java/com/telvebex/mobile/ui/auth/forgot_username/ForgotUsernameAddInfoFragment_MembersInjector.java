/*
 * Gives a ForgotUsernameAddInfoFragment the app's ViewModelFactory, taken from a Dagger provider
 * kept since construction; injectMembers reads that provider on each call and hands the result to
 * the static injectViewModelFactory.
 */
package com.telvebex.mobile.ui.auth.forgot_username;

import com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotUsernameAddInfoFragment_MembersInjector implements MembersInjector<ForgotUsernameAddInfoFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ForgotUsernameAddInfoFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ForgotUsernameAddInfoFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ForgotUsernameAddInfoFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ForgotUsernameAddInfoFragment instance) {
    // Calling injectMembers again replaces the field with whatever the provider returns at that
    // time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ForgotUsernameAddInfoFragment instance,
      ViewModelFactory viewModelFactory) {
    // Requires the field to be reachable from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
