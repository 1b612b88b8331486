/*
 * Supplies Form1095Repository to the Dagger graph, built from an ApiTaxService rather than the
 * general ApiService. get() resolves that service from its provider and passes it through the
 * static method to DataModule.provideForm1095Repository. No instance is kept, so each get()
 * repeats the module call.
 */
package com.telvebex.mobile.di.modules;

import com.telvebex.mobile.api.ApiTaxService;
import com.telvebex.mobile.repository.form_1095.Form1095Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideForm1095RepositoryFactory implements Factory<Form1095Repository> {
  private final DataModule module;

  private final Provider<ApiTaxService> apiTaxServiceProvider;

  public DataModule_ProvideForm1095RepositoryFactory(DataModule module,
      Provider<ApiTaxService> apiTaxServiceProvider) {
    this.module = module;
    this.apiTaxServiceProvider = apiTaxServiceProvider;
  }

  @Override
  public Form1095Repository get() {
    // The tax service is resolved on every call rather than once.
    return provideForm1095Repository(module, apiTaxServiceProvider.get());
  }

  public static DataModule_ProvideForm1095RepositoryFactory create(DataModule module,
      Provider<ApiTaxService> apiTaxServiceProvider) {
    return new DataModule_ProvideForm1095RepositoryFactory(module, apiTaxServiceProvider);
  }

  public static Form1095Repository provideForm1095Repository(DataModule instance,
      ApiTaxService apiService) {
    // A null repository from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideForm1095Repository(apiService));
  }
}
