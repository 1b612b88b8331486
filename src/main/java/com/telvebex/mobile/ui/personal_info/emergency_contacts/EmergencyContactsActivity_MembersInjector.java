/*
 * Fills an EmergencyContactsActivity's injected fields. injectMembers first passes the preferences
 * provider's value to the base activity's injector, then stores the view-model factory provider's
 * value in the activity's viewModelFactory field. Both providers are kept and asked again on each
 * call, so injecting two activities reads each provider twice.
 */
package com.telvebex.mobile.ui.personal_info.emergency_contacts;

import androidx.lifecycle.ViewModelProvider;

import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmergencyContactsActivity_MembersInjector implements MembersInjector<EmergencyContactsActivity> {
  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EmergencyContactsActivity_MembersInjector(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EmergencyContactsActivity> create(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EmergencyContactsActivity_MembersInjector(preferencesProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EmergencyContactsActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so this compiles only while viewModelFactory stays visible to this
   * package. Here the factory type is the lifecycle library's ViewModelProvider.Factory.
   */
  public static void injectViewModelFactory(EmergencyContactsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
