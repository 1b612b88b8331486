/*
 * Supplies a ForgotUsernameResultFragment with its ViewModelFactory: the constructor keeps a
 * Dagger provider, and injectMembers asks it for a value and writes that value through the static
 * injectViewModelFactory helper, which can also be called on its own.
 */
package com.telvebex.mobile.ui.auth.forgot_username;

import com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotUsernameResultFragment_MembersInjector implements MembersInjector<ForgotUsernameResultFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ForgotUsernameResultFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ForgotUsernameResultFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ForgotUsernameResultFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ForgotUsernameResultFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ForgotUsernameResultFragment instance,
      ViewModelFactory viewModelFactory) {
    // This is a plain field write with no null check, so the fragment must keep viewModelFactory
    // non-private and visible here.
    instance.viewModelFactory = viewModelFactory;
  }
}
