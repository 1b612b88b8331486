/*
 * Fills the preferences and factory fields of TimeOffEmployeeFragment using the two providers
 * passed to the constructor or to create. Each injectMembers call takes one value from each
 * provider and passes it to the static setters, which assign the fields directly. Those setters
 * can also be called on their own to set a single field.
 */
package com.telvebex.mobile.redesign.ui.time.sections.employee;

import com.telvebex.mobile.di.modules.ViewModelModule;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeOffEmployeeFragment_MembersInjector implements MembersInjector<TimeOffEmployeeFragment> {
  /**
   * Both providers are kept for the injector's lifetime and asked again on every injectMembers
   * call, so injecting the same fragment twice reassigns both fields with whatever the providers
   * return at that time.
   */
  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<ViewModelModule.ViewModelFactory> factoryProvider;

  public TimeOffEmployeeFragment_MembersInjector(Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<TimeOffEmployeeFragment> create(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    return new TimeOffEmployeeFragment_MembersInjector(preferencesProvider, factoryProvider);
  }

  @Override
  public void injectMembers(TimeOffEmployeeFragment instance) {
    // Preferences are set before the factory, so if factoryProvider.get() throws, the fragment is
    // left with preferences assigned and factory still unset.
    injectPreferences(instance, preferencesProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectPreferences(TimeOffEmployeeFragment instance,
      PreferencesRepository preferences) {
    // The injector assigns the field directly from this package, so the fragment's field must not
    // be made private.
    instance.preferences = preferences;
  }

  public static void injectFactory(TimeOffEmployeeFragment instance,
      ViewModelModule.ViewModelFactory factory) {
    instance.factory = factory;
  }
}
