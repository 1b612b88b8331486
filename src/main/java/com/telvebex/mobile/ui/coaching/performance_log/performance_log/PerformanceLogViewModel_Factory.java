/*
 * Supplies PerformanceLogViewModel objects to Dagger's Factory contract from four held Providers:
 * preferences, supervisor and coaching repositories, plus a DatePicker. create stores the four
 * providers, and get resolves each of them per call. get then passes the four results to
 * newInstance, which calls the view model constructor. Dependencies flow in one direction,
 * providers into the view model, and the factory keeps no other state.
 */
package com.telvebex.mobile.ui.coaching.performance_log.performance_log;

import com.telvebex.mobile.repository.coaching.CoachingRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.repository.supervisor.SupervisorRepository;
import com.telvebex.mobile.ui.base.DatePicker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerformanceLogViewModel_Factory
    implements Factory<PerformanceLogViewModel> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<SupervisorRepository> supervisorRepositoryProvider;

  private final Provider<CoachingRepository> coachingRepositoryProvider;

  private final Provider<DatePicker> datePickerProvider;

  public PerformanceLogViewModel_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SupervisorRepository> supervisorRepositoryProvider,
      Provider<CoachingRepository> coachingRepositoryProvider,
      Provider<DatePicker> datePickerProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.supervisorRepositoryProvider = supervisorRepositoryProvider;
    this.coachingRepositoryProvider = coachingRepositoryProvider;
    this.datePickerProvider = datePickerProvider;
  }

  @Override
  public PerformanceLogViewModel get() {
    // All four providers are called in argument order on every get, so each view model receives
    // freshly resolved dependencies unless a provider is scoped to return a shared object.
    return newInstance(preferencesRepositoryProvider.get(), supervisorRepositoryProvider.get(), coachingRepositoryProvider.get(), datePickerProvider.get());
  }

  public static PerformanceLogViewModel_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SupervisorRepository> supervisorRepositoryProvider,
      Provider<CoachingRepository> coachingRepositoryProvider,
      Provider<DatePicker> datePickerProvider) {
    // Only stores the providers; no dependency is resolved until get runs.
    return new PerformanceLogViewModel_Factory(preferencesRepositoryProvider, supervisorRepositoryProvider, coachingRepositoryProvider, datePickerProvider);
  }

  public static PerformanceLogViewModel newInstance(
      PreferencesRepository preferencesRepository, SupervisorRepository supervisorRepository,
      CoachingRepository coachingRepository, DatePicker datePicker) {
    // The parameter order here must match the view model constructor: preferences, supervisor,
    // coaching, date picker.
    return new PerformanceLogViewModel(preferencesRepository, supervisorRepository, coachingRepository, datePicker);
  }
}
