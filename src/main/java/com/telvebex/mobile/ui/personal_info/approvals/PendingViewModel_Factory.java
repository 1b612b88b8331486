/*
 * Builds PendingViewModel objects for Dagger from two providers, one for the personal info
 * repository and one for the preferences repository. get() resolves both and delegates to
 * newInstance, which runs the ViewModel constructor with the repository first and the preferences
 * second. create is the static way to wrap the providers in a factory.
 */
package com.telvebex.mobile.ui.personal_info.approvals;

import com.telvebex.mobile.repository.personal_info.PersonalInfoRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingViewModel_Factory implements Factory<PendingViewModel> {
  private final Provider<PersonalInfoRepository> repositoryProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  public PendingViewModel_Factory(Provider<PersonalInfoRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PendingViewModel get() {
    // Each call resolves the providers anew and returns a new PendingViewModel, because
    // newInstance always calls the constructor.
    return newInstance(repositoryProvider.get(), preferencesProvider.get());
  }

  public static PendingViewModel_Factory create(
      Provider<PersonalInfoRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    return new PendingViewModel_Factory(repositoryProvider, preferencesProvider);
  }

  public static PendingViewModel newInstance(PersonalInfoRepository repository,
      PreferencesRepository preferences) {
    return new PendingViewModel(repository, preferences);
  }
}
