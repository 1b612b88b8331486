/*
 * Dagger factory for NotificationEmployeeFilterViewModel. get pulls one object from each stored
 * Provider and passes both to newInstance, which calls the constructor.
 */
package com.telvebex.mobile.ui.company_notifications.notification_container.recipient_grouping.specific_employee.search.filter;

import com.telvebex.mobile.repository.company_notifications.NotificationRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() returns a new NotificationEmployeeFilterViewModel, and no instance is kept.
 */
public final class NotificationEmployeeFilterViewModel_Factory
    implements Factory<NotificationEmployeeFilterViewModel> {
  /**
   * Held as a provider, so every get call resolves the repository again.
   */
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  /**
   * Named preferenceRepositoryProvider here, while the search factory uses
   * preferencesRepositoryProvider; both provide a PreferencesRepository.
   */
  private final Provider<PreferencesRepository> preferenceRepositoryProvider;

  public NotificationEmployeeFilterViewModel_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<PreferencesRepository> preferenceRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public NotificationEmployeeFilterViewModel get() {
    // The notification repository goes first and preferences second, matching the constructor.
    return newInstance(notificationRepositoryProvider.get(), preferenceRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory.
   */
  public static NotificationEmployeeFilterViewModel_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<PreferencesRepository> preferenceRepositoryProvider) {
    return new NotificationEmployeeFilterViewModel_Factory(notificationRepositoryProvider, preferenceRepositoryProvider);
  }

  /**
   * Builds directly from the supplied repositories, skipping the providers.
   */
  public static NotificationEmployeeFilterViewModel newInstance(
      NotificationRepository notificationRepository, PreferencesRepository preferenceRepository) {
    // Takes any two repository objects and does no lookup, so each call yields its own view model.
    return new NotificationEmployeeFilterViewModel(notificationRepository, preferenceRepository);
  }
}
