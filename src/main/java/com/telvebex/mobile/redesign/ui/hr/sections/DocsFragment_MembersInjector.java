/*
 * Fills the viewModelFactory field of a DocsFragment for Dagger: injectMembers gets one
 * ViewModelModule.ViewModelFactory from the stored Provider per call and hands it to the static
 * setter, which assigns the field.
 */
package com.telvebex.mobile.redesign.ui.hr.sections;

import com.telvebex.mobile.di.modules.ViewModelModule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocsFragment_MembersInjector implements MembersInjector<DocsFragment> {
  private final Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider;

  public DocsFragment_MembersInjector(
      Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DocsFragment> create(
      Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider) {
    return new DocsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DocsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field as given, with no null check; a second call replaces the earlier factory.
   */
  public static void injectViewModelFactory(DocsFragment instance,
      ViewModelModule.ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
