/*
 * Fills a DetailsRequestActivity's two injected members from providers captured at construction.
 * injectMembers sets the preferences repository first through the BaseActivity injector, then the
 * activity's own viewModelFactory field. Each provider is queried on every injectMembers call
 * rather than once when the injector is made, so each injection gets whatever that provider
 * returns at that moment.
 */
package com.telvebex.mobile.redesign.ui.time.details;

import com.telvebex.mobile.di.modules.ViewModelModule;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailsRequestActivity_MembersInjector implements MembersInjector<DetailsRequestActivity> {
  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider;

  public DetailsRequestActivity_MembersInjector(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DetailsRequestActivity> create(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider) {
    return new DetailsRequestActivity_MembersInjector(preferencesProvider, viewModelFactoryProvider);
  }

  /**
   * The base-class member is assigned before the subclass field, and both are assigned before this
   * method returns.
   */
  @Override
  public void injectMembers(DetailsRequestActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DetailsRequestActivity instance,
      ViewModelModule.ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
