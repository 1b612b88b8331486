/*
 * Supplies LoginRepository to the Dagger graph. get() resolves an ApiService from its provider and
 * hands it through the static provideLoginRepository into DataModule. The factory keeps no result,
 * so each get() leads to a fresh module call.
 */
package com.telvebex.mobile.di.modules;

import com.telvebex.mobile.api.ApiService;
import com.telvebex.mobile.repository.login.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideLoginRepositoryFactory implements Factory<LoginRepository> {
  private final DataModule module;

  private final Provider<ApiService> apiServiceProvider;

  public DataModule_ProvideLoginRepositoryFactory(DataModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LoginRepository get() {
    // The ApiService is looked up at call time, on every call.
    return provideLoginRepository(module, apiServiceProvider.get());
  }

  public static DataModule_ProvideLoginRepositoryFactory create(DataModule module,
      Provider<ApiService> apiServiceProvider) {
    return new DataModule_ProvideLoginRepositoryFactory(module, apiServiceProvider);
  }

  public static LoginRepository provideLoginRepository(DataModule instance,
      ApiService apiService) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException instead of
    // injecting it.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginRepository(apiService));
  }
}
