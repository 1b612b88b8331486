/*
 * Supplies LinksRepository to the Dagger graph. get() pulls an ApiService from its provider and
 * forwards it through the static provideLinksRepository to DataModule. Nothing is cached, so every
 * get() asks the provider and the module again.
 */
package com.telvebex.mobile.di.modules;

import com.telvebex.mobile.api.ApiService;
import com.telvebex.mobile.repository.links.LinksRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideLinksRepositoryFactory implements Factory<LinksRepository> {
  private final DataModule module;

  private final Provider<ApiService> apiServiceProvider;

  public DataModule_ProvideLinksRepositoryFactory(DataModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LinksRepository get() {
    // The provider is consulted on this call, not when the factory was built.
    return provideLinksRepository(module, apiServiceProvider.get());
  }

  public static DataModule_ProvideLinksRepositoryFactory create(DataModule module,
      Provider<ApiService> apiServiceProvider) {
    return new DataModule_ProvideLinksRepositoryFactory(module, apiServiceProvider);
  }

  public static LinksRepository provideLinksRepository(DataModule instance, ApiService apiService) {
    // A null repository from the module ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLinksRepository(apiService));
  }
}
