/*
 * Provides SupervisorRepository objects for Dagger. create wires a DataModule and an ApiService
 * provider, and each get resolves the service and calls DataModule.provideSupervisorRepository.
 */
package com.telvebex.mobile.di.modules;

import com.telvebex.mobile.api.ApiService;
import com.telvebex.mobile.repository.supervisor.SupervisorRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideSupervisorRepositoryFactory implements Factory<SupervisorRepository> {
  private final DataModule module;

  /**
   * Kept as a Provider so the ApiService is resolved lazily, at the moment get is called.
   */
  private final Provider<ApiService> apiServiceProvider;

  public DataModule_ProvideSupervisorRepositoryFactory(DataModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SupervisorRepository get() {
    return provideSupervisorRepository(module, apiServiceProvider.get());
  }

  public static DataModule_ProvideSupervisorRepositoryFactory create(DataModule module,
      Provider<ApiService> apiServiceProvider) {
    return new DataModule_ProvideSupervisorRepositoryFactory(module, apiServiceProvider);
  }

  public static SupervisorRepository provideSupervisorRepository(DataModule instance,
      ApiService apiService) {
    // Static so callers holding the module and the service can build the repository directly. A
    // null result still throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSupervisorRepository(apiService));
  }
}
