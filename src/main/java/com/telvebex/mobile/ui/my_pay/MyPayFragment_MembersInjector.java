/*
 * Sets the one injectable field of a MyPayFragment. injectMembers takes a ViewModelFactory from
 * the provider supplied at construction and passes it to the static injectViewModelFactory setter.
 * Unlike the activity injectors, it calls no base injector, so no preferences repository is
 * injected into this fragment.
 */
package com.telvebex.mobile.ui.my_pay;

import com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPayFragment_MembersInjector implements MembersInjector<MyPayFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MyPayFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyPayFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MyPayFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyPayFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the package-visible field directly. A null argument is stored as is.
   */
  public static void injectViewModelFactory(MyPayFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
