/*
 * Fills the injectable fields of a MyInfoActivity that already exists. injectMembers takes one
 * value from each of the two stored providers. It hands the preferences to the base-activity
 * injector and writes the view model factory straight into the activity.
 */
package com.telvebex.mobile.ui.my_info;

import com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyInfoActivity_MembersInjector implements MembersInjector<MyInfoActivity> {
  /**
   * Providers are only held here; nothing is fetched until injectMembers runs, and each call asks
   * both providers again.
   */
  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MyInfoActivity_MembersInjector(Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyInfoActivity> create(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MyInfoActivity_MembersInjector(preferencesProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyInfoActivity instance) {
    // The base-class member is set first, then this class's own field.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MyInfoActivity instance,
      ViewModelFactory viewModelFactory) {
    // This is a direct field write from another class in the package, so viewModelFactory cannot
    // be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
