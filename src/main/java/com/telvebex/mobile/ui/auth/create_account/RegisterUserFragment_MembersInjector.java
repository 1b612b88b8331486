/*
 * Injects a RegisterUserFragment with its single dependency, the view-model factory. injectMembers
 * takes one value from the stored provider and passes it to the static injectViewModelFactory,
 * which assigns the field.
 */
package com.telvebex.mobile.ui.auth.create_account;

import com.telvebex.mobile.di.modules.ViewModelModule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterUserFragment_MembersInjector implements MembersInjector<RegisterUserFragment> {
  private final Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider;

  public RegisterUserFragment_MembersInjector(
      Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RegisterUserFragment> create(
      Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider) {
    return new RegisterUserFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RegisterUserFragment instance) {
    // The provider is asked again on every call, so repeated injection overwrites the field with
    // the current provider result.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RegisterUserFragment instance,
      ViewModelModule.ViewModelFactory viewModelFactory) {
    // The field is written directly, so it must not be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
