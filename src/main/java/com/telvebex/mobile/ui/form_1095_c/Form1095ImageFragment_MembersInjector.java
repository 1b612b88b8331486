/*
 * Fills a Form1095ImageFragment's factory field with a ViewModelFactory from a Dagger provider.
 * injectMembers fetches the factory and hands it to the static injectFactory, which does the field
 * write.
 */
package com.telvebex.mobile.ui.form_1095_c;

import com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Form1095ImageFragment_MembersInjector implements MembersInjector<Form1095ImageFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  public Form1095ImageFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<Form1095ImageFragment> create(
      Provider<ViewModelFactory> factoryProvider) {
    return new Form1095ImageFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(Form1095ImageFragment instance) {
    // The provider is queried on each call, so injecting the same fragment twice can assign a
    // different factory unless the provider returns a shared one.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(Form1095ImageFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
