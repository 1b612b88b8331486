/*
 * Sets a DownloadService's notification repository and preferences repository fields from two
 * Dagger providers. create and the constructor only store the providers; injectMembers then takes
 * one value from each and passes it to the matching static setter. Callers can also use either
 * setter on its own to fill a single field.
 */
package com.telvebex.mobile.ui.download_service;

import com.telvebex.mobile.repository.company_notifications.NotificationRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadService_MembersInjector implements MembersInjector<DownloadService> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public DownloadService_MembersInjector(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static MembersInjector<DownloadService> create(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new DownloadService_MembersInjector(notificationRepositoryProvider, preferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(DownloadService instance) {
    // Each provider is asked again on every injectMembers call, so whether two services share a
    // repository depends on how the provider is scoped, not on this class. Notifications are set
    // before preferences.
    injectNotificationRepository(instance, notificationRepositoryProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  public static void injectNotificationRepository(DownloadService instance,
      NotificationRepository notificationRepository) {
    // This is a direct field write, so the field must be visible from this package, and a null
    // argument is stored unchanged.
    instance.notificationRepository = notificationRepository;
  }

  public static void injectPreferencesRepository(DownloadService instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }
}
