/*
 * Builds a PersonalInfoRepository from two services. get() resolves an ApiService and an
 * ApiTaxService from their providers and passes both to DataModule.provideEditInfoRepository
 * through the static method. No repository is cached, so each get() resolves both services and
 * calls the module anew.
 */
package com.telvebex.mobile.di.modules;

import com.telvebex.mobile.api.ApiService;
import com.telvebex.mobile.api.ApiTaxService;
import com.telvebex.mobile.repository.personal_info.PersonalInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideEditInfoRepositoryFactory implements Factory<PersonalInfoRepository> {
  private final DataModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiTaxService> apiTaxServiceProvider;

  /**
   * Only stores its three arguments; neither service is created until get() is called.
   */
  public DataModule_ProvideEditInfoRepositoryFactory(DataModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiTaxService> apiTaxServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiTaxServiceProvider = apiTaxServiceProvider;
  }

  @Override
  public PersonalInfoRepository get() {
    // Java evaluates arguments left to right, so the ApiService provider is asked before the
    // ApiTaxService one, and both are asked again on every call.
    return provideEditInfoRepository(module, apiServiceProvider.get(), apiTaxServiceProvider.get());
  }

  public static DataModule_ProvideEditInfoRepositoryFactory create(DataModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiTaxService> apiTaxServiceProvider) {
    return new DataModule_ProvideEditInfoRepositoryFactory(module, apiServiceProvider, apiTaxServiceProvider);
  }

  public static PersonalInfoRepository provideEditInfoRepository(DataModule instance,
      ApiService apiService, ApiTaxService apiTaxService) {
    // A null from the module fails here with a NullPointerException rather than reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideEditInfoRepository(apiService, apiTaxService));
  }
}
