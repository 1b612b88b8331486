/*
 * Supplies OnlineTaxFormsRepositoryImpl to Dagger. get() asks the stored ApiTaxService provider
 * for one instance and hands it to newInstance, which calls the constructor.
 */
package com.telvebex.mobile.repository.tax;

import com.telvebex.mobile.api.ApiTaxService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineTaxFormsRepositoryImpl_Factory implements Factory<OnlineTaxFormsRepositoryImpl> {
  private final Provider<ApiTaxService> apiProvider;

  public OnlineTaxFormsRepositoryImpl_Factory(Provider<ApiTaxService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public OnlineTaxFormsRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static OnlineTaxFormsRepositoryImpl_Factory create(
      Provider<ApiTaxService> apiProvider) {
    return new OnlineTaxFormsRepositoryImpl_Factory(apiProvider);
  }

  public static OnlineTaxFormsRepositoryImpl newInstance(ApiTaxService api) {
    // Each call builds a fresh repository, since this factory keeps no instance between calls.
    return new OnlineTaxFormsRepositoryImpl(api);
  }
}
