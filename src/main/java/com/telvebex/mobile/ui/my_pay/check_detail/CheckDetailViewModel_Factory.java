/*
 * Supplies CheckDetailViewModel instances to the dependency graph. The factory keeps a
 * PaycheckRepository provider and a PreferencesRepository provider from construction. get() reads
 * one value from each and hands them to newInstance, which calls the view-model constructor, so
 * each get() makes a new view model. The static methods build the factory or the view model
 * directly.
 */
package com.telvebex.mobile.ui.my_pay.check_detail;

import com.telvebex.mobile.repository.paycheck.PaycheckRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckDetailViewModel_Factory implements Factory<CheckDetailViewModel> {
  private final Provider<PaycheckRepository> repositoryProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  public CheckDetailViewModel_Factory(Provider<PaycheckRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CheckDetailViewModel get() {
    return newInstance(repositoryProvider.get(), preferencesProvider.get());
  }

  public static CheckDetailViewModel_Factory create(
      Provider<PaycheckRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    return new CheckDetailViewModel_Factory(repositoryProvider, preferencesProvider);
  }

  /**
   * The repository is passed before the preferences, matching the constructor.
   */
  public static CheckDetailViewModel newInstance(PaycheckRepository repository,
      PreferencesRepository preferencesRepository) {
    return new CheckDetailViewModel(repository, preferencesRepository);
  }
}
