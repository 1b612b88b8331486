/*
 * Supplies LicenseRepositoryImpl to Dagger. get() takes one ApiService from the stored provider
 * and passes it to newInstance, which constructs the repository.
 */
package com.telvebex.mobile.repository.license_training;

import com.telvebex.mobile.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LicenseRepositoryImpl_Factory implements Factory<LicenseRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  public LicenseRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LicenseRepositoryImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static LicenseRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider) {
    return new LicenseRepositoryImpl_Factory(apiServiceProvider);
  }

  public static LicenseRepositoryImpl newInstance(ApiService apiService) {
    // No caching happens at this level, so every get() or direct newInstance call constructs a
    // separate repository.
    return new LicenseRepositoryImpl(apiService);
  }
}
