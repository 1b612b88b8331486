/*
 * Builds the main Retrofit instance by giving NetworkModule.provideRetrofit an OkHttpClient and a
 * Gson. Both are taken from providers only when get() runs, client first, and then go to the
 * static provideRetrofit, which rejects a null result. It takes the same inputs as the bot
 * Retrofit factory but calls provideRetrofit instead of provideBotRetrofit.
 */
package com.telvebex.mobile.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * Resolved before the Gson; if it throws, the Gson provider and the module are not called.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideRetrofitFactory(
      NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Each call goes back through both providers and the module, because this class stores
    // nothing.
    return provideRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(
      NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, okHttpClientProvider, gsonProvider);
  }

  public static Retrofit provideRetrofit(
      NetworkModule instance, OkHttpClient okHttpClient, Gson gson) {
    // A null from the module raises a NullPointerException instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient, gson));
  }
}
