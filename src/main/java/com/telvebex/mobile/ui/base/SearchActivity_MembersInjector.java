/*
 * Injects a SearchActivity. injectMembers takes one PreferencesRepository and one
 * ViewModelModule.ViewModelFactory from the two providers stored at construction, and assigns them
 * to the activity's fields. The inherited field is set first, then the activity's own field.
 */
package com.telvebex.mobile.ui.base;

import com.telvebex.mobile.di.modules.ViewModelModule;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider;

  public SearchActivity_MembersInjector(Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider) {
    return new SearchActivity_MembersInjector(preferencesProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // The inherited preferences field is set through the base injector's static helper, so that
    // helper stays the one method that writes the field.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SearchActivity instance,
      ViewModelModule.ViewModelFactory viewModelFactory) {
    // Direct assignment with no check, so a null argument leaves viewModelFactory null.
    instance.viewModelFactory = viewModelFactory;
  }
}
