package com.telvebex.mobile.di.modules;

import com.telvebex.mobile.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Takes no providers. Each get() asks AppModule again, which hands back the App it was built with.
 */
public final class AppModule_ProvideAppFactory implements Factory<App> {
  private final AppModule module;

  public AppModule_ProvideAppFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public App get() {
    return provideApp(module);
  }

  public static AppModule_ProvideAppFactory create(AppModule module) {
    return new AppModule_ProvideAppFactory(module);
  }

  public static App provideApp(AppModule instance) {
    // A null App from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApp());
  }
}
