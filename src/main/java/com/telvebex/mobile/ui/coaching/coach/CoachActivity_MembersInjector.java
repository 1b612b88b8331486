/*
 * Injects a CoachActivity. injectMembers fetches a PreferencesRepository and a
 * ViewModelModule.ViewModelFactory from the providers kept since construction. The inherited
 * preferences field is set through BaseActivity_MembersInjector, and the activity's own
 * viewModelFactory is set after it. Nothing is fetched until injectMembers is called.
 */
package com.telvebex.mobile.ui.coaching.coach;

import com.telvebex.mobile.di.modules.ViewModelModule;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoachActivity_MembersInjector implements MembersInjector<CoachActivity> {
  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider;

  public CoachActivity_MembersInjector(Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CoachActivity> create(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider) {
    return new CoachActivity_MembersInjector(preferencesProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CoachActivity instance) {
    // The base helper takes a BaseActivity, so this call only compiles while CoachActivity extends
    // it.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a caller holding a factory can assign it directly. The value is stored as given,
   * including null.
   */
  public static void injectViewModelFactory(CoachActivity instance,
      ViewModelModule.ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
