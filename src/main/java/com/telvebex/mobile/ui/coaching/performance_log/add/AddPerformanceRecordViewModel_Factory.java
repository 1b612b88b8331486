/*
 * Supplies AddPerformanceRecordViewModel objects to Dagger's Factory contract from three held
 * Providers: preferences, supervisor and coaching repositories. create stores the providers in a
 * new factory, and nothing is resolved at that point. Each get call pulls one object from every
 * provider and passes them to the static newInstance, which calls the view model constructor.
 * Every get therefore returns a distinct view model.
 */
package com.telvebex.mobile.ui.coaching.performance_log.add;

import com.telvebex.mobile.repository.coaching.CoachingRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.repository.supervisor.SupervisorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPerformanceRecordViewModel_Factory
    implements Factory<AddPerformanceRecordViewModel> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<SupervisorRepository> supervisorRepositoryProvider;

  private final Provider<CoachingRepository> coachingRepositoryProvider;

  public AddPerformanceRecordViewModel_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SupervisorRepository> supervisorRepositoryProvider,
      Provider<CoachingRepository> coachingRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.supervisorRepositoryProvider = supervisorRepositoryProvider;
    this.coachingRepositoryProvider = coachingRepositoryProvider;
  }

  @Override
  public AddPerformanceRecordViewModel get() {
    // Resolves the providers in the order preferences, supervisor, coaching. That matches
    // newInstance's parameter list, so a provider that is expensive or fails is hit at this call,
    // not when the factory is built.
    return newInstance(preferencesRepositoryProvider.get(), supervisorRepositoryProvider.get(), coachingRepositoryProvider.get());
  }

  public static AddPerformanceRecordViewModel_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SupervisorRepository> supervisorRepositoryProvider,
      Provider<CoachingRepository> coachingRepositoryProvider) {
    return new AddPerformanceRecordViewModel_Factory(preferencesRepositoryProvider, supervisorRepositoryProvider, coachingRepositoryProvider);
  }

  public static AddPerformanceRecordViewModel newInstance(
      PreferencesRepository preferencesRepository, SupervisorRepository supervisorRepository,
      CoachingRepository coachingRepository) {
    // Does no checking of its own; any null handling is left to the view model constructor.
    return new AddPerformanceRecordViewModel(preferencesRepository, supervisorRepository, coachingRepository);
  }
}
