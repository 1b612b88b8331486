/*
 * Sets the preferences repository and the view-model factory on a TimeOffSupervisorFragment.
 * injectMembers reads each provider once and hands the values to the two static setters,
 * preferences first. The setters are public and static, so other code can inject a single field
 * without building this injector.
 */
package com.telvebex.mobile.redesign.ui.time.sections.supervisor;

import com.telvebex.mobile.di.modules.ViewModelModule;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeOffSupervisorFragment_MembersInjector implements MembersInjector<TimeOffSupervisorFragment> {
  /**
   * The injector holds providers rather than values, so each injectMembers call can receive
   * different instances, depending on how the providers are bound.
   */
  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<ViewModelModule.ViewModelFactory> factoryProvider;

  public TimeOffSupervisorFragment_MembersInjector(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<TimeOffSupervisorFragment> create(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    return new TimeOffSupervisorFragment_MembersInjector(preferencesProvider, factoryProvider);
  }

  @Override
  public void injectMembers(TimeOffSupervisorFragment instance) {
    // The two steps are independent; if the preferences provider throws, the factory step is never
    // reached and both fields keep their earlier values.
    injectPreferences(instance, preferencesProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectPreferences(TimeOffSupervisorFragment instance,
      PreferencesRepository preferences) {
    // Plain field assignment with no null check, so a null argument simply clears the field.
    instance.preferences = preferences;
  }

  public static void injectFactory(TimeOffSupervisorFragment instance,
      ViewModelModule.ViewModelFactory factory) {
    instance.factory = factory;
  }
}
