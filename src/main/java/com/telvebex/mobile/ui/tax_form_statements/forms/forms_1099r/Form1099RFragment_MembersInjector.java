/*
 * Injects a ViewModelFactory into a Form1099RFragment's factory field through Dagger's
 * MembersInjector. The constructor only stores the provider. The provider is queried only inside
 * injectMembers, once for each fragment injected, and the result goes to injectFactory.
 */
package com.telvebex.mobile.ui.tax_form_statements.forms.forms_1099r;

import com.telvebex.mobile.di.modules.ViewModelModule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Form1099RFragment_MembersInjector implements MembersInjector<Form1099RFragment> {
  private final Provider<ViewModelModule.ViewModelFactory> factoryProvider;

  public Form1099RFragment_MembersInjector(Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<Form1099RFragment> create(
      Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    return new Form1099RFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(Form1099RFragment instance) {
    // The provider is called first, so a null instance still triggers a provider lookup before the
    // field write throws a NullPointerException.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(Form1099RFragment instance, ViewModelModule.ViewModelFactory factory) {
    instance.factory = factory;
  }
}
