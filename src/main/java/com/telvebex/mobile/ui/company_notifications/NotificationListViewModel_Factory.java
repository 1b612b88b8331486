/*
 * The injection graph gets this factory through create, which wraps the two providers. get
 * resolves both providers on each call and passes the results to newInstance. Whether two view
 * models share a repository therefore depends only on how those providers are scoped.
 */
package com.telvebex.mobile.ui.company_notifications;

import com.telvebex.mobile.repository.company_notifications.NotificationRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() returns a new NotificationListViewModel, and no instance is kept.
 */
public final class NotificationListViewModel_Factory implements Factory<NotificationListViewModel> {
  /**
   * Resolved on every get(), never cached here.
   */
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  /**
   * Also resolved on every get(), after the notification repository.
   */
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public NotificationListViewModel_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public NotificationListViewModel get() {
    // The notification repository goes first and preferences second, matching the constructor.
    return newInstance(notificationRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static NotificationListViewModel_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new NotificationListViewModel_Factory(notificationRepositoryProvider, preferencesRepositoryProvider);
  }

  /**
   * Builds directly from the supplied repositories, skipping the providers.
   */
  public static NotificationListViewModel newInstance(NotificationRepository notificationRepository,
      PreferencesRepository preferencesRepository) {
    // Arguments go to the constructor in the same order they are received.
    return new NotificationListViewModel(notificationRepository, preferencesRepository);
  }
}
