/*
 * Fills three injected members of a SendRequestActivity: the preferences repository declared
 * through BaseActivity, the viewModelFactory field, and a second PreferencesRepository field named
 * preferences_. Two separate providers of the same type feed the two repository members, so the
 * constructor and create must receive them in the order preferences, factory, preferences_.
 * Swapping the two repository providers would still compile.
 */
package com.telvebex.mobile.redesign.ui.time.details;

import com.telvebex.mobile.di.modules.ViewModelModule;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendRequestActivity_MembersInjector implements MembersInjector<SendRequestActivity> {
  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider;

  /**
   * Feeds the activity's own preferences_ field, kept apart from preferencesProvider, which
   * supplies the base-class member.
   */
  private final Provider<PreferencesRepository> preferences_Provider;

  public SendRequestActivity_MembersInjector(Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider,
      Provider<PreferencesRepository> preferences_Provider) {
    this.preferencesProvider = preferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferences_Provider = preferences_Provider;
  }

  public static MembersInjector<SendRequestActivity> create(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider,
      Provider<PreferencesRepository> preferences_Provider) {
    return new SendRequestActivity_MembersInjector(preferencesProvider, viewModelFactoryProvider, preferences_Provider);
  }

  /**
   * get() is called once per provider per injection; the two repository values come from different
   * providers and need not be the same object.
   */
  @Override
  public void injectMembers(SendRequestActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferences_(instance, preferences_Provider.get());
  }

  public static void injectViewModelFactory(SendRequestActivity instance,
      ViewModelModule.ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferences_(SendRequestActivity instance,
      PreferencesRepository preferences_) {
    instance.preferences_ = preferences_;
  }
}
