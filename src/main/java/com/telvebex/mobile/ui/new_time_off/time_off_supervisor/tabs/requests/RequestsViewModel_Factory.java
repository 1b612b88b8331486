/*
 * Builds RequestsViewModel instances for Dagger from four providers: ready-time data, preferences,
 * supervisor data and a date-type picker. The constructor or create stores the providers, and get
 * reads one value from each and passes them to newInstance, which calls the view-model
 * constructor. The dependency list and order match the history view-model factory, with ready-time
 * first and the picker last. Sharing of repositories between view models depends only on the
 * providers supplied.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.requests;

import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.repository.supervisor.SupervisorRepository;
import com.telvebex.mobile.ui.new_time_off.ReadyTimeRepository;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.DateTypePickerSupervisor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestsViewModel_Factory implements Factory<RequestsViewModel> {
  private final Provider<ReadyTimeRepository> readyTimeRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<SupervisorRepository> supervisorRepositoryProvider;

  private final Provider<DateTypePickerSupervisor> dateTypePickerProvider;

  public RequestsViewModel_Factory(Provider<ReadyTimeRepository> readyTimeRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SupervisorRepository> supervisorRepositoryProvider,
      Provider<DateTypePickerSupervisor> dateTypePickerProvider) {
    this.readyTimeRepositoryProvider = readyTimeRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.supervisorRepositoryProvider = supervisorRepositoryProvider;
    this.dateTypePickerProvider = dateTypePickerProvider;
  }

  @Override
  public RequestsViewModel get() {
    // Every get call reads the four providers afresh and constructs a new view model. No instance
    // is held in this factory.
    return newInstance(readyTimeRepositoryProvider.get(), preferencesRepositoryProvider.get(), supervisorRepositoryProvider.get(), dateTypePickerProvider.get());
  }

  public static RequestsViewModel_Factory create(
      Provider<ReadyTimeRepository> readyTimeRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SupervisorRepository> supervisorRepositoryProvider,
      Provider<DateTypePickerSupervisor> dateTypePickerProvider) {
    return new RequestsViewModel_Factory(readyTimeRepositoryProvider, preferencesRepositoryProvider, supervisorRepositoryProvider, dateTypePickerProvider);
  }

  /**
   * Static path for a caller that already holds the dependencies. Parameter order is ready-time,
   * preferences, supervisor, then picker, and any change here must be mirrored in get.
   */
  public static RequestsViewModel newInstance(ReadyTimeRepository readyTimeRepository,
      PreferencesRepository preferencesRepository, SupervisorRepository supervisorRepository,
      DateTypePickerSupervisor dateTypePicker) {
    return new RequestsViewModel(readyTimeRepository, preferencesRepository, supervisorRepository, dateTypePicker);
  }
}
