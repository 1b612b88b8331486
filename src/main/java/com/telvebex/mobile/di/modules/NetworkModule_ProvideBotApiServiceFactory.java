/*
 * Provides ApiBotService by giving a Retrofit to NetworkModule.provideBotApiService. The Retrofit
 * comes from a provider that is only called in get(). Which Retrofit it yields, the bot one or the
 * normal one, depends on how that provider is bound.
 */
package com.telvebex.mobile.di.modules;

import com.telvebex.mobile.api.ApiBotService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideBotApiServiceFactory implements Factory<ApiBotService> {
  private final NetworkModule module;

  /**
   * Asked again on every get(); no Retrofit or service is kept in this class.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideBotApiServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiBotService get() {
    // If the Retrofit provider throws, the module is never called.
    return provideBotApiService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideBotApiServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideBotApiServiceFactory(module, retrofitProvider);
  }

  public static ApiBotService provideBotApiService(NetworkModule instance, Retrofit retrofit) {
    // A null from the module turns into a NullPointerException instead of a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideBotApiService(retrofit));
  }
}
