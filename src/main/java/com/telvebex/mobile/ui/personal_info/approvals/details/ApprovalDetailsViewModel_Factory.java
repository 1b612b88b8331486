/*
 * Creates ApprovalDetailsViewModel objects for Dagger. The factory stores providers for the
 * personal info repository and the preferences repository and reads neither of them until get() is
 * called. get() then passes one value from each to newInstance, which constructs the ViewModel.
 * create wraps two providers in a factory.
 */
package com.telvebex.mobile.ui.personal_info.approvals.details;

import com.telvebex.mobile.repository.personal_info.PersonalInfoRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApprovalDetailsViewModel_Factory implements Factory<ApprovalDetailsViewModel> {
  private final Provider<PersonalInfoRepository> repositoryProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  public ApprovalDetailsViewModel_Factory(Provider<PersonalInfoRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ApprovalDetailsViewModel get() {
    // Dependencies are fetched here rather than in the constructor, so each get() can see
    // different provider results.
    return newInstance(repositoryProvider.get(), preferencesProvider.get());
  }

  public static ApprovalDetailsViewModel_Factory create(
      Provider<PersonalInfoRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    return new ApprovalDetailsViewModel_Factory(repositoryProvider, preferencesProvider);
  }

  public static ApprovalDetailsViewModel newInstance(PersonalInfoRepository repository,
      PreferencesRepository preferences) {
    // Constructor arguments go in the order repository, then preferences, matching the order of
    // the providers.
    return new ApprovalDetailsViewModel(repository, preferences);
  }
}
