/*
 * Supplies SettingsRepository objects. get resolves an ApiService from the stored provider and
 * passes it, with the DataModule, to the static method that calls provideSettingsRepository.
 */
package com.telvebex.mobile.di.modules;

import com.telvebex.mobile.api.ApiService;
import com.telvebex.mobile.repository.settings.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideSettingsRepositoryFactory implements Factory<SettingsRepository> {
  private final DataModule module;

  private final Provider<ApiService> apiServiceProvider;

  public DataModule_ProvideSettingsRepositoryFactory(DataModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SettingsRepository get() {
    // Nothing is cached, so each call reaches the module again. Any reuse of a repository rests
    // with the provider and the module.
    return provideSettingsRepository(module, apiServiceProvider.get());
  }

  public static DataModule_ProvideSettingsRepositoryFactory create(DataModule module,
      Provider<ApiService> apiServiceProvider) {
    return new DataModule_ProvideSettingsRepositoryFactory(module, apiServiceProvider);
  }

  public static SettingsRepository provideSettingsRepository(DataModule instance,
      ApiService apiService) {
    // Null from the module fails the check with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsRepository(apiService));
  }
}
