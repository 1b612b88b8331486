/*
 * Sets the viewModelFactory field of a TaxWithholdingFragment to the value its one provider
 * returns. Only this one field is assigned; no base-class injector is called here.
 */
package com.telvebex.mobile.redesign.ui.tax;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaxWithholdingFragment_MembersInjector implements MembersInjector<TaxWithholdingFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TaxWithholdingFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TaxWithholdingFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TaxWithholdingFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TaxWithholdingFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so callers can assign the field without building an injector; it stores the reference
   * as given, null included.
   */
  public static void injectViewModelFactory(TaxWithholdingFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
