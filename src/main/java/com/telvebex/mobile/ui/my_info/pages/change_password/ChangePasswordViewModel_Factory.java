/*
 * Supplies ChangePasswordViewModel instances to the dependency graph. get() reads a
 * SettingsRepository and a PreferencesRepository from the providers held since construction and
 * hands them to newInstance, which calls the view-model constructor. Every get() call therefore
 * builds a new view model. The static create and newInstance methods let callers make the factory,
 * or the view model itself, without going through get().
 */
package com.telvebex.mobile.ui.my_info.pages.change_password;

import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.repository.settings.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<SettingsRepository> repositoryProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  public ChangePasswordViewModel_Factory(Provider<SettingsRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    return newInstance(repositoryProvider.get(), preferencesProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<SettingsRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    return new ChangePasswordViewModel_Factory(repositoryProvider, preferencesProvider);
  }

  /**
   * Passes the settings repository first and the preferences second, matching the constructor's
   * parameter order.
   */
  public static ChangePasswordViewModel newInstance(SettingsRepository repository,
      PreferencesRepository preferencesRepository) {
    return new ChangePasswordViewModel(repository, preferencesRepository);
  }
}
