/*
 * Supplies OnlineTaxFormsRepository objects built from an ApiTaxService rather than an ApiService.
 * get resolves that service from its provider and passes it to
 * DataModule.provideOnlineTaxFormsRepository through the static helper.
 */
package com.telvebex.mobile.di.modules;

import com.telvebex.mobile.api.ApiTaxService;
import com.telvebex.mobile.repository.tax.OnlineTaxFormsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideOnlineTaxFormsRepositoryFactory implements Factory<OnlineTaxFormsRepository> {
  private final DataModule module;

  /**
   * Despite its name, this provider yields an ApiTaxService, and both the constructor and create
   * require that type.
   */
  private final Provider<ApiTaxService> apiServiceProvider;

  public DataModule_ProvideOnlineTaxFormsRepositoryFactory(DataModule module,
      Provider<ApiTaxService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public OnlineTaxFormsRepository get() {
    return provideOnlineTaxFormsRepository(module, apiServiceProvider.get());
  }

  public static DataModule_ProvideOnlineTaxFormsRepositoryFactory create(DataModule module,
      Provider<ApiTaxService> apiServiceProvider) {
    return new DataModule_ProvideOnlineTaxFormsRepositoryFactory(module, apiServiceProvider);
  }

  public static OnlineTaxFormsRepository provideOnlineTaxFormsRepository(DataModule instance,
      ApiTaxService apiService) {
    // A null from the module method raises a NullPointerException here rather than reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideOnlineTaxFormsRepository(apiService));
  }
}
