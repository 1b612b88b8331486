/*
 * Creates TimeCardFormViewModel objects for Dagger's Factory interface from a time-card repository
 * and a preferences repository. Both dependencies arrive as providers and are resolved only when
 * get() runs. They are then passed to newInstance, which invokes the constructor with them in the
 * same order.
 */
package com.telvebex.mobile.ui.time_card.view_model;

import com.telvebex.mobile.repository.TimeCardRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeCardFormViewModel_Factory implements Factory<TimeCardFormViewModel> {
  private final Provider<TimeCardRepository> timeCardRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public TimeCardFormViewModel_Factory(Provider<TimeCardRepository> timeCardRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.timeCardRepositoryProvider = timeCardRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public TimeCardFormViewModel get() {
    // The time-card repository is resolved before the preferences repository, so an exception from
    // the first means the second is never requested.
    return newInstance(timeCardRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static TimeCardFormViewModel_Factory create(
      Provider<TimeCardRepository> timeCardRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new TimeCardFormViewModel_Factory(timeCardRepositoryProvider, preferencesRepositoryProvider);
  }

  /**
   * Bypasses the providers entirely and always builds a fresh view model.
   */
  public static TimeCardFormViewModel newInstance(TimeCardRepository timeCardRepository,
      PreferencesRepository preferencesRepository) {
    return new TimeCardFormViewModel(timeCardRepository, preferencesRepository);
  }
}
