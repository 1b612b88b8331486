/*
 * Produces DetailsEmergencyContactViewModel objects. get reads the repository and preferences
 * providers once each and hands both values to newInstance, which calls the view model's
 * constructor. The factory keeps no view model of its own, so each get call returns a new
 * instance.
 */
package com.telvebex.mobile.ui.personal_info.emergency_contacts.details;

import com.telvebex.mobile.repository.personal_info.PersonalInfoRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsEmergencyContactViewModel_Factory implements Factory<DetailsEmergencyContactViewModel> {
  private final Provider<PersonalInfoRepository> repositoryProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  public DetailsEmergencyContactViewModel_Factory(Provider<PersonalInfoRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DetailsEmergencyContactViewModel get() {
    return newInstance(repositoryProvider.get(), preferencesProvider.get());
  }

  public static DetailsEmergencyContactViewModel_Factory create(
      Provider<PersonalInfoRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    return new DetailsEmergencyContactViewModel_Factory(repositoryProvider, preferencesProvider);
  }

  /**
   * Skips providers entirely, so callers that already have both repositories can build the view
   * model directly. Any null argument is passed on unchanged to the constructor.
   */
  public static DetailsEmergencyContactViewModel newInstance(PersonalInfoRepository repository,
      PreferencesRepository preferencesRepository) {
    return new DetailsEmergencyContactViewModel(repository, preferencesRepository);
  }
}
