/*
 * Loads one month of coaching records for an employee's team and publishes them as LiveData, and
 * also caches them by the requested DateTime. loadCoachingByMonth sets the inherited isLoading
 * flag for the length of the request and sends failures to the inherited throwable LiveData.
 */
package com.telvebex.mobile.ui.coaching.calendar

import androidx.lifecycle.MutableLiveData
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.Coaching
import com.telvebex.mobile.model.CoachingSettings
import com.telvebex.mobile.repository.coaching.CoachingRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.util.Log
import io.reactivex.rxkotlin.addTo
import org.joda.time.DateTime
import javax.inject.Inject

class CoachingCalendarViewModel @Inject constructor(
        private val repository: CoachingRepository,
        private val preferences: PreferencesRepository
) : BaseViewModel() {

    val coachingByMonth = MutableLiveData<List<Coaching>>()
    /**
     * The key is the exact DateTime passed in, not the month, so two DateTimes in the same month
     * give two entries; reloading with the same key replaces its list.
     */
    val coachingByDate = hashMapOf<DateTime, List<Coaching>>()

    @JvmName("coachingByMonthLiveData") fun getCoachingByMonth() = coachingByMonth
    @JvmName("coachingByDateMap") fun getCoachingByDate() = coachingByDate

    /**
     * Both non-null assertions throw a NullPointerException when no company is selected or the
     * selected entry has no company.
     */
    fun getSelectedCompany() = preferences.selectedCompany!!.company!!
    fun getCoachingSettings() : CoachingSettings = preferences.companyCoachingSettings!!

    fun loadCoachingByMonth(co: String, employeeId: String, dateTime: DateTime) {

        // Asks for up to 5000 employees in a single page, filtered by year and month only since
        // day is null; Joda's monthOfYear is 1-based, so March is sent as 3.
        var observable =   repository.getMyTeam(co, page = 1, page_size = 5000, empId = employeeId, year = dateTime.year, month = dateTime.monthOfYear, day = null).applySchedulers()
        observable =
                observable.doOnSubscribe { isLoading.value = true }.doAfterTerminate { isLoading.value = false }

        observable.subscribe({ myTeam ->

            val coaching = myTeam.employees.filter { it.coaching != null }.map { it.coaching!! }

            coachingByMonth.value = coaching
            coachingByDate.put(dateTime, coaching)

        }, {

            Log.e(it)

            throwable.value = it

        }).addTo(disposable)
    }

}
