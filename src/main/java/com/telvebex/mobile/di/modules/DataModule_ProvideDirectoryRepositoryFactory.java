/*
 * Supplies DirectoryRepository to the Dagger graph. Each get() takes an ApiService from its
 * provider and routes it through the static provideDirectoryRepository into DataModule. The
 * factory holds no result between calls, so every get() runs the module method again.
 */
package com.telvebex.mobile.di.modules;

import com.telvebex.mobile.api.ApiService;
import com.telvebex.mobile.repository.directory.DirectoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideDirectoryRepositoryFactory implements Factory<DirectoryRepository> {
  private final DataModule module;

  private final Provider<ApiService> apiServiceProvider;

  public DataModule_ProvideDirectoryRepositoryFactory(DataModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DirectoryRepository get() {
    // The provider is asked at this point, on every call, rather than once when the factory is
    // created.
    return provideDirectoryRepository(module, apiServiceProvider.get());
  }

  public static DataModule_ProvideDirectoryRepositoryFactory create(DataModule module,
      Provider<ApiService> apiServiceProvider) {
    return new DataModule_ProvideDirectoryRepositoryFactory(module, apiServiceProvider);
  }

  public static DirectoryRepository provideDirectoryRepository(DataModule instance,
      ApiService apiService) {
    // checkNotNullFromProvides turns a null repository from the module into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDirectoryRepository(apiService));
  }
}
