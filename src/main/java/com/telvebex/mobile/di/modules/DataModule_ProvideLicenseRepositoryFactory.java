/*
 * Supplies LicenseRepository to the Dagger graph. get() takes an ApiService from its provider and
 * routes it through the static provideLicenseRepository to DataModule. With no caching here, each
 * get() calls the module method anew.
 */
package com.telvebex.mobile.di.modules;

import com.telvebex.mobile.api.ApiService;
import com.telvebex.mobile.repository.license_training.LicenseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideLicenseRepositoryFactory implements Factory<LicenseRepository> {
  private final DataModule module;

  private final Provider<ApiService> apiServiceProvider;

  public DataModule_ProvideLicenseRepositoryFactory(DataModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LicenseRepository get() {
    // The ApiService is resolved per call rather than at construction.
    return provideLicenseRepository(module, apiServiceProvider.get());
  }

  public static DataModule_ProvideLicenseRepositoryFactory create(DataModule module,
      Provider<ApiService> apiServiceProvider) {
    return new DataModule_ProvideLicenseRepositoryFactory(module, apiServiceProvider);
  }

  public static LicenseRepository provideLicenseRepository(DataModule instance,
      ApiService apiService) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLicenseRepository(apiService));
  }
}
