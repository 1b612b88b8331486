/*
 * Produces NavigationViewModel objects for Dagger from a notification-repository provider and a
 * preferences provider, both stored at construction. get() resolves both providers and then passes
 * the values through newInstance(), which calls the constructor. Each call returns a new, uncached
 * view model.
 */
package com.telvebex.mobile.ui.main;

import com.telvebex.mobile.repository.company_notifications.NotificationRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationViewModel_Factory implements Factory<NavigationViewModel> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public NavigationViewModel_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public NavigationViewModel get() {
    // The notification repository is resolved before preferences on every call, matching the order
    // of the constructor parameters.
    return newInstance(notificationRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static NavigationViewModel_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new NavigationViewModel_Factory(notificationRepositoryProvider, preferencesRepositoryProvider);
  }

  public static NavigationViewModel newInstance(NotificationRepository notificationRepository,
      PreferencesRepository preferencesRepository) {
    return new NavigationViewModel(notificationRepository, preferencesRepository);
  }
}
