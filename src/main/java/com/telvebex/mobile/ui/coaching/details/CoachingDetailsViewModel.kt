/*
 * Sends an employee's response to a coaching item through the repository and publishes the
 * returned coaching to observers through updatedCoaching. Loading and error state go through the
 * LiveData that the base view model exposes. Stored preferences supply the user, the company and
 * the coaching settings, with fixed default settings when none are stored.
 */
package com.telvebex.mobile.ui.coaching.details

import androidx.lifecycle.MutableLiveData
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.Coaching
import com.telvebex.mobile.model.CoachingSettings
import com.telvebex.mobile.model.body.EmployeeResponseBody
import com.telvebex.mobile.repository.coaching.CoachingRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.util.Log
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class CoachingDetailsViewModel @Inject constructor(
        private val repository: CoachingRepository,
        private val preferences: PreferencesRepository
) : BaseViewModel() {

    val updatedCoaching = MutableLiveData<Coaching>()

    val userInfo get() = preferences.getUserInfo()

    /**
     * Read from preferences again on each access; when nothing is stored it falls back to
     * CoachingSettings(1, false, false).
     */
    val companyCoachingSettings get() = preferences.getCompanyCoachingSettings() ?: CoachingSettings(1, false, false)

    /**
     * The co and employeeId defaults come from stored preferences, and the `!!` throws
     * NullPointerException before any request is made if no company or user info is stored.
     */
    fun setCoachingAcknowledged(
            co: String = preferences.getSelectedCompany()?.company!!,
            employeeId: String = preferences.getUserInfo()?.employeeGuid!!,
            coachingId: String,
            body: EmployeeResponseBody
    ) {
        // The loading flag goes true on subscribe and false after either success or error; errors
        // are logged and posted to getThrowable rather than rethrown, and the subscription is
        // added to the base disposable.
        repository.setCoachingAcknowledged(co, employeeId, coachingId, body)
                .applySchedulers()
                .doOnSubscribe { isLoading().value = true }
                .doAfterTerminate { isLoading().value = false }
                .subscribe({ coaching ->
                    updatedCoaching.value = coaching
                }, { e ->
                    Log.e(e)
                    getThrowable().value = e
                })
                .addTo(getDisposable())
    }
}
