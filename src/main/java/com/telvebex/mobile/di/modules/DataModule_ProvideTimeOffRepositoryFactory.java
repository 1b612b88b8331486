/*
 * Supplies TimeOffRepository objects. get pulls an ApiService from its provider and hands it,
 * along with the DataModule, to DataModule.provideTimeOffRepository via the static helper.
 */
package com.telvebex.mobile.di.modules;

import com.telvebex.mobile.api.ApiService;
import com.telvebex.mobile.repository.time_off.TimeOffRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideTimeOffRepositoryFactory implements Factory<TimeOffRepository> {
  private final DataModule module;

  private final Provider<ApiService> apiServiceProvider;

  public DataModule_ProvideTimeOffRepositoryFactory(DataModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TimeOffRepository get() {
    // The provider is consulted on every call and the factory keeps no repository. Sharing an
    // instance therefore depends on the provider and the module.
    return provideTimeOffRepository(module, apiServiceProvider.get());
  }

  public static DataModule_ProvideTimeOffRepositoryFactory create(DataModule module,
      Provider<ApiService> apiServiceProvider) {
    return new DataModule_ProvideTimeOffRepositoryFactory(module, apiServiceProvider);
  }

  public static TimeOffRepository provideTimeOffRepository(DataModule instance,
      ApiService apiService) {
    // checkNotNullFromProvides throws when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTimeOffRepository(apiService));
  }
}
