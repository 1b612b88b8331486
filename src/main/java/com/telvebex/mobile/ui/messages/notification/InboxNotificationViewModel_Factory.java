/*
 * Supplies InboxNotificationViewModel objects for Dagger, built from a notification repository and
 * a preferences repository. The two providers are held in final fields from construction. get()
 * resolves them and forwards the values to newInstance(), and create() is a static alternative to
 * the constructor. Every get() builds a fresh view model without caching.
 */
package com.telvebex.mobile.ui.messages.notification;

import com.telvebex.mobile.repository.company_notifications.NotificationRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxNotificationViewModel_Factory implements Factory<InboxNotificationViewModel> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public InboxNotificationViewModel_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public InboxNotificationViewModel get() {
    // The providers are consulted anew on each call, notification repository before preferences.
    // Any reuse of repository instances therefore comes from the providers' own scoping.
    return newInstance(notificationRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static InboxNotificationViewModel_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new InboxNotificationViewModel_Factory(notificationRepositoryProvider, preferencesRepositoryProvider);
  }

  /**
   * Argument order matches the view model's constructor. Callers holding ready repositories can
   * build a view model here without any providers.
   */
  public static InboxNotificationViewModel newInstance(NotificationRepository notificationRepository,
      PreferencesRepository preferencesRepository) {
    return new InboxNotificationViewModel(notificationRepository, preferencesRepository);
  }
}
