/*
 * Supplies a ForgotUserDataRepository to the Dagger graph. get() resolves an ApiService from its
 * provider and passes it, via the static provideForgotPasswordRepository, to the DataModule method
 * of that name. No result is cached, so each get() calls the module again.
 */
package com.telvebex.mobile.di.modules;

import com.telvebex.mobile.api.ApiService;
import com.telvebex.mobile.repository.forgot_password.ForgotUserDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideForgotPasswordRepositoryFactory implements Factory<ForgotUserDataRepository> {
  private final DataModule module;

  private final Provider<ApiService> apiServiceProvider;

  public DataModule_ProvideForgotPasswordRepositoryFactory(DataModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ForgotUserDataRepository get() {
    // The ApiService is looked up on this call, not at construction time.
    return provideForgotPasswordRepository(module, apiServiceProvider.get());
  }

  public static DataModule_ProvideForgotPasswordRepositoryFactory create(DataModule module,
      Provider<ApiService> apiServiceProvider) {
    return new DataModule_ProvideForgotPasswordRepositoryFactory(module, apiServiceProvider);
  }

  public static ForgotUserDataRepository provideForgotPasswordRepository(DataModule instance,
      ApiService apiService) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideForgotPasswordRepository(apiService));
  }
}
