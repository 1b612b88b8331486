/*
 * Produces ApprovalDeclineViewModel instances for Dagger. The factory holds providers for the
 * personal info repository and the preferences repository. get() pulls one value from each and
 * forwards them to newInstance, which calls the ViewModel constructor. create constructs the
 * factory from the providers, and newInstance serves callers that already hold both repositories.
 */
package com.telvebex.mobile.ui.personal_info.approvals.details.decline;

import com.telvebex.mobile.repository.personal_info.PersonalInfoRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApprovalDeclineViewModel_Factory implements Factory<ApprovalDeclineViewModel> {
  private final Provider<PersonalInfoRepository> repositoryProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  public ApprovalDeclineViewModel_Factory(Provider<PersonalInfoRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ApprovalDeclineViewModel get() {
    // The providers are read on every get(), not cached, and each call returns a freshly
    // constructed ViewModel.
    return newInstance(repositoryProvider.get(), preferencesProvider.get());
  }

  public static ApprovalDeclineViewModel_Factory create(
      Provider<PersonalInfoRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    return new ApprovalDeclineViewModel_Factory(repositoryProvider, preferencesProvider);
  }

  public static ApprovalDeclineViewModel newInstance(PersonalInfoRepository repository,
      PreferencesRepository preferences) {
    // The argument order is repository then preferences, the same order in which get() resolves
    // them.
    return new ApprovalDeclineViewModel(repository, preferences);
  }
}
