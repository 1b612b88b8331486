/*
 * Dagger member injector that fills the fragment's notificationRepository and preferences fields
 * after the fragment exists. injectMembers fetches one object from each Provider and hands it to
 * the static inject method for that field.
 */
package com.telvebex.mobile.ui.company_notifications.notification_container;

import com.telvebex.mobile.repository.company_notifications.NotificationRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the two repository fields of an existing NotificationContainerFragment; it has no view
 * model, so it receives no factory.
 */
public final class NotificationContainerFragment_MembersInjector implements MembersInjector<NotificationContainerFragment> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  /**
   * Keeps the providers rather than the objects, so each injectMembers call asks them anew.
   */
  public NotificationContainerFragment_MembersInjector(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<NotificationContainerFragment> create(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    return new NotificationContainerFragment_MembersInjector(notificationRepositoryProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(NotificationContainerFragment instance) {
    // The two assignments touch separate fields, so neither depends on the other.
    injectNotificationRepository(instance, notificationRepositoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectNotificationRepository(NotificationContainerFragment instance,
      NotificationRepository notificationRepository) {
    // Assigns the Kotlin lateinit field directly; until this runs, reading it in the fragment
    // throws.
    instance.notificationRepository = notificationRepository;
  }

  public static void injectPreferences(NotificationContainerFragment instance,
      PreferencesRepository preferences) {
    // Does the same direct assignment for the preferences field, which the fragment's company
    // getter reads.
    instance.preferences = preferences;
  }
}
