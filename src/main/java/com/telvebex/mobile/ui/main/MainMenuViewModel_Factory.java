/*
 * Builds MainMenuViewModel objects for Dagger from five repository providers that are stored once
 * at construction. Each call to get() asks every provider for a value and passes the five values
 * to the view model's constructor. Nothing is cached, so each get() returns a new view model.
 * create() does the same setup as the public constructor. newInstance() skips the providers for
 * callers that already hold the repositories.
 */
package com.telvebex.mobile.ui.main;

import com.telvebex.mobile.repository.company_notifications.NotificationRepository;
import com.telvebex.mobile.repository.image_user.ImageUserRepository;
import com.telvebex.mobile.repository.main_menu.MainMenuRepository;
import com.telvebex.mobile.repository.personal_info.PersonalInfoRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainMenuViewModel_Factory implements Factory<MainMenuViewModel> {
  /**
   * Providers are stored instead of their values, so no repository is resolved until get() runs.
   * The five final fields are each set once by the constructor.
   */
  private final Provider<PersonalInfoRepository> personalInfoRepositoryProvider;

  private final Provider<MainMenuRepository> mainMenuRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<ImageUserRepository> imageUserRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  public MainMenuViewModel_Factory(Provider<PersonalInfoRepository> personalInfoRepositoryProvider,
      Provider<MainMenuRepository> mainMenuRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<ImageUserRepository> imageUserRepositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    this.personalInfoRepositoryProvider = personalInfoRepositoryProvider;
    this.mainMenuRepositoryProvider = mainMenuRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.imageUserRepositoryProvider = imageUserRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MainMenuViewModel get() {
    // Providers are queried in constructor-argument order, from personal info first to preferences
    // last, and all five are queried again on every call. Whether two view models share a
    // repository depends on how each provider is scoped.
    return newInstance(personalInfoRepositoryProvider.get(), mainMenuRepositoryProvider.get(), notificationRepositoryProvider.get(), imageUserRepositoryProvider.get(), preferencesProvider.get());
  }

  public static MainMenuViewModel_Factory create(
      Provider<PersonalInfoRepository> personalInfoRepositoryProvider,
      Provider<MainMenuRepository> mainMenuRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<ImageUserRepository> imageUserRepositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    return new MainMenuViewModel_Factory(personalInfoRepositoryProvider, mainMenuRepositoryProvider, notificationRepositoryProvider, imageUserRepositoryProvider, preferencesProvider);
  }

  /**
   * Argument order must match MainMenuViewModel's constructor. get() delegates here, so a change
   * to that constructor only has to be made in this method.
   */
  public static MainMenuViewModel newInstance(PersonalInfoRepository personalInfoRepository,
      MainMenuRepository mainMenuRepository, NotificationRepository notificationRepository,
      ImageUserRepository imageUserRepository, PreferencesRepository preferences) {
    return new MainMenuViewModel(personalInfoRepository, mainMenuRepository, notificationRepository, imageUserRepository, preferences);
  }
}
