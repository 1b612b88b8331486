/*
 * Provides ApiTaxService by passing a Retrofit instance to NetworkModule.provideApiTaxService. The
 * Retrofit provider is called only in get(), right before the module. Which Retrofit it yields
 * depends on how that provider is bound, because two Retrofit factories exist, one normal and one
 * for the bot.
 */
package com.telvebex.mobile.di.modules;

import com.telvebex.mobile.api.ApiTaxService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideApiTaxServiceFactory implements Factory<ApiTaxService> {
  private final NetworkModule module;

  /**
   * Called again on every get(), so this class keeps no Retrofit or service between calls.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideApiTaxServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiTaxService get() {
    // The Retrofit is resolved before the module runs, so a failure there means no service is
    // created.
    return provideApiTaxService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiTaxServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiTaxServiceFactory(module, retrofitProvider);
  }

  public static ApiTaxService provideApiTaxService(NetworkModule instance, Retrofit retrofit) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideApiTaxService(retrofit));
  }
}
