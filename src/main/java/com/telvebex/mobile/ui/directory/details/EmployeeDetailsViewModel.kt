/*
 * Loads one employee's profile for the company selected in preferences and publishes it through
 * employeeDetails, setting the inherited isLoading and throwable fields around the request.
 * Favorite checks and additions go straight to FavoritesRepository.
 */
package com.telvebex.mobile.ui.directory.details

import androidx.lifecycle.MutableLiveData
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.Company
import com.telvebex.mobile.model.Employee
import com.telvebex.mobile.model.EmployeeDetails
import com.telvebex.mobile.repository.directory.DirectoryRepository
import com.telvebex.mobile.repository.favs.FavoritesRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.util.Log
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class EmployeeDetailsViewModel @Inject constructor(
    private var directoryRepository: DirectoryRepository,
    private var preferences: PreferencesRepository,
    private val favoritesRepository: FavoritesRepository
) : BaseViewModel() {
    var employeeDetails = MutableLiveData<EmployeeDetails>()


    fun getEmployeeProfile(id: String) {
        // A selected company with a non-null company is required; otherwise !! throws here before
        // any request starts. The result is held back 500 ms, isLoading is cleared after both
        // success and error, and the subscription is added to disposable.
        directoryRepository.getEmployeeProfile(preferences.getSelectedCompany()?.company!!, id)
            .delay(500L, TimeUnit.MILLISECONDS)
            .applySchedulers()
            .doOnSubscribe { isLoading.value = true }
            .doAfterTerminate { isLoading.value = false }
            .subscribe(
                {
                    // LiveData's value setter is only allowed on the main thread, so this callback
                    // must run there.
                    employeeDetails.value = it
                },
                {
                    Log.e(it)
                    throwable.value = it
                }
            ).addTo(disposable)
    }

    /**
     * Read from preferences on every access, not cached.
     */
    val selectedCompany: Company? get() = preferences.getSelectedCompany()

    fun isFavoriteEmployee(employee: Employee): Boolean {
        return favoritesRepository.isFavorite(employee)
    }

    fun addToFavorite(employee: Employee) {
        favoritesRepository.addToFavorite(employee)
    }
}
