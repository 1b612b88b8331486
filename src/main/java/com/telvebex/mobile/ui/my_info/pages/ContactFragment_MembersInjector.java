/*
 * Sets the viewModelFactory field of an existing ContactFragment. The constructor and create only
 * keep the provider. injectMembers fetches one factory per call and passes it to the static
 * injectViewModelFactory.
 */
package com.telvebex.mobile.ui.my_info.pages;

import com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactFragment_MembersInjector implements MembersInjector<ContactFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ContactFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ContactFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ContactFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ContactFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ContactFragment instance,
      ViewModelFactory viewModelFactory) {
    // This is a plain field write from the same package, so the field cannot be private, and a
    // repeated injection overwrites the earlier value.
    instance.viewModelFactory = viewModelFactory;
  }
}
