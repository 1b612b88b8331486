/*
 * Supplies DetailsDirectDepositViewModel objects to Dagger from a PersonalInfoRepository provider
 * and a PreferencesRepository provider. Construction just stores the providers. get asks each for
 * a value and forwards them to newInstance, which invokes the view model constructor.
 */
package com.telvebex.mobile.ui.personal_info.direct_deposit.details;

import com.telvebex.mobile.repository.personal_info.PersonalInfoRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsDirectDepositViewModel_Factory implements Factory<DetailsDirectDepositViewModel> {
  private final Provider<PersonalInfoRepository> repositoryProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  public DetailsDirectDepositViewModel_Factory(
      Provider<PersonalInfoRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DetailsDirectDepositViewModel get() {
    // A new view model is built on each call rather than cached, with both dependencies resolved
    // at this moment.
    return newInstance(repositoryProvider.get(), preferencesProvider.get());
  }

  public static DetailsDirectDepositViewModel_Factory create(
      Provider<PersonalInfoRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    return new DetailsDirectDepositViewModel_Factory(repositoryProvider, preferencesProvider);
  }

  /**
   * The parameters are passed in constructor order, repository first and preferences second, so
   * they must track any change to DetailsDirectDepositViewModel's constructor.
   */
  public static DetailsDirectDepositViewModel newInstance(PersonalInfoRepository repository,
      PreferencesRepository preferencesRepository) {
    return new DetailsDirectDepositViewModel(repository, preferencesRepository);
  }
}
