/*
 * Supplies ChangePhoneViewModel instances to the dependency graph. The factory keeps a
 * PreferencesRepository provider and a SettingsRepository provider from construction. get() reads
 * one value from each and forwards them to newInstance, which calls the view-model constructor, so
 * each get() returns a new view model. The static create builds the factory from providers, and
 * newInstance builds a view model from concrete repositories.
 */
package com.telvebex.mobile.ui.my_info.pages.change_phone;

import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.repository.settings.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePhoneViewModel_Factory implements Factory<ChangePhoneViewModel> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public ChangePhoneViewModel_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public ChangePhoneViewModel get() {
    return newInstance(preferencesRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static ChangePhoneViewModel_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new ChangePhoneViewModel_Factory(preferencesRepositoryProvider, settingsRepositoryProvider);
  }

  /**
   * Unlike the change-password factory, this one takes the preferences repository first and the
   * settings repository second. That order follows the ChangePhoneViewModel constructor, so
   * swapping the arguments here would not match it.
   */
  public static ChangePhoneViewModel newInstance(PreferencesRepository preferencesRepository,
      SettingsRepository settingsRepository) {
    return new ChangePhoneViewModel(preferencesRepository, settingsRepository);
  }
}
