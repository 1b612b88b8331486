/*
 * create wraps the two providers, and each injectMembers call takes one fresh value from each
 * provider and writes it into the activity. The base class's helper sets the preferences, and
 * injectViewModelFactory sets the factory. That helper can also be called on its own to set the
 * factory directly.
 */
package com.telvebex.mobile.ui.company_notifications;

import com.telvebex.mobile.di.modules.ViewModelModule;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fields of a CustomNotificationsHostActivity, including the preferences field it
 * inherits from the base activity.
 */
public final class CustomNotificationsHostActivity_MembersInjector implements MembersInjector<CustomNotificationsHostActivity> {
  /**
   * Read on every injectMembers call; the value goes to the field declared in BaseActivity.
   */
  private final Provider<PreferencesRepository> preferencesProvider;

  /**
   * Also read once per injection, so each activity instance gets whatever this provider returns at
   * that moment.
   */
  private final Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider;

  public CustomNotificationsHostActivity_MembersInjector(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CustomNotificationsHostActivity> create(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider) {
    return new CustomNotificationsHostActivity_MembersInjector(preferencesProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CustomNotificationsHostActivity instance) {
    // The inherited field first, then this class's own.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    // The factory must be in place before the activity's viewModel delegate first runs.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CustomNotificationsHostActivity instance,
      ViewModelModule.ViewModelFactory viewModelFactory) {
    // A plain field write, possible because the lateinit property is public.
    instance.viewModelFactory = viewModelFactory;
  }
}
