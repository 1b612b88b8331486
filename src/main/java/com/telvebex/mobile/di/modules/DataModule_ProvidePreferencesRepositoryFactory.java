/*
 * Supplies PreferencesRepository objects built from an Android Context and a Gson instance. Both
 * are resolved from their providers on each get and passed to
 * DataModule.providePreferencesRepository. No API service is involved.
 */
package com.telvebex.mobile.di.modules;

import android.content.Context;

import com.google.gson.Gson;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidePreferencesRepositoryFactory implements Factory<PreferencesRepository> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public DataModule_ProvidePreferencesRepositoryFactory(DataModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PreferencesRepository get() {
    // Java evaluates arguments left to right, so the Context is resolved before the Gson. An
    // exception from the context provider means the Gson provider is never asked.
    return providePreferencesRepository(module, contextProvider.get(), gsonProvider.get());
  }

  public static DataModule_ProvidePreferencesRepositoryFactory create(DataModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new DataModule_ProvidePreferencesRepositoryFactory(module, contextProvider, gsonProvider);
  }

  public static PreferencesRepository providePreferencesRepository(DataModule instance,
      Context context, Gson gson) {
    // The null check wraps the module call, so a null repository fails here rather than at its
    // first use.
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesRepository(context, gson));
  }
}
