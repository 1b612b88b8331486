/*
 * Groups Favorites and FavoriteEmployee into one Realm module, limiting any configuration using it
 * to these classes.
 */
package com.telvebex.mobile.database.module

import com.telvebex.mobile.model.FavoriteEmployee
import com.telvebex.mobile.model.Favorites
import io.realm.annotations.RealmModule

@RealmModule(classes = [(Favorites::class), (FavoriteEmployee::class)])
open class FavoritesEmployeeModule {
}
