/*
 * Creates ChangeAuthViewModel objects from a preferences repository and a settings repository. get
 * asks both providers, preferences first, then passes the values to newInstance, which calls the
 * constructor. create and the constructor only wrap the providers.
 */
package com.telvebex.mobile.ui.my_info.pages.change_auth;

import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.repository.settings.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeAuthViewModel_Factory implements Factory<ChangeAuthViewModel> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public ChangeAuthViewModel_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public ChangeAuthViewModel get() {
    // Each call returns a new view model holding whatever the two providers give at that moment.
    return newInstance(preferencesRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static ChangeAuthViewModel_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new ChangeAuthViewModel_Factory(preferencesRepositoryProvider, settingsRepositoryProvider);
  }

  /**
   * A static route that skips the providers, for callers that already hold both repositories. The
   * argument order, preferences then settings, matches the constructor.
   */
  public static ChangeAuthViewModel newInstance(PreferencesRepository preferencesRepository,
      SettingsRepository settingsRepository) {
    return new ChangeAuthViewModel(preferencesRepository, settingsRepository);
  }
}
