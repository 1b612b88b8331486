/*
 * Cancels a time-off request through the repository and reports the result to observers: the
 * inherited loading flag wraps the call, success sets isCancelled to true, and failures are logged
 * and posted to the inherited throwable field.
 */
package com.telvebex.mobile.ui.time_off.details

import androidx.lifecycle.MutableLiveData
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.repository.time_off.TimeOffRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.util.Log
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class DetailsRequestViewModel @Inject constructor(
    private val repository: TimeOffRepository,
    private val preferences: PreferencesRepository
) : BaseViewModel() {
    val isCancelled: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * The company default is read from preferences at call time and its !! throws if no company is
     * selected; because it comes first, callers relying on it must pass timeOffId by name.
     */
    fun cancelRequests(
        company: String = preferences.getSelectedCompany()?.company!!,
        timeOffId: String
    ) {
        // The loading flag turns on at subscribe and off after either outcome; the subscription is
        // kept in the inherited disposable container.
        repository
            .cancelRequest(company, timeOffId)
            .applySchedulers()
            .doOnSubscribe { isLoading().value = true }
            .doAfterTerminate { isLoading().value = false }
            .subscribe({ isCancelled.value = true },
                {
                    Log.e(it)
                    throwable.value = it
                }
            ).addTo(disposable)
    }

}
