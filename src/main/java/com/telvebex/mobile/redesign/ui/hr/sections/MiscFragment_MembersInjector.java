/*
 * Fills the viewModelFactory field of a MiscFragment for Dagger: the stored Provider supplies one
 * ViewModelModule.ViewModelFactory on each injectMembers call, and the static setter assigns it to
 * the fragment.
 */
package com.telvebex.mobile.redesign.ui.hr.sections;

import com.telvebex.mobile.di.modules.ViewModelModule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiscFragment_MembersInjector implements MembersInjector<MiscFragment> {
  private final Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider;

  public MiscFragment_MembersInjector(
      Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MiscFragment> create(
      Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider) {
    return new MiscFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MiscFragment instance) {
    // Because get runs here and not in the constructor, creating the injector does not yet obtain
    // a factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MiscFragment instance,
      ViewModelModule.ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
