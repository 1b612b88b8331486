/*
 * Supplies PopupNotificationViewModel objects for Dagger by combining a notification repository
 * and a preferences repository. Both come from providers kept in final fields. get() resolves them
 * and passes them to newInstance(), and create() is a static alternative to the constructor. No
 * view model is cached, so each get() returns a new one.
 */
package com.telvebex.mobile.ui.main.messages;

import com.telvebex.mobile.repository.company_notifications.NotificationRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopupNotificationViewModel_Factory implements Factory<PopupNotificationViewModel> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<PreferencesRepository> preferenceRepositoryProvider;

  public PopupNotificationViewModel_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<PreferencesRepository> preferenceRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public PopupNotificationViewModel get() {
    // Both providers are queried again on every call, notification repository first, so the view
    // model receives whatever each provider yields at that moment.
    return newInstance(notificationRepositoryProvider.get(), preferenceRepositoryProvider.get());
  }

  public static PopupNotificationViewModel_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<PreferencesRepository> preferenceRepositoryProvider) {
    return new PopupNotificationViewModel_Factory(notificationRepositoryProvider, preferenceRepositoryProvider);
  }

  /**
   * Takes already-built repositories in the same order as the view model's constructor, so tests
   * or callers can bypass the providers.
   */
  public static PopupNotificationViewModel newInstance(NotificationRepository notificationRepository,
      PreferencesRepository preferenceRepository) {
    return new PopupNotificationViewModel(notificationRepository, preferenceRepository);
  }
}
