/*
 * Fills a DetailsEmergencyContactActivity's injected fields. injectMembers delegates the
 * preferences value to the base activity's injector, then stores the view-model factory in the
 * activity's viewModelFactory field. The providers come from create or the constructor and are
 * stored unchecked, so a null one fails only when injectMembers calls get on it.
 */
package com.telvebex.mobile.ui.personal_info.emergency_contacts.details;

import androidx.lifecycle.ViewModelProvider;

import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailsEmergencyContactActivity_MembersInjector implements MembersInjector<DetailsEmergencyContactActivity> {
  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DetailsEmergencyContactActivity_MembersInjector(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DetailsEmergencyContactActivity> create(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DetailsEmergencyContactActivity_MembersInjector(preferencesProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DetailsEmergencyContactActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static, so other code can set the same field with a factory it already has. It
   * overwrites any value the field held before.
   */
  public static void injectViewModelFactory(DetailsEmergencyContactActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
