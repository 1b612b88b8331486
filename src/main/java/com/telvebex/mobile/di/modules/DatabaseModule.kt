/*
 * Builds two singletons: the Realm holding favorite employees, and the local data source for time
 * cards, which is built from the application Context.
 */
package com.telvebex.mobile.di.modules

import android.content.Context
import com.telvebex.mobile.database.TimeCardLocalDataSource
import com.telvebex.mobile.database.module.FavoritesEmployeeModule
import dagger.Module
import dagger.Provides
import io.realm.Realm
import io.realm.RealmConfiguration
import javax.inject.Named
import javax.inject.Singleton

@Module
class DatabaseModule {

  @Provides
  @Singleton
  @Named("RealmFavorites")
  fun provideRealmFavorites(): Realm {
    val configuration = RealmConfiguration.Builder()
      .name("favorites.realm")
      .schemaVersion(1)
      .modules(FavoritesEmployeeModule())
      .deleteRealmIfMigrationNeeded()
      .build()
    return Realm.getInstance(configuration)
  }

  @Provides
  @Singleton
  fun provideDataStore(context: Context): TimeCardLocalDataSource =
    TimeCardLocalDataSource(context)
}
