/*
 * Builds NotificationRepository instances for Dagger. On every get it fetches an ApiService from
 * the held provider and forwards it to DataModule.provideNotificationRepository.
 */
package com.telvebex.mobile.di.modules;

import com.telvebex.mobile.api.ApiService;
import com.telvebex.mobile.repository.company_notifications.NotificationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideNotificationRepositoryFactory implements Factory<NotificationRepository> {
  private final DataModule module;

  /**
   * Held as a Provider rather than an ApiService, so the service is resolved only when get runs,
   * not when the factory is constructed.
   */
  private final Provider<ApiService> apiServiceProvider;

  public DataModule_ProvideNotificationRepositoryFactory(DataModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public NotificationRepository get() {
    return provideNotificationRepository(module, apiServiceProvider.get());
  }

  public static DataModule_ProvideNotificationRepositoryFactory create(DataModule module,
      Provider<ApiService> apiServiceProvider) {
    return new DataModule_ProvideNotificationRepositoryFactory(module, apiServiceProvider);
  }

  /**
   * Static so a caller that already holds a module and a service can get the repository without a
   * factory instance. A null return from the module still fails the check.
   */
  public static NotificationRepository provideNotificationRepository(DataModule instance,
      ApiService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationRepository(apiService));
  }
}
