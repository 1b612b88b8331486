/*
 * Supplies ImageUserRepository to the Dagger graph. get() resolves an ApiService from its provider
 * and passes it through the static provideImageUserRepository into DataModule. Because no instance
 * is stored, every get() produces another module call.
 */
package com.telvebex.mobile.di.modules;

import com.telvebex.mobile.api.ApiService;
import com.telvebex.mobile.repository.image_user.ImageUserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideImageUserRepositoryFactory implements Factory<ImageUserRepository> {
  private final DataModule module;

  private final Provider<ApiService> apiServiceProvider;

  public DataModule_ProvideImageUserRepositoryFactory(DataModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ImageUserRepository get() {
    // The provider is queried here, once per get(), not when the factory is created.
    return provideImageUserRepository(module, apiServiceProvider.get());
  }

  public static DataModule_ProvideImageUserRepositoryFactory create(DataModule module,
      Provider<ApiService> apiServiceProvider) {
    return new DataModule_ProvideImageUserRepositoryFactory(module, apiServiceProvider);
  }

  public static ImageUserRepository provideImageUserRepository(DataModule instance,
      ApiService apiService) {
    // A null from the module is rejected with a NullPointerException before injection.
    return Preconditions.checkNotNullFromProvides(instance.provideImageUserRepository(apiService));
  }
}
