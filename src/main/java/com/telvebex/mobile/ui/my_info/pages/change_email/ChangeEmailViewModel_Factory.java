/*
 * Produces ChangeEmailViewModel objects from a preferences repository and a settings repository.
 * The constructor and create store only the providers. get resolves both, preferences first, and
 * forwards them to newInstance, which invokes the ChangeEmailViewModel constructor.
 */
package com.telvebex.mobile.ui.my_info.pages.change_email;

import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.repository.settings.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeEmailViewModel_Factory implements Factory<ChangeEmailViewModel> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public ChangeEmailViewModel_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public ChangeEmailViewModel get() {
    // Each call returns a new view model. Whether repositories are shared between view models
    // depends on the providers.
    return newInstance(preferencesRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static ChangeEmailViewModel_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new ChangeEmailViewModel_Factory(preferencesRepositoryProvider, settingsRepositoryProvider);
  }

  /**
   * This can be called directly with ready repositories, without any provider. The parameter
   * order, preferences then settings, follows the constructor.
   */
  public static ChangeEmailViewModel newInstance(PreferencesRepository preferencesRepository,
      SettingsRepository settingsRepository) {
    return new ChangeEmailViewModel(preferencesRepository, settingsRepository);
  }
}
