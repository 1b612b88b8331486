/*
 * Produces TimeOffViewModel instances through Dagger's Factory interface, combining a time-off
 * repository with a preferences repository. The create method and the constructor only store the
 * two providers. The get() method resolves them and delegates to newInstance, which runs the view
 * model's constructor.
 */
package com.telvebex.mobile.ui.time_off;

import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.repository.time_off.TimeOffRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeOffViewModel_Factory implements Factory<TimeOffViewModel> {
  private final Provider<TimeOffRepository> repositoryProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  public TimeOffViewModel_Factory(Provider<TimeOffRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TimeOffViewModel get() {
    // Every call yields a distinct view model, since newInstance always uses new.
    return newInstance(repositoryProvider.get(), preferencesProvider.get());
  }

  public static TimeOffViewModel_Factory create(
      Provider<TimeOffRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    return new TimeOffViewModel_Factory(repositoryProvider, preferencesProvider);
  }

  /**
   * Usable directly when both repositories are already available, without any providers.
   */
  public static TimeOffViewModel newInstance(TimeOffRepository repository,
      PreferencesRepository preferences) {
    return new TimeOffViewModel(repository, preferences);
  }
}
