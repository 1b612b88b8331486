/*
 * Keeps one user's favourite employees in Realm, keyed by the employee id read from preferences
 * when the repository is built. Reads (isFavorite, getFavorites) run synchronously on the injected
 * Realm, while writes (addToFavorite, remove, updateOrdering) run in async transactions, so a read
 * issued right after a write may not see it yet. Each FavoriteEmployee carries an ordering number;
 * getFavorites sorts by it and updateOrdering replaces the stored list with the one passed in.
 */
package com.telvebex.mobile.repository.favs

import com.telvebex.mobile.model.Employee
import com.telvebex.mobile.model.FavoriteEmployee
import com.telvebex.mobile.model.Favorites
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import io.realm.Realm

open class DefaultFavoritesRepository(private val mRealm: Realm,
                                      preferencesRepository: PreferencesRepository) : FavoritesRepository {

    /**
     * Captured once at construction; if userInfo or its employeeId is null, every query below
     * compares userId against null.
     */
    private val currentUserId = preferencesRepository.userInfo?.employeeId

    override fun isFavorite(employee: Employee): Boolean {
        val favorites = mRealm.where(Favorites::class.java)
            .equalTo("userId", currentUserId).findFirst()

        // No Favorites record for the user counts as no favourites, giving false.
        return favorites?.favoritesEmployees?.any { it.employeeId == employee.id } ?: false
    }

    override fun addToFavorite(employee: Employee) {

        mRealm.executeTransactionAsync { realm ->

            var favorites = realm.where(Favorites::class.java)
                .equalTo("userId", currentUserId).findFirst()

            // In the else branch, existing orderings 0, 2 and 5 give the new entry 6; an existing
            // but empty list folds to -1 and gives 0.
            if (favorites == null) {

                favorites = Favorites().apply {
                    userId = currentUserId
                    favoritesEmployees.add(FavoriteEmployee(employee, 0))
                }

                realm.insertOrUpdate(favorites)

            } else {

                // Appends at the end: the new ordering is one past the highest existing ordering.
                favorites.favoritesEmployees.add(
                    FavoriteEmployee(employee,
                        favorites.favoritesEmployees.fold(-1) { acc, e -> maxOf(acc, e.ordering) } + 1))

            }

        }
    }

    /**
     * Matches by employeeId, so a detached copy works; only the first match is deleted, and a
     * missing record or employee leaves the store unchanged.
     */
    override fun remove(employeeRealm: FavoriteEmployee) {
        mRealm.executeTransactionAsync { realm ->
            realm.where(Favorites::class.java).equalTo("userId", currentUserId)
                .findFirst()
                ?.favoritesEmployees
                ?.firstOrNull { it.employeeId == employeeRealm.employeeId }
                ?.deleteFromRealm()
        }
    }

    override fun getFavorites(): List<FavoriteEmployee> {

        val favorites = mRealm.where(Favorites::class.java)
            .equalTo("userId", currentUserId)
            .findFirst()
            ?.favoritesEmployees
            ?.sortedBy { it.ordering }

        // Copying detaches the items from Realm so callers can hold and reorder them outside a
        // transaction.
        return mRealm.copyFromRealm(favorites)
    }

    override fun updateOrdering(favorites: List<FavoriteEmployee>) {
        mRealm.executeTransactionAsync { realm ->

            val objs = realm.copyToRealmOrUpdate(favorites)

            realm.where(Favorites::class.java)
                .equalTo("userId", currentUserId)
                .findFirst()
                ?.favoritesEmployees?.apply {
                    // Clearing then re-adding makes membership and list order exactly those of the
                    // passed list.
                    clear()
                    addAll(objs)
                }

        }
    }
}
