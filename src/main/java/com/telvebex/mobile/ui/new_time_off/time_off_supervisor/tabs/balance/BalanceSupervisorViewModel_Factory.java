/*
 * Builds BalanceSupervisorViewModel instances for Dagger from three providers: preferences,
 * ready-time data and supervisor data. The constructor or create stores the providers, and get
 * pulls one value from each and passes them to newInstance, which calls the view-model
 * constructor. Nothing is cached in this class, so whether repositories are shared between view
 * models depends on the providers passed in.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.balance;

import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.repository.supervisor.SupervisorRepository;
import com.telvebex.mobile.ui.new_time_off.ReadyTimeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalanceSupervisorViewModel_Factory implements Factory<BalanceSupervisorViewModel> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<ReadyTimeRepository> readyTimeRepositoryProvider;

  private final Provider<SupervisorRepository> supervisorRepositoryProvider;

  public BalanceSupervisorViewModel_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<ReadyTimeRepository> readyTimeRepositoryProvider,
      Provider<SupervisorRepository> supervisorRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.readyTimeRepositoryProvider = readyTimeRepositoryProvider;
    this.supervisorRepositoryProvider = supervisorRepositoryProvider;
  }

  @Override
  public BalanceSupervisorViewModel get() {
    // Every call asks all three providers again and returns a new view model. Arguments follow the
    // newInstance order, with preferences first, then ready-time, then supervisor.
    return newInstance(preferencesRepositoryProvider.get(), readyTimeRepositoryProvider.get(), supervisorRepositoryProvider.get());
  }

  public static BalanceSupervisorViewModel_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<ReadyTimeRepository> readyTimeRepositoryProvider,
      Provider<SupervisorRepository> supervisorRepositoryProvider) {
    return new BalanceSupervisorViewModel_Factory(preferencesRepositoryProvider, readyTimeRepositoryProvider, supervisorRepositoryProvider);
  }

  /**
   * Static path that skips the providers, letting a caller that already holds the three
   * repositories build the view model directly.
   */
  public static BalanceSupervisorViewModel newInstance(PreferencesRepository preferencesRepository,
      ReadyTimeRepository readyTimeRepository, SupervisorRepository supervisorRepository) {
    return new BalanceSupervisorViewModel(preferencesRepository, readyTimeRepository, supervisorRepository);
  }
}
