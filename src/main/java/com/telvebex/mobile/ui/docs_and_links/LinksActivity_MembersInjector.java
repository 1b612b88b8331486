/*
 * Fills two fields of a LinksActivity. First, the preferences repository is placed through
 * BaseActivity_MembersInjector. Then injectViewModelFactory sets the activity's viewModelFactory
 * field. Both values come from providers stored by create or the constructor, and both are fetched
 * again on each injectMembers call.
 */
package com.telvebex.mobile.ui.docs_and_links;

import com.telvebex.mobile.di.modules.ViewModelModule;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinksActivity_MembersInjector implements MembersInjector<LinksActivity> {
  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider;

  public LinksActivity_MembersInjector(Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LinksActivity> create(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider) {
    return new LinksActivity_MembersInjector(preferencesProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LinksActivity instance) {
    // Base-class injection runs first, so the inherited preferences are set before the subclass
    // field.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LinksActivity instance,
      ViewModelModule.ViewModelFactory viewModelFactory) {
    // A direct field write, so the activity must not read viewModelFactory before injection has
    // run.
    instance.viewModelFactory = viewModelFactory;
  }
}
