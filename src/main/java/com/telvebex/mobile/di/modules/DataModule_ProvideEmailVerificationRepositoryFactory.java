/*
 * Supplies EmailVerificationRepository to the Dagger graph. get() pulls an ApiService from its
 * provider and forwards it through the static provideEmailVerificationRepository into DataModule.
 * Because nothing is cached, every get() produces a fresh module call.
 */
package com.telvebex.mobile.di.modules;

import com.telvebex.mobile.api.ApiService;
import com.telvebex.mobile.repository.verification.EmailVerificationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideEmailVerificationRepositoryFactory implements Factory<EmailVerificationRepository> {
  private final DataModule module;

  private final Provider<ApiService> apiServiceProvider;

  public DataModule_ProvideEmailVerificationRepositoryFactory(DataModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public EmailVerificationRepository get() {
    // The ApiService is resolved here, per call, rather than when the factory is built.
    return provideEmailVerificationRepository(module, apiServiceProvider.get());
  }

  public static DataModule_ProvideEmailVerificationRepositoryFactory create(DataModule module,
      Provider<ApiService> apiServiceProvider) {
    return new DataModule_ProvideEmailVerificationRepositoryFactory(module, apiServiceProvider);
  }

  public static EmailVerificationRepository provideEmailVerificationRepository(DataModule instance,
      ApiService apiService) {
    // checkNotNullFromProvides throws a NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideEmailVerificationRepository(apiService));
  }
}
