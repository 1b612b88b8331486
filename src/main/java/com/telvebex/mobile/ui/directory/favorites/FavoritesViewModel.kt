/*
 * Connects the favorites screen to the repositories: getFavorites publishes the stored list
 * through favorites, while removals and new orderings go straight to the repository.
 */
package com.telvebex.mobile.ui.directory.favorites

import androidx.lifecycle.MutableLiveData
import com.telvebex.mobile.model.Company
import com.telvebex.mobile.model.FavoriteEmployee
import com.telvebex.mobile.repository.favs.FavoritesRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import javax.inject.Inject

class FavoritesViewModel @Inject constructor(
    private val repository: FavoritesRepository,
    private val preferences: PreferencesRepository
) : BaseViewModel() {

    var favorites: MutableLiveData<List<FavoriteEmployee>> = MutableLiveData()

    // Distinct JVM name so it does not clash with the getter of `favorites`
    @JvmName("getFavorites_2")
    fun getFavorites() {
        // postValue lets this call run off the main thread, and observers receive the list later
        // on the main thread.
        favorites.postValue(repository.getFavorites())
    }

    fun getSelectedCompany(): Company? = preferences.getSelectedCompany()

    fun removeFromFavorites(favoriteEmployee: FavoriteEmployee) {
        repository.remove(favoriteEmployee)
    }

    fun updateOrdering(favorites: List<FavoriteEmployee>) {
        repository.updateOrdering(favorites)
    }

}
