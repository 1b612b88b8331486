/*
 * Supplies SecretQuestionsRepository objects to Dagger. create stores a DataModule and an
 * ApiService provider. Every get resolves the service and hands it to
 * DataModule.provideSecretQuestionsRepository.
 */
package com.telvebex.mobile.di.modules;

import com.telvebex.mobile.api.ApiService;
import com.telvebex.mobile.repository.secret_questions.SecretQuestionsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideSecretQuestionsRepositoryFactory implements Factory<SecretQuestionsRepository> {
  private final DataModule module;

  private final Provider<ApiService> apiServiceProvider;

  public DataModule_ProvideSecretQuestionsRepositoryFactory(DataModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SecretQuestionsRepository get() {
    // The service is fetched fresh from the provider on each call, and no repository is cached in
    // this factory.
    return provideSecretQuestionsRepository(module, apiServiceProvider.get());
  }

  public static DataModule_ProvideSecretQuestionsRepositoryFactory create(DataModule module,
      Provider<ApiService> apiServiceProvider) {
    return new DataModule_ProvideSecretQuestionsRepositoryFactory(module, apiServiceProvider);
  }

  public static SecretQuestionsRepository provideSecretQuestionsRepository(DataModule instance,
      ApiService apiService) {
    // A null repository from the module stops here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSecretQuestionsRepository(apiService));
  }
}
