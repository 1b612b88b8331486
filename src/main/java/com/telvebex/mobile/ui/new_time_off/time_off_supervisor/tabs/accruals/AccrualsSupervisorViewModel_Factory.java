/*
 * Creates AccrualsSupervisorViewModel objects from four providers: the supervisor date-type
 * picker, the supervisor repository, the preferences repository and the ready-time repository. The
 * constructor and create only store the providers. get resolves all four and passes them to
 * newInstance, which calls the view model's constructor in that same order. Nothing is cached, so
 * each get yields a separate view model; whether the repositories and picker are shared across
 * view models depends on what each provider returns.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.accruals;

import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.repository.supervisor.SupervisorRepository;
import com.telvebex.mobile.ui.new_time_off.ReadyTimeRepository;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.DateTypePickerSupervisor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccrualsSupervisorViewModel_Factory implements Factory<AccrualsSupervisorViewModel> {
  // The picker is taken as the DateTypePickerSupervisor type, so the binding for that type decides
  // which implementation the view model receives.
  private final Provider<DateTypePickerSupervisor> dateTypePickerProvider;

  private final Provider<SupervisorRepository> supervisorRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<ReadyTimeRepository> readyTimeRepositoryProvider;

  public AccrualsSupervisorViewModel_Factory(
      Provider<DateTypePickerSupervisor> dateTypePickerProvider,
      Provider<SupervisorRepository> supervisorRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<ReadyTimeRepository> readyTimeRepositoryProvider) {
    this.dateTypePickerProvider = dateTypePickerProvider;
    this.supervisorRepositoryProvider = supervisorRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.readyTimeRepositoryProvider = readyTimeRepositoryProvider;
  }

  @Override
  public AccrualsSupervisorViewModel get() {
    // All four providers are resolved before the constructor runs, so an exception from any of
    // them stops the view model from being built.
    return newInstance(dateTypePickerProvider.get(), supervisorRepositoryProvider.get(), preferencesRepositoryProvider.get(), readyTimeRepositoryProvider.get());
  }

  public static AccrualsSupervisorViewModel_Factory create(
      Provider<DateTypePickerSupervisor> dateTypePickerProvider,
      Provider<SupervisorRepository> supervisorRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<ReadyTimeRepository> readyTimeRepositoryProvider) {
    return new AccrualsSupervisorViewModel_Factory(dateTypePickerProvider, supervisorRepositoryProvider, preferencesRepositoryProvider, readyTimeRepositoryProvider);
  }

  public static AccrualsSupervisorViewModel newInstance(DateTypePickerSupervisor dateTypePicker,
      SupervisorRepository supervisorRepository, PreferencesRepository preferencesRepository,
      ReadyTimeRepository readyTimeRepository) {
    return new AccrualsSupervisorViewModel(dateTypePicker, supervisorRepository, preferencesRepository, readyTimeRepository);
  }
}
