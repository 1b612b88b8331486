/*
 * Wraps NetworkModule's ApiService method as a Dagger Factory: the constructor only stores the
 * module and Retrofit provider, and each get() reads the provider and passes its Retrofit through
 * the static provideApiService, which callers can also use directly.
 */
package com.telvebex.mobile.di.modules;

import com.telvebex.mobile.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies ApiService, created by NetworkModule from the injected Retrofit.
 */
public final class NetworkModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final NetworkModule module;

  /**
   * Read on every get(), never at construction, so building the factory does not resolve Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideApiServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // The component passes the "ApiRetrofit" provider here, not the bot one.
    return provideApiService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiServiceFactory(module, retrofitProvider);
  }

  public static ApiService provideApiService(NetworkModule instance, Retrofit retrofit) {
    // A null ApiService from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(retrofit));
  }
}
