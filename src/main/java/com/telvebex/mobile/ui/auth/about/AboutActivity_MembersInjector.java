/*
 * Injects AboutActivity's two dependencies. The preferences repository is assigned through the
 * shared BaseActivity_MembersInjector setter, and the view-model factory through this class's own
 * injectFactory. Each injectMembers call queries both providers once, preferences first.
 */
package com.telvebex.mobile.ui.auth.about;

import androidx.lifecycle.ViewModelProvider;

import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public AboutActivity_MembersInjector(Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<AboutActivity> create(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new AboutActivity_MembersInjector(preferencesProvider, factoryProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    // Preferences are assigned by the base activity's injector, so this class has no preferences
    // setter of its own.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    // This factory is the plain androidx ViewModelProvider.Factory type, unlike the
    // ViewModelModule.ViewModelFactory used by the confirmation and create-account injectors.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(AboutActivity instance, ViewModelProvider.Factory factory) {
    // Direct assignment requires the activity's factory field to be reachable from this package.
    instance.factory = factory;
  }
}
