/*
 * Creates EmergencyContactsViewModel objects on demand. Each get call takes one value from the
 * repository provider and one from the preferences provider and passes them to newInstance, which
 * calls the view model's two-argument constructor. Nothing is cached here, so two get calls yield
 * two distinct view models.
 */
package com.telvebex.mobile.ui.personal_info.emergency_contacts;

import com.telvebex.mobile.repository.personal_info.PersonalInfoRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmergencyContactsViewModel_Factory implements Factory<EmergencyContactsViewModel> {
  private final Provider<PersonalInfoRepository> repositoryProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  public EmergencyContactsViewModel_Factory(Provider<PersonalInfoRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public EmergencyContactsViewModel get() {
    return newInstance(repositoryProvider.get(), preferencesProvider.get());
  }

  /**
   * Only stores the providers and reads nothing from them until get is called, so a provider that
   * fails does so then, not here.
   */
  public static EmergencyContactsViewModel_Factory create(
      Provider<PersonalInfoRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    return new EmergencyContactsViewModel_Factory(repositoryProvider, preferencesProvider);
  }

  public static EmergencyContactsViewModel newInstance(PersonalInfoRepository repository,
      PreferencesRepository preferencesRepository) {
    return new EmergencyContactsViewModel(repository, preferencesRepository);
  }
}
