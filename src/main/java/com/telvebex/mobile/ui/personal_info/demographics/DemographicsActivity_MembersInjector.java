/*
 * Injects a DemographicsActivity after it is constructed: the preferences repository declared on
 * its base activity and an androidx ViewModelProvider.Factory on the activity itself.
 * injectMembers takes one value from each provider. It gives the base-class write to
 * BaseActivity_MembersInjector and sets the activity's own field through the static
 * injectViewModelFactory.
 */
package com.telvebex.mobile.ui.personal_info.demographics;

import androidx.lifecycle.ViewModelProvider;

import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DemographicsActivity_MembersInjector implements MembersInjector<DemographicsActivity> {
  private final Provider<PreferencesRepository> preferencesProvider;

  /**
   * Typed as the androidx ViewModelProvider.Factory interface, so any implementation bound to that
   * type is accepted here.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DemographicsActivity_MembersInjector(Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DemographicsActivity> create(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DemographicsActivity_MembersInjector(preferencesProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DemographicsActivity instance) {
    // The base-class field is set first, then the subclass field. Both are set only during this
    // call.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DemographicsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
