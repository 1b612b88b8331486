/*
 * Fills the factory field of a Form1099MFragment through Dagger's MembersInjector interface. The
 * injector keeps a provider, and each injectMembers call pulls one ViewModelFactory from it. It
 * passes that factory to the static injectFactory, which writes the field directly.
 */
package com.telvebex.mobile.ui.tax_form_statements.forms.forms_1099m;

import com.telvebex.mobile.di.modules.ViewModelModule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Form1099MFragment_MembersInjector implements MembersInjector<Form1099MFragment> {
  private final Provider<ViewModelModule.ViewModelFactory> factoryProvider;

  public Form1099MFragment_MembersInjector(Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<Form1099MFragment> create(
      Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    return new Form1099MFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(Form1099MFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static, so a caller that already holds a factory can set the field without building an
   * injector.
   */
  public static void injectFactory(Form1099MFragment instance, ViewModelModule.ViewModelFactory factory) {
    instance.factory = factory;
  }
}
