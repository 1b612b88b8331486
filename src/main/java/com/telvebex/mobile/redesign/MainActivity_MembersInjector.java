/*
 * Injects a MainActivity in two steps, each taking one get() from its provider. The preferences
 * field declared on BaseActivity is written through BaseActivity's own injector helper, and the
 * view model factory is written directly here.
 */
package com.telvebex.mobile.redesign;

import com.telvebex.mobile.di.modules.ViewModelModule;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the inherited BaseActivity field, then this activity's view model factory.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider;

  public MainActivity_MembersInjector(Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * The providers are kept unresolved until injectMembers runs.
   */
  public static MembersInjector<MainActivity> create(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider) {
    return new MainActivity_MembersInjector(preferencesProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Reusing BaseActivity_MembersInjector writes the superclass field the same way as for any
    // other BaseActivity. If this throws, viewModelFactory stays unset.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MainActivity instance,
      ViewModelModule.ViewModelFactory viewModelFactory) {
    // Direct assignment; the viewModelFactory field must stay non-private.
    instance.viewModelFactory = viewModelFactory;
  }
}
