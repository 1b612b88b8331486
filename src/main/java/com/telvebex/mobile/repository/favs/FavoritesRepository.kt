/*
 * Defines the favourites store: membership checks, adding, removal, reading and reordering of
 * favourite employees.
 */
package com.telvebex.mobile.repository.favs

import com.telvebex.mobile.model.Employee
import com.telvebex.mobile.model.FavoriteEmployee

interface FavoritesRepository {

    fun isFavorite(employee: Employee): Boolean

    fun addToFavorite(employee: Employee)

    fun remove(employeeRealm: FavoriteEmployee)

    fun getFavorites(): List<FavoriteEmployee>

    fun updateOrdering(favorites: List<FavoriteEmployee>)

}
