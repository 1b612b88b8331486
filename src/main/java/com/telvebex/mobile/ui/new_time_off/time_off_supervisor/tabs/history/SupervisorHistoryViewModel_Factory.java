/*
 * Builds SupervisorHistoryViewModel instances for Dagger from four providers: ready-time data,
 * preferences, supervisor data and a date-type picker. The constructor or create stores the
 * providers, and get reads one value from each and forwards them to newInstance, which calls the
 * view-model constructor. The parameter order here puts ready-time before preferences, unlike the
 * balance view-model factory. Callers of create or newInstance must follow this class's own order.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.history;

import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.repository.supervisor.SupervisorRepository;
import com.telvebex.mobile.ui.new_time_off.ReadyTimeRepository;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.DateTypePickerSupervisor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupervisorHistoryViewModel_Factory implements Factory<SupervisorHistoryViewModel> {
  private final Provider<ReadyTimeRepository> readyTimeRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<SupervisorRepository> supervisorRepositoryProvider;

  /**
   * Source of the date-type picker, the one dependency this view model takes beyond the three
   * repositories.
   */
  private final Provider<DateTypePickerSupervisor> dateTypePickerProvider;

  public SupervisorHistoryViewModel_Factory(
      Provider<ReadyTimeRepository> readyTimeRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SupervisorRepository> supervisorRepositoryProvider,
      Provider<DateTypePickerSupervisor> dateTypePickerProvider) {
    this.readyTimeRepositoryProvider = readyTimeRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.supervisorRepositoryProvider = supervisorRepositoryProvider;
    this.dateTypePickerProvider = dateTypePickerProvider;
  }

  @Override
  public SupervisorHistoryViewModel get() {
    // Each call reads all four providers again and returns a new view model. The factory keeps no
    // instance of its own, so any sharing comes from the providers.
    return newInstance(readyTimeRepositoryProvider.get(), preferencesRepositoryProvider.get(), supervisorRepositoryProvider.get(), dateTypePickerProvider.get());
  }

  public static SupervisorHistoryViewModel_Factory create(
      Provider<ReadyTimeRepository> readyTimeRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SupervisorRepository> supervisorRepositoryProvider,
      Provider<DateTypePickerSupervisor> dateTypePickerProvider) {
    return new SupervisorHistoryViewModel_Factory(readyTimeRepositoryProvider, preferencesRepositoryProvider, supervisorRepositoryProvider, dateTypePickerProvider);
  }

  /**
   * Lets a caller that already has the four dependencies skip the providers. The arguments must be
   * in the order ready-time, preferences, supervisor, picker.
   */
  public static SupervisorHistoryViewModel newInstance(ReadyTimeRepository readyTimeRepository,
      PreferencesRepository preferencesRepository, SupervisorRepository supervisorRepository,
      DateTypePickerSupervisor dateTypePicker) {
    return new SupervisorHistoryViewModel(readyTimeRepository, preferencesRepository, supervisorRepository, dateTypePicker);
  }
}
