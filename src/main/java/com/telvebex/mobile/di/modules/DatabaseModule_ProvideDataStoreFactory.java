/*
 * Supplies a TimeCardLocalDataSource from DatabaseModule. On each get it resolves an Android
 * Context from its provider and passes it to provideDataStore.
 */
package com.telvebex.mobile.di.modules;

import android.content.Context;

import com.telvebex.mobile.database.TimeCardLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideDataStoreFactory implements Factory<TimeCardLocalDataSource> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideDataStoreFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TimeCardLocalDataSource get() {
    // This factory keeps no data source, so every call goes back to the module. Whether callers
    // share one instance depends on the module method.
    return provideDataStore(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideDataStoreFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideDataStoreFactory(module, contextProvider);
  }

  public static TimeCardLocalDataSource provideDataStore(DatabaseModule instance, Context context) {
    // A null data source from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDataStore(context));
  }
}
