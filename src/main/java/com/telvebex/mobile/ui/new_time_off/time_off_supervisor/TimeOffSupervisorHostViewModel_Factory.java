/*
 * Creates TimeOffSupervisorHostViewModel objects from a preferences-repository provider and a
 * ready-time-repository provider. The constructor and create only store the providers. Each get
 * call resolves both and passes them to newInstance, which runs the view model's constructor with
 * the preferences repository first and the ready-time repository second.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_supervisor;

import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.new_time_off.ReadyTimeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimeOffSupervisorHostViewModel_Factory implements Factory<TimeOffSupervisorHostViewModel> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<ReadyTimeRepository> readyTimeRepositoryProvider;

  public TimeOffSupervisorHostViewModel_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<ReadyTimeRepository> readyTimeRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.readyTimeRepositoryProvider = readyTimeRepositoryProvider;
  }

  @Override
  public TimeOffSupervisorHostViewModel get() {
    // Both providers are queried on each call, so a new view model is returned every time and this
    // factory holds no instance.
    return newInstance(preferencesRepositoryProvider.get(), readyTimeRepositoryProvider.get());
  }

  public static TimeOffSupervisorHostViewModel_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<ReadyTimeRepository> readyTimeRepositoryProvider) {
    return new TimeOffSupervisorHostViewModel_Factory(preferencesRepositoryProvider, readyTimeRepositoryProvider);
  }

  public static TimeOffSupervisorHostViewModel newInstance(
      PreferencesRepository preferencesRepository, ReadyTimeRepository readyTimeRepository) {
    return new TimeOffSupervisorHostViewModel(preferencesRepository, readyTimeRepository);
  }
}
