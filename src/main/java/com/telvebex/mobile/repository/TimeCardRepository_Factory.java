/*
 * Builds TimeCardRepository objects for Dagger from three providers: the API service, the local
 * time-card data source and the preferences repository. get() takes one value from each provider
 * and passes them to newInstance, which calls the repository constructor. create wires the factory
 * from providers, and newInstance builds a repository from ready values with no providers
 * involved.
 */
package com.telvebex.mobile.repository;

import com.telvebex.mobile.api.ApiService;
import com.telvebex.mobile.database.TimeCardLocalDataSource;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeCardRepository_Factory implements Factory<TimeCardRepository> {
  /**
   * Each of the three providers is stored for the factory's lifetime and queried again on every
   * get().
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<TimeCardLocalDataSource> timeCardLocalDataSourceProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public TimeCardRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<TimeCardLocalDataSource> timeCardLocalDataSourceProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.timeCardLocalDataSourceProvider = timeCardLocalDataSourceProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public TimeCardRepository get() {
    // Java evaluates arguments left to right, so the providers are asked in the order API service,
    // local data source, preferences, and an exception from one skips the ones after it.
    return newInstance(apiServiceProvider.get(), timeCardLocalDataSourceProvider.get(), preferencesRepositoryProvider.get());
  }

  public static TimeCardRepository_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<TimeCardLocalDataSource> timeCardLocalDataSourceProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new TimeCardRepository_Factory(apiServiceProvider, timeCardLocalDataSourceProvider, preferencesRepositoryProvider);
  }

  public static TimeCardRepository newInstance(ApiService apiService,
      TimeCardLocalDataSource timeCardLocalDataSource,
      PreferencesRepository preferencesRepository) {
    // Nothing is cached here, so every call returns a new repository.
    return new TimeCardRepository(apiService, timeCardLocalDataSource, preferencesRepository);
  }
}
