/*
 * Supplies FavoritesRepository to the Dagger graph from two inputs, a Realm and a
 * PreferencesRepository. get() resolves both from their providers and passes them through the
 * static method to DataModule.provideFavoritesRepository. Nothing is stored between calls, so
 * every get() resolves both inputs again.
 */
package com.telvebex.mobile.di.modules;

import com.telvebex.mobile.repository.favs.FavoritesRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class DataModule_ProvideFavoritesRepositoryFactory implements Factory<FavoritesRepository> {
  private final DataModule module;

  /**
   * Asked on each get(), so the repository receives whichever Realm the provider returns at that
   * moment.
   */
  private final Provider<Realm> realmProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  public DataModule_ProvideFavoritesRepositoryFactory(DataModule module,
      Provider<Realm> realmProvider, Provider<PreferencesRepository> preferencesProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FavoritesRepository get() {
    // Arguments are evaluated left to right, so the Realm is obtained before the preferences
    // repository.
    return provideFavoritesRepository(module, realmProvider.get(), preferencesProvider.get());
  }

  public static DataModule_ProvideFavoritesRepositoryFactory create(DataModule module,
      Provider<Realm> realmProvider, Provider<PreferencesRepository> preferencesProvider) {
    return new DataModule_ProvideFavoritesRepositoryFactory(module, realmProvider, preferencesProvider);
  }

  public static FavoritesRepository provideFavoritesRepository(DataModule instance, Realm realm,
      PreferencesRepository preferences) {
    // A null result from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFavoritesRepository(realm, preferences));
  }
}
