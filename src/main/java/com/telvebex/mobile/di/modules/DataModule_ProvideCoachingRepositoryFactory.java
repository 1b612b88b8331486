/*
 * Supplies CoachingRepository to the Dagger graph. get() fetches an ApiService from its provider
 * and hands it to DataModule.provideCoachingRepository through the static method below. Nothing is
 * cached here, so each get() asks the provider and the module again.
 */
package com.telvebex.mobile.di.modules;

import com.telvebex.mobile.api.ApiService;
import com.telvebex.mobile.repository.coaching.CoachingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideCoachingRepositoryFactory implements Factory<CoachingRepository> {
  private final DataModule module;

  private final Provider<ApiService> apiServiceProvider;

  public DataModule_ProvideCoachingRepositoryFactory(DataModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CoachingRepository get() {
    // The ApiService is looked up at call time, not at construction, so building the factory does
    // not create the service.
    return provideCoachingRepository(module, apiServiceProvider.get());
  }

  public static DataModule_ProvideCoachingRepositoryFactory create(DataModule module,
      Provider<ApiService> apiServiceProvider) {
    return new DataModule_ProvideCoachingRepositoryFactory(module, apiServiceProvider);
  }

  public static CoachingRepository provideCoachingRepository(DataModule instance,
      ApiService apiService) {
    // A null from the module becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCoachingRepository(apiService));
  }
}
