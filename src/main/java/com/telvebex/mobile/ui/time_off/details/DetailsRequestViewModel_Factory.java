/*
 * Constructs DetailsRequestViewModel objects through Dagger's Factory interface from a time-off
 * repository and a preferences repository. The providers are stored as given and queried only in
 * get(), once each per call. After that, newInstance passes the resolved values to the
 * constructor.
 */
package com.telvebex.mobile.ui.time_off.details;

import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.repository.time_off.TimeOffRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsRequestViewModel_Factory implements Factory<DetailsRequestViewModel> {
  private final Provider<TimeOffRepository> repositoryProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  public DetailsRequestViewModel_Factory(Provider<TimeOffRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DetailsRequestViewModel get() {
    // A null from either provider is passed on unchecked to the view model's constructor.
    return newInstance(repositoryProvider.get(), preferencesProvider.get());
  }

  public static DetailsRequestViewModel_Factory create(
      Provider<TimeOffRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    return new DetailsRequestViewModel_Factory(repositoryProvider, preferencesProvider);
  }

  public static DetailsRequestViewModel newInstance(TimeOffRepository repository,
      PreferencesRepository preferences) {
    return new DetailsRequestViewModel(repository, preferences);
  }
}
