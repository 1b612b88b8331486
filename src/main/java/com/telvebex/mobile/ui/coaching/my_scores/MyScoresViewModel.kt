/*
 * Backs a screen of coaching scores: it loads an employee's coaching that is not yet acknowledged,
 * and pages through completed coaching one calendar year at a time, newest year first. Each load
 * runs through the repository, sets isLoading while the request runs and sends errors to
 * throwable. Results go into dataState as a Pending or Completed state and are also kept in the
 * two lists. Completed pages get a placeholder for each month that has no coaching. Calling
 * needUpdateData resets the year cursor and lists so paging can start over.
 */
package com.telvebex.mobile.ui.coaching.my_scores

import androidx.lifecycle.MutableLiveData
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.Coaching
import com.telvebex.mobile.model.CoachingSettings
import com.telvebex.mobile.model.UserInfo
import com.telvebex.mobile.repository.coaching.CoachingRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.toStartMonth
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.util.Log
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import org.joda.time.DateTime

class MyScoresViewModel @Inject constructor(
        private val repository: CoachingRepository,
        private val preferences: PreferencesRepository
) : BaseViewModel() {

    /**
     * Cursor for the next year to load; getCompletedCoaching lowers it by one after each
     * successful page.
     */
    var currentYear = DateTime.now().year
    var minYear = 2013

    val completedCoachingData = mutableListOf<Any>()
    val pendingCoachingData = mutableListOf<Coaching>()

    val dataState = MutableLiveData<StateData>()

    /**
     * Uses non-null assertion, so reading this throws if no settings are stored.
     */
    val companyCoachingSettings: CoachingSettings
        get() = preferences.getCompanyCoachingSettings()!!

    val userInfo: UserInfo?
        get() = preferences.getUserInfo()

    init {
        isLoading.value = false
    }

    fun loadPendingCoaching(
            co: String = preferences.getSelectedCompany()!!.company!!,
            employeeId: String
    ) {
        repository.getCoachingNotAcknowledged(co, employeeId, 1, 1000)
                .applySchedulers()
                .doOnSubscribe { isLoading.value = true }
                .doAfterTerminate { isLoading.value = false }
                .subscribe({
                    // Each call replaces the pending list rather than appending.
                    dataState.value = StateData.Pending(it)
                    pendingCoachingData.clear()
                    pendingCoachingData.addAll(it)
                }, {
                    Log.e(it)
                    throwable.value = it
                })
                .addTo(disposable)
    }

    fun getCompletedCoaching(co: String = preferences.getSelectedCompany()!!.company!!) {
        repository.getCoaching(co, "current", currentYear, null)
                .applySchedulers()
                .doOnSubscribe { isLoading.value = true }
                .doAfterTerminate { isLoading.value = false }
                .subscribe({
                    // Moving the cursor before building the page makes coachingYear the year just
                    // fetched, and leaves the next call pointing at the year before.
                    currentYear--
                    val coachingYear = currentYear + 1
                    // Keeps only acknowledged entries dated before the first day of next month;
                    // the && means coachingDate is only asserted non-null on acknowledged items.
                    val listRating = it.filter { coaching ->
                        coaching.employeeAcknowledgement &&
                                coaching.coachingDate!!.isBefore(DateTime.now().plusMonths(1).toStartMonth())
                    }
                    val dataWithNoneItems = addNoneToData(coachingYear, listRating)

                    // dataState carries only this year's page, while completedCoachingData
                    // accumulates every page loaded so far.
                    dataState.value = StateData.Completed(dataWithNoneItems)
                    completedCoachingData.addAll(dataWithNoneItems)
                }, {
                    Log.e(it)
                    throwable.value = it
                })
                .addTo(disposable)
    }

    // Adds a placeholder item for every month of the year without coaching, newest first
    private fun addNoneToData(year: Int, listCoaching: List<Coaching>): List<Any> {
        val resultData = mutableListOf<Any>()
        resultData.addAll(listCoaching)
        // The current year is filled only up to this month. For example, if it is May and March
        // has coaching, placeholders are added for January, February, April and May, and sorting
        // yields May, April, March, February, January.
        val monthOfYear = if (year == DateTime.now().year)
            DateTime.now().monthOfYear
        else 12

        for (month in 1..monthOfYear) {
            if (!resultData.any { it is Coaching && it.coachingDate?.monthOfYear == month }) {
                resultData.add(CompletedAdapter.None(DateTime(year, month, 1, 0, 0)))
            }
        }
        if (resultData.size > 1) {
            resultData.sortByDescending {
                when (it) {
                    is Coaching -> it.coachingDate
                    is CompletedAdapter.None -> it.date ?: DateTime.now()
                    else -> DateTime.now()
                }
            }
        }
        return resultData
    }

    /**
     * When no completed page has loaded, this reports true. Otherwise, after the page for minYear
     * loads, currentYear drops below it and paging stops.
     */
    val isLastPage: Boolean get() =
            when (dataState.value) {
                is StateData.Completed -> currentYear < minYear
                else -> true
            }

    fun needUpdateData() {
        currentYear = DateTime.now().year
        dataState.value = null
        pendingCoachingData.clear()
        completedCoachingData.clear()
    }

    sealed class StateData {
        data class Pending(val coaching: List<Coaching>) : StateData()
        data class Completed(val coaching: List<Any>) : StateData()
    }
}
