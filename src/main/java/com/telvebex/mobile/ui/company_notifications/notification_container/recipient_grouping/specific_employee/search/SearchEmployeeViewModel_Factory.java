/*
 * Dagger factory for SearchEmployeeViewModel. It stores a Provider for each repository and, when
 * asked, pulls one object from each and passes them to the constructor through newInstance.
 */
package com.telvebex.mobile.ui.company_notifications.notification_container.recipient_grouping.specific_employee.search;

import com.telvebex.mobile.repository.company_notifications.NotificationRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() returns a new SearchEmployeeViewModel, and no instance is kept.
 */
public final class SearchEmployeeViewModel_Factory implements Factory<SearchEmployeeViewModel> {
  /**
   * Asked again on every get call.
   */
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public SearchEmployeeViewModel_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public SearchEmployeeViewModel get() {
    // The notification repository goes first and preferences second, matching the constructor.
    return newInstance(notificationRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory.
   */
  public static SearchEmployeeViewModel_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new SearchEmployeeViewModel_Factory(notificationRepositoryProvider, preferencesRepositoryProvider);
  }

  /**
   * Builds directly from the supplied repositories, skipping the providers.
   */
  public static SearchEmployeeViewModel newInstance(NotificationRepository notificationRepository,
      PreferencesRepository preferencesRepository) {
    // Can be called with any two repository objects, since it does no lookup of its own.
    return new SearchEmployeeViewModel(notificationRepository, preferencesRepository);
  }
}
