/*
 * Sets the App's httpClient field from an OkHttpClient provider; injectMembers fetches a client
 * and passes it to the static injectHttpClient.
 */
package com.telvebex.mobile;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<OkHttpClient> httpClientProvider;

  public App_MembersInjector(Provider<OkHttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  public static MembersInjector<App> create(Provider<OkHttpClient> httpClientProvider) {
    return new App_MembersInjector(httpClientProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // The provider is asked on every injection, so whether apps share one client depends on how
    // the provider is scoped.
    injectHttpClient(instance, httpClientProvider.get());
  }

  public static void injectHttpClient(App instance, OkHttpClient httpClient) {
    instance.httpClient = httpClient;
  }
}
