/*
 * Dagger member injector for the filter screen. injectMembers delegates the preferences field to
 * BaseActivity_MembersInjector's static method and sets the view model factory itself.
 */
package com.telvebex.mobile.ui.company_notifications.notification_container.recipient_grouping.specific_employee.search.filter;

import com.telvebex.mobile.di.modules.ViewModelModule;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fields of a NotificationEmployeeFilterActivity, including the preferences field it
 * inherits from the base activity.
 */
public final class NotificationEmployeeFilterActivity_MembersInjector implements MembersInjector<NotificationEmployeeFilterActivity> {
  /**
   * Serves the field inherited from BaseActivity, not one declared by the filter activity.
   */
  private final Provider<PreferencesRepository> preferencesProvider;

  /**
   * Supplies the factory that onCreate needs before viewModel is read; it is asked on each
   * injectMembers call.
   */
  private final Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider;

  public NotificationEmployeeFilterActivity_MembersInjector(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point that wraps the two providers in a new injector.
   */
  public static MembersInjector<NotificationEmployeeFilterActivity> create(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider) {
    return new NotificationEmployeeFilterActivity_MembersInjector(preferencesProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NotificationEmployeeFilterActivity instance) {
    // The inherited field first, then this class's own.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NotificationEmployeeFilterActivity instance,
      ViewModelModule.ViewModelFactory viewModelFactory) {
    // Assigns the lateinit field directly; reading viewModelFactory before this runs throws.
    instance.viewModelFactory = viewModelFactory;
  }
}
