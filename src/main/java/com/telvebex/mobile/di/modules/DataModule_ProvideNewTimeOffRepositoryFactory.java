/*
 * Supplies ReadyTimeRepository objects under the NewTimeOff binding. create builds the factory
 * from a DataModule and an ApiService provider. Each get then resolves the service and calls
 * DataModule.provideNewTimeOffRepository.
 */
package com.telvebex.mobile.di.modules;

import com.telvebex.mobile.api.ApiService;
import com.telvebex.mobile.ui.new_time_off.ReadyTimeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideNewTimeOffRepositoryFactory implements Factory<ReadyTimeRepository> {
  private final DataModule module;

  private final Provider<ApiService> apiServiceProvider;

  public DataModule_ProvideNewTimeOffRepositoryFactory(DataModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ReadyTimeRepository get() {
    return provideNewTimeOffRepository(module, apiServiceProvider.get());
  }

  public static DataModule_ProvideNewTimeOffRepositoryFactory create(DataModule module,
      Provider<ApiService> apiServiceProvider) {
    return new DataModule_ProvideNewTimeOffRepositoryFactory(module, apiServiceProvider);
  }

  public static ReadyTimeRepository provideNewTimeOffRepository(DataModule instance,
      ApiService apiService) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null repository is stopped here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideNewTimeOffRepository(apiService));
  }
}
