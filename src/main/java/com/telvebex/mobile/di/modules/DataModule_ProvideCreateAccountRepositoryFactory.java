/*
 * Supplies CreateAccountRepository to the Dagger graph. get() resolves an ApiService from the
 * stored provider and passes it to DataModule.provideCreateAccountRepository via the static
 * helper. No instance is kept, so repeated get() calls produce repeated module calls.
 */
package com.telvebex.mobile.di.modules;

import com.telvebex.mobile.api.ApiService;
import com.telvebex.mobile.repository.create_account.CreateAccountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideCreateAccountRepositoryFactory implements Factory<CreateAccountRepository> {
  private final DataModule module;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * Only stores the module and provider; no dependency is resolved until get() runs.
   */
  public DataModule_ProvideCreateAccountRepositoryFactory(DataModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CreateAccountRepository get() {
    return provideCreateAccountRepository(module, apiServiceProvider.get());
  }

  public static DataModule_ProvideCreateAccountRepositoryFactory create(DataModule module,
      Provider<ApiService> apiServiceProvider) {
    return new DataModule_ProvideCreateAccountRepositoryFactory(module, apiServiceProvider);
  }

  public static CreateAccountRepository provideCreateAccountRepository(DataModule instance,
      ApiService apiService) {
    // Rejects a null result from the module with a NullPointerException before it can be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateAccountRepository(apiService));
  }
}
