/*
 * Makes PendingApprovalsViewModel instances for Dagger from a PersonalInfoRepository provider and
 * a PreferencesRepository provider. The providers stay unresolved until get runs. get hands one
 * value from each to newInstance, which calls the view model constructor.
 */
package com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes;

import com.telvebex.mobile.repository.personal_info.PersonalInfoRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingApprovalsViewModel_Factory implements Factory<PendingApprovalsViewModel> {
  private final Provider<PersonalInfoRepository> repositoryProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  public PendingApprovalsViewModel_Factory(Provider<PersonalInfoRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PendingApprovalsViewModel get() {
    // Each call produces a new view model from newly requested dependencies, and nothing is cached
    // here.
    return newInstance(repositoryProvider.get(), preferencesProvider.get());
  }

  public static PendingApprovalsViewModel_Factory create(
      Provider<PersonalInfoRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    return new PendingApprovalsViewModel_Factory(repositoryProvider, preferencesProvider);
  }

  /**
   * The argument order, repository then preferences, mirrors PendingApprovalsViewModel's
   * constructor and must be kept in step with it.
   */
  public static PendingApprovalsViewModel newInstance(PersonalInfoRepository repository,
      PreferencesRepository preferencesRepository) {
    return new PendingApprovalsViewModel(repository, preferencesRepository);
  }
}
