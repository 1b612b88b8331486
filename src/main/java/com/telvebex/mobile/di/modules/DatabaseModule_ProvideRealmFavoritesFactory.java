/*
 * Supplies a Realm from DatabaseModule.provideRealmFavorites. It has no other dependencies, so the
 * factory holds only the module and calls it on every get.
 */
package com.telvebex.mobile.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

public final class DatabaseModule_ProvideRealmFavoritesFactory implements Factory<Realm> {
  private final DatabaseModule module;

  public DatabaseModule_ProvideRealmFavoritesFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public Realm get() {
    return provideRealmFavorites(module);
  }

  public static DatabaseModule_ProvideRealmFavoritesFactory create(DatabaseModule module) {
    return new DatabaseModule_ProvideRealmFavoritesFactory(module);
  }

  public static Realm provideRealmFavorites(DatabaseModule instance) {
    // A null Realm from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRealmFavorites());
  }
}
