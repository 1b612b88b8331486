/*
 * Builds MyInfoViewModel objects from four repositories. The constructor and create only capture
 * the four providers, so no repository is requested until get runs. get resolves each provider
 * once, in constructor order, and passes the results to newInstance, which calls the
 * MyInfoViewModel constructor. newInstance can also be used on its own with ready repositories,
 * skipping the providers.
 */
package com.telvebex.mobile.ui.my_info;

import com.telvebex.mobile.repository.image_user.ImageUserRepository;
import com.telvebex.mobile.repository.personal_info.PersonalInfoRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.repository.settings.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory interface, so one object of this class hands out a view model on
 * each get call.
 */
public final class MyInfoViewModel_Factory implements Factory<MyInfoViewModel> {
  private final Provider<ImageUserRepository> imageUserRepositoryProvider;

  private final Provider<PersonalInfoRepository> personalInfoRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  public MyInfoViewModel_Factory(Provider<ImageUserRepository> imageUserRepositoryProvider,
      Provider<PersonalInfoRepository> personalInfoRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    this.imageUserRepositoryProvider = imageUserRepositoryProvider;
    this.personalInfoRepositoryProvider = personalInfoRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MyInfoViewModel get() {
    // Each call builds a new MyInfoViewModel. Whether two view models share a repository depends
    // on what the providers return, not on this class.
    return newInstance(imageUserRepositoryProvider.get(), personalInfoRepositoryProvider.get(), settingsRepositoryProvider.get(), preferencesProvider.get());
  }

  /**
   * Same as the public constructor; no provider is queried at this point.
   */
  public static MyInfoViewModel_Factory create(
      Provider<ImageUserRepository> imageUserRepositoryProvider,
      Provider<PersonalInfoRepository> personalInfoRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    return new MyInfoViewModel_Factory(imageUserRepositoryProvider, personalInfoRepositoryProvider, settingsRepositoryProvider, preferencesProvider);
  }

  /**
   * The parameters follow the MyInfoViewModel constructor's order: image user, personal info,
   * settings, preferences. No null checks are made before the values are passed on.
   */
  public static MyInfoViewModel newInstance(ImageUserRepository imageUserRepository,
      PersonalInfoRepository personalInfoRepository, SettingsRepository settingsRepository,
      PreferencesRepository preferences) {
    return new MyInfoViewModel(imageUserRepository, personalInfoRepository, settingsRepository, preferences);
  }
}
