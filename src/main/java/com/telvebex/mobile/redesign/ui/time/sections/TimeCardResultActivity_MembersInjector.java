/*
 * Injects a TimeCardResultActivity with a preferences repository, set through the BaseActivity
 * injector, and an androidx ViewModelProvider.Factory stored in its factory field. The two
 * providers are held from construction and queried again on each injectMembers call.
 */
package com.telvebex.mobile.redesign.ui.time.sections;

import androidx.lifecycle.ViewModelProvider;

import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeCardResultActivity_MembersInjector implements MembersInjector<TimeCardResultActivity> {
  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public TimeCardResultActivity_MembersInjector(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<TimeCardResultActivity> create(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new TimeCardResultActivity_MembersInjector(preferencesProvider, factoryProvider);
  }

  /**
   * The base-class member is set before the subclass field, so a failure from the repository
   * provider leaves factory unset.
   */
  @Override
  public void injectMembers(TimeCardResultActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * A direct assignment with no null check.
   */
  public static void injectFactory(TimeCardResultActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
