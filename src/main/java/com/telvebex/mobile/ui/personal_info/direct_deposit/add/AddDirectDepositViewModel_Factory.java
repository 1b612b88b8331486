/*
 * Produces AddDirectDepositViewModel instances for Dagger by pairing a PersonalInfoRepository with
 * a PreferencesRepository. The providers are kept unresolved until get is called. get then passes
 * one value from each provider to newInstance, which builds the view model.
 */
package com.telvebex.mobile.ui.personal_info.direct_deposit.add;

import com.telvebex.mobile.repository.personal_info.PersonalInfoRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddDirectDepositViewModel_Factory implements Factory<AddDirectDepositViewModel> {
  private final Provider<PersonalInfoRepository> repositoryProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  public AddDirectDepositViewModel_Factory(Provider<PersonalInfoRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AddDirectDepositViewModel get() {
    // Every call creates a fresh view model from freshly requested provider values, and this
    // factory keeps no reference to it.
    return newInstance(repositoryProvider.get(), preferencesProvider.get());
  }

  public static AddDirectDepositViewModel_Factory create(
      Provider<PersonalInfoRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    return new AddDirectDepositViewModel_Factory(repositoryProvider, preferencesProvider);
  }

  /**
   * The argument order is repository then preferences, and it must match
   * AddDirectDepositViewModel's constructor parameters exactly.
   */
  public static AddDirectDepositViewModel newInstance(PersonalInfoRepository repository,
      PreferencesRepository preferencesRepository) {
    return new AddDirectDepositViewModel(repository, preferencesRepository);
  }
}
