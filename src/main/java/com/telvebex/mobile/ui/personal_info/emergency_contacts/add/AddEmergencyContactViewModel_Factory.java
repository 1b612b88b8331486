/*
 * Supplies AddEmergencyContactViewModel instances. get draws a PersonalInfoRepository and a
 * PreferencesRepository from its providers and forwards them to newInstance, which constructs the
 * view model. create and the constructor only capture the providers, so every get call builds a
 * new view model from whatever the providers return at that moment.
 */
package com.telvebex.mobile.ui.personal_info.emergency_contacts.add;

import com.telvebex.mobile.repository.personal_info.PersonalInfoRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddEmergencyContactViewModel_Factory implements Factory<AddEmergencyContactViewModel> {
  private final Provider<PersonalInfoRepository> repositoryProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  public AddEmergencyContactViewModel_Factory(Provider<PersonalInfoRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AddEmergencyContactViewModel get() {
    // The repository is read before the preferences, matching the constructor's parameter order.
    return newInstance(repositoryProvider.get(), preferencesProvider.get());
  }

  public static AddEmergencyContactViewModel_Factory create(
      Provider<PersonalInfoRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    return new AddEmergencyContactViewModel_Factory(repositoryProvider, preferencesProvider);
  }

  public static AddEmergencyContactViewModel newInstance(PersonalInfoRepository repository,
      PreferencesRepository preferencesRepository) {
    return new AddEmergencyContactViewModel(repository, preferencesRepository);
  }
}
