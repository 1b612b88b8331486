/*
 * Constructs ApprovalFilterViewModel instances for Dagger. It holds providers for the personal
 * info repository and the preferences repository. get() resolves each provider and passes the
 * results to newInstance, which invokes the ViewModel constructor. create wraps two providers in a
 * factory, and newInstance is usable directly when the repositories are already available.
 */
package com.telvebex.mobile.ui.personal_info.approvals.filter;

import com.telvebex.mobile.repository.personal_info.PersonalInfoRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApprovalFilterViewModel_Factory implements Factory<ApprovalFilterViewModel> {
  private final Provider<PersonalInfoRepository> repositoryProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  public ApprovalFilterViewModel_Factory(Provider<PersonalInfoRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ApprovalFilterViewModel get() {
    // The providers are queried on every call, so each get() yields a separate ViewModel built
    // from the current provider results.
    return newInstance(repositoryProvider.get(), preferencesProvider.get());
  }

  public static ApprovalFilterViewModel_Factory create(
      Provider<PersonalInfoRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    return new ApprovalFilterViewModel_Factory(repositoryProvider, preferencesProvider);
  }

  public static ApprovalFilterViewModel newInstance(PersonalInfoRepository repository,
      PreferencesRepository preferences) {
    // The constructor receives the repository first and the preferences second, mirroring the
    // order of the fields.
    return new ApprovalFilterViewModel(repository, preferences);
  }
}
