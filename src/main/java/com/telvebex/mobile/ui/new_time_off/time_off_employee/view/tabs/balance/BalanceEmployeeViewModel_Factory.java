/*
 * Builds BalanceEmployeeViewModel instances on demand for Dagger. It holds providers for the
 * ready-time repository and the preferences repository. The constructor and create only store
 * those providers, so nothing is resolved until get pulls one value from each and passes them to
 * newInstance.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.balance;

import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.new_time_off.ReadyTimeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalanceEmployeeViewModel_Factory implements Factory<BalanceEmployeeViewModel> {
  private final Provider<ReadyTimeRepository> readyTimeRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public BalanceEmployeeViewModel_Factory(Provider<ReadyTimeRepository> readyTimeRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.readyTimeRepositoryProvider = readyTimeRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public BalanceEmployeeViewModel get() {
    // Values are fetched in constructor order, repository first, then preferences. Whether
    // repeated calls share objects depends on how the providers are bound.
    return newInstance(readyTimeRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static BalanceEmployeeViewModel_Factory create(
      Provider<ReadyTimeRepository> readyTimeRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new BalanceEmployeeViewModel_Factory(readyTimeRepositoryProvider, preferencesRepositoryProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model without going through
   * providers.
   */
  public static BalanceEmployeeViewModel newInstance(ReadyTimeRepository readyTimeRepository,
      PreferencesRepository preferencesRepository) {
    return new BalanceEmployeeViewModel(readyTimeRepository, preferencesRepository);
  }
}
