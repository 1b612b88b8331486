/*
 * Gives Dagger PrivacyAcknowledgementRepository instances. The factory stores a DataModule and an
 * ApiService provider. Each get resolves the service and calls
 * DataModule.providePrivacyAcknowledgementRepository through the static helper.
 */
package com.telvebex.mobile.di.modules;

import com.telvebex.mobile.api.ApiService;
import com.telvebex.mobile.repository.privacy_ack.PrivacyAcknowledgementRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidePrivacyAcknowledgementRepositoryFactory implements Factory<PrivacyAcknowledgementRepository> {
  private final DataModule module;

  /**
   * Resolved only inside get, so constructing the factory does not need an ApiService to exist
   * yet.
   */
  private final Provider<ApiService> apiServiceProvider;

  public DataModule_ProvidePrivacyAcknowledgementRepositoryFactory(DataModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PrivacyAcknowledgementRepository get() {
    return providePrivacyAcknowledgementRepository(module, apiServiceProvider.get());
  }

  public static DataModule_ProvidePrivacyAcknowledgementRepositoryFactory create(
      DataModule module, Provider<ApiService> apiServiceProvider) {
    return new DataModule_ProvidePrivacyAcknowledgementRepositoryFactory(module, apiServiceProvider);
  }

  /**
   * Usable without a factory instance. checkNotNullFromProvides turns a null return from the
   * module into a NullPointerException.
   */
  public static PrivacyAcknowledgementRepository providePrivacyAcknowledgementRepository(
      DataModule instance, ApiService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.providePrivacyAcknowledgementRepository(apiService));
  }
}
