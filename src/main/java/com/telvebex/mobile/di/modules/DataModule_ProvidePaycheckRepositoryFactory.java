/*
 * Provides PaycheckRepository objects to Dagger. create wires together the DataModule and the
 * ApiService provider. get resolves the service, and the static method calls
 * DataModule.providePaycheckRepository, failing at once on null.
 */
package com.telvebex.mobile.di.modules;

import com.telvebex.mobile.api.ApiService;
import com.telvebex.mobile.repository.paycheck.PaycheckRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidePaycheckRepositoryFactory implements Factory<PaycheckRepository> {
  private final DataModule module;

  private final Provider<ApiService> apiServiceProvider;

  public DataModule_ProvidePaycheckRepositoryFactory(DataModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PaycheckRepository get() {
    // The ApiService is requested on each call. Any sharing of one service instance comes from
    // that provider, not from this class.
    return providePaycheckRepository(module, apiServiceProvider.get());
  }

  public static DataModule_ProvidePaycheckRepositoryFactory create(DataModule module,
      Provider<ApiService> apiServiceProvider) {
    return new DataModule_ProvidePaycheckRepositoryFactory(module, apiServiceProvider);
  }

  public static PaycheckRepository providePaycheckRepository(DataModule instance,
      ApiService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.providePaycheckRepository(apiService));
  }
}
