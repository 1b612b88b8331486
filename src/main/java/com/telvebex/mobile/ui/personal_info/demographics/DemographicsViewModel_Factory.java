/*
 * Builds DemographicsViewModel instances for Dagger from providers of the personal-info repository
 * and the preferences repository. get resolves both providers per call and passes the values to
 * newInstance, which calls the view model constructor with the repository first and preferences
 * second. create wraps the providers in a new factory.
 */
package com.telvebex.mobile.ui.personal_info.demographics;

import com.telvebex.mobile.repository.personal_info.PersonalInfoRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DemographicsViewModel_Factory implements Factory<DemographicsViewModel> {
  private final Provider<PersonalInfoRepository> repositoryProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  public DemographicsViewModel_Factory(Provider<PersonalInfoRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DemographicsViewModel get() {
    // Every call yields a new view model; this factory holds no instance between calls.
    return newInstance(repositoryProvider.get(), preferencesProvider.get());
  }

  public static DemographicsViewModel_Factory create(
      Provider<PersonalInfoRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    return new DemographicsViewModel_Factory(repositoryProvider, preferencesProvider);
  }

  public static DemographicsViewModel newInstance(PersonalInfoRepository repository,
      PreferencesRepository preferences) {
    return new DemographicsViewModel(repository, preferences);
  }
}
