/*
 * Sets the single injectable field of a YearToDateChartFragment. injectMembers reads a
 * ViewModelFactory from the provider held since construction and assigns it through the static
 * setter. No base injector is called, so only this one field is populated.
 */
package com.telvebex.mobile.ui.my_pay.charts;

import com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YearToDateChartFragment_MembersInjector implements MembersInjector<YearToDateChartFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public YearToDateChartFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<YearToDateChartFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new YearToDateChartFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(YearToDateChartFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the package-visible field directly. A null argument is kept as is.
   */
  public static void injectViewModelFactory(YearToDateChartFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
