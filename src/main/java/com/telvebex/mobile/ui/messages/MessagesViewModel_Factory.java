/*
 * Creates MessagesViewModel objects for Dagger. Each call to get() resolves a notification
 * repository and a preferences repository from stored providers and passes them to the view
 * model's constructor through newInstance(). create() builds the factory the same way the
 * constructor does. Each get() yields a separate, uncached view model.
 */
package com.telvebex.mobile.ui.messages;

import com.telvebex.mobile.repository.company_notifications.NotificationRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagesViewModel_Factory implements Factory<MessagesViewModel> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<PreferencesRepository> preferenceRepositoryProvider;

  public MessagesViewModel_Factory(Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<PreferencesRepository> preferenceRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public MessagesViewModel get() {
    // Both providers are resolved on every call, notification repository first, in the order the
    // constructor expects.
    return newInstance(notificationRepositoryProvider.get(), preferenceRepositoryProvider.get());
  }

  public static MessagesViewModel_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<PreferencesRepository> preferenceRepositoryProvider) {
    return new MessagesViewModel_Factory(notificationRepositoryProvider, preferenceRepositoryProvider);
  }

  public static MessagesViewModel newInstance(NotificationRepository notificationRepository,
      PreferencesRepository preferenceRepository) {
    return new MessagesViewModel(notificationRepository, preferenceRepository);
  }
}
