/*
 * Injects a Form1095cActivity in two steps. First the preferences repository goes through the
 * BaseActivity_MembersInjector setter, then the activity's own factory field is set through
 * injectFactory. Both values come from providers stored by create or the constructor.
 */
package com.telvebex.mobile.ui.form_1095_c;

import com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Form1095cActivity_MembersInjector implements MembersInjector<Form1095cActivity> {
  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public Form1095cActivity_MembersInjector(Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelFactory> factoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<Form1095cActivity> create(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelFactory> factoryProvider) {
    return new Form1095cActivity_MembersInjector(preferencesProvider, factoryProvider);
  }

  @Override
  public void injectMembers(Form1095cActivity instance) {
    // The preferences field belongs to the base activity, so its static setter writes it here
    // instead of a setter in this class. It runs before the factory is assigned.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(Form1095cActivity instance, ViewModelFactory factory) {
    // Only the factory field is written here; a null factory is stored as given.
    instance.factory = factory;
  }
}
