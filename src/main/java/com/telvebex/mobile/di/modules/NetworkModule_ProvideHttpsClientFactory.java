/*
 * Builds the app's OkHttpClient by giving NetworkModule.provideHttpsClient the App, a
 * PreferencesRepository and a Gson. The three providers are stored at construction and only called
 * in get(), in the order App, preferences, Gson. Their values then go to the static
 * provideHttpsClient, which rejects a null result. The client it returns has the type both
 * Retrofit factories take as their client input.
 */
package com.telvebex.mobile.di.modules;

import com.google.gson.Gson;
import com.telvebex.mobile.App;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideHttpsClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Resolved first; if it throws, neither the preferences nor the Gson provider is asked.
   */
  private final Provider<App> appProvider;

  /**
   * Resolved second, after the App and before the Gson.
   */
  private final Provider<PreferencesRepository> preferencesProvider;

  /**
   * Resolved last, just before the module call.
   */
  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideHttpsClientFactory(
      NetworkModule module,
      Provider<App> appProvider,
      Provider<PreferencesRepository> preferencesProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OkHttpClient get() {
    // No client is kept between calls, so every get() goes through all three providers and the
    // module again.
    return provideHttpsClient(module, appProvider.get(), preferencesProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideHttpsClientFactory create(
      NetworkModule module,
      Provider<App> appProvider,
      Provider<PreferencesRepository> preferencesProvider,
      Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideHttpsClientFactory(module, appProvider, preferencesProvider, gsonProvider);
  }

  public static OkHttpClient provideHttpsClient(
      NetworkModule instance,
      App app,
      PreferencesRepository preferencesRepository,
      Gson gson) {
    // Throws a NullPointerException if the module returns null, so get() never returns a null
    // client.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpsClient(app, preferencesRepository, gson));
  }
}
