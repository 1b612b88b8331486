/*
 * Gives a FormW2Fragment its ViewModelFactory through Dagger's MembersInjector. The create method
 * wraps the provider in an injector, and injectMembers resolves one factory per call and stores it
 * through injectFactory.
 */
package com.telvebex.mobile.ui.tax_form_statements.forms.forms_w2;

import com.telvebex.mobile.di.modules.ViewModelModule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormW2Fragment_MembersInjector implements MembersInjector<FormW2Fragment> {
  private final Provider<ViewModelModule.ViewModelFactory> factoryProvider;

  public FormW2Fragment_MembersInjector(Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<FormW2Fragment> create(Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    return new FormW2Fragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(FormW2Fragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Overwrites any factory already on the fragment, and nothing here checks for null.
   */
  public static void injectFactory(FormW2Fragment instance, ViewModelModule.ViewModelFactory factory) {
    instance.factory = factory;
  }
}
