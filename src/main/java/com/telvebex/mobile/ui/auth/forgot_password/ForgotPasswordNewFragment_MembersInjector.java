/*
 * Fills two separate factory fields of a ForgotPasswordNewFragment, a ViewModelProvider.Factory
 * and the app's own ViewModelFactory, each from its own Dagger provider. injectMembers reads both
 * providers once per call and sets factory before viewModelFactory through the matching static
 * helpers.
 */
package com.telvebex.mobile.ui.auth.forgot_password;

import androidx.lifecycle.ViewModelProvider;

import com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordNewFragment_MembersInjector implements MembersInjector<ForgotPasswordNewFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ForgotPasswordNewFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.factoryProvider = factoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ForgotPasswordNewFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ForgotPasswordNewFragment_MembersInjector(factoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordNewFragment instance) {
    // Each field gets its own provider's value; nothing here ties the two factories to the same
    // object.
    injectFactory(instance, factoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectFactory(ForgotPasswordNewFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectViewModelFactory(ForgotPasswordNewFragment instance,
      ViewModelFactory viewModelFactory) {
    // Both helpers write fields directly, so the fragment must keep factory and viewModelFactory
    // non-private.
    instance.viewModelFactory = viewModelFactory;
  }
}
