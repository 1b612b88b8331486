/*
 * Loads coaching records for three tabs (pending, history and the user's team) from the repository
 * and publishes each result on dataState as a StateData subclass. Pending and history send the
 * same paged request over the picked period and append each page to historyData, while the team
 * list is fetched in one large page and cached in myTeamData. The update LiveData fires when the
 * period changes, when needUpdateData resets the cached state, and when a delete ends, telling the
 * view to reload.
 */
package com.telvebex.mobile.ui.coaching.my_team

import androidx.core.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.CoachingSettings
import com.telvebex.mobile.model.DataWithPage
import com.telvebex.mobile.model.EmployeeCoaching
import com.telvebex.mobile.model.EmployeeCoachingList
import com.telvebex.mobile.model.body.RequestCoachingHistoryBody
import com.telvebex.mobile.repository.coaching.CoachingRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.ui.base.DatePicker
import com.telvebex.mobile.util.Log
import io.reactivex.rxkotlin.addTo
import java.io.File
import java.util.Calendar
import java.util.GregorianCalendar
import javax.inject.Inject
import kotlin.math.ceil
import org.joda.time.format.ISODateTimeFormat

class MyTeamCoachingViewModel @Inject constructor(
    private val repository: CoachingRepository,
    private val preferences: PreferencesRepository,
    private val datePicker: DatePicker
) : BaseViewModel(), DatePicker by datePicker {

    var myTeamData: List<EmployeeCoaching>? = null
    /**
     * Pending and History both append to this same object, and its currentPage becomes the
     * pageNumber of the next request.
     */
    var historyData: DataWithPage<EmployeeCoaching>

    val dataState = MutableLiveData<StateData>()

    /**
     * Merges period changes with explicit triggers from needUpdateData and deleteCoaching into one
     * reload signal.
     */
    private val _update = MediatorLiveData<Unit>()
    val update: LiveData<Unit> = _update

    init {
        // Default period: the last three months up to now
        Pair(
            GregorianCalendar().run {
                // The start is three months before the current moment, and the end is the current
                // moment.
                add(Calendar.MONTH, -3)
                timeInMillis
            },
            GregorianCalendar().timeInMillis
        ).also { datePicker.onRangePicked(it) }

        historyData = DataWithPage()

        _update.addSource(period) { _update.value = Unit }

        isLoading.value = false
    }

    fun getCompanyCoachingSettings(): CoachingSettings = preferences.getCompanyCoachingSettings()!!

    /**
     * The class object picks the request. A missing selected company or period end throws at the
     * call, before anything subscribes.
     */
    fun loadData(clazz: Class<out StateData>) {
        val observable = when (clazz) {
            StateData.Pending::class.java, StateData.History::class.java -> {
                repository.getTeamCoaching(
                    preferences.getSelectedCompany()?.company!!,
                    RequestCoachingHistoryBody(
                        coachingDateFrom = period.value?.first!!.toString(ISODateTimeFormat.date()),
                        coachingDateTo = period.value?.second!!.toString(ISODateTimeFormat.date()),
                        pageNumber = historyData.page.currentPage,
                        pageSize = PAGE_SIZE
                    )
                )
            }
            // The team list is not paged: one request for page 1 with 5,000 rows, so isLastPage
            // treats it as complete.
            StateData.MyTeam::class.java ->
                repository.getMyTeam(preferences.getSelectedCompany()?.company!!, 1, 5_000)
            else -> throw IllegalArgumentException("Unknown class ${clazz.simpleName}")
        }
            .applySchedulers()
            .doOnSubscribe { isLoading.value = true }
            .doAfterTerminate { isLoading.value = false }
            .subscribe({ data ->
                when (clazz) {
                    // dataState carries only the latest page, while historyData keeps every page
                    // loaded so far.
                    StateData.Pending::class.java -> {
                        dataState.value = StateData.Pending(data.employees)
                        setupHistoryData(data)
                    }
                    StateData.History::class.java -> {
                        dataState.value = StateData.History(data.employees)
                        setupHistoryData(data)
                    }
                    StateData.MyTeam::class.java -> {
                        dataState.value = StateData.MyTeam(data.employees)
                        myTeamData = data.employees
                    }
                }
            }, {
                // On error the page counter is not advanced, so the next call asks for the same
                // page again.
                Log.e(it)
                throwable.value = it
            })
            .addTo(disposable)
    }

    /**
     * For example, a count of 95 gives 95 / 40 = 2.375, rounded up to 3 pages.
     */
    private fun setupHistoryData(data: EmployeeCoachingList) {
        historyData.data.addAll(data.employees)
        historyData.page.currentPage += 1
        historyData.page.countPage = ceil(data.count.toDouble() / PAGE_SIZE).toInt()
    }

    /**
     * Compares the counter after its increment, so with countPage 3 this is true once currentPage
     * reaches 4. Before any state exists it reports true.
     */
    fun isLastPage() = when (dataState.value) {
        is StateData.History, is StateData.Pending -> historyData.page.currentPage > historyData.page.countPage
        is StateData.MyTeam, null -> true
    }

    /**
     * Clears both caches so the next loads start again from the current page counter of a fresh
     * DataWithPage, then notifies the observers of update.
     */
    fun needUpdateData() {
        historyData = DataWithPage()
        myTeamData = null

        _update.value = null
    }

    /**
     * For pending, records whose acknowledgement is true are dropped; a missing coaching or a null
     * flag keeps the record. Each kept record is paired with its icon file.
     */
    fun filterHistory(listEmployeeCoaching: List<EmployeeCoaching>, pending: Boolean, filesDir: File) =
        if (!pending) listEmployeeCoaching.map { mapCoaching(it, filesDir) }.toMutableList()
        else listEmployeeCoaching
            .filterNot { it.coaching?.employeeAcknowledgement ?: false }
            .map { mapCoaching(it, filesDir) }
            .toMutableList()

    private fun mapCoaching(
        coaching: EmployeeCoaching,
        fileDir: File
    ): kotlin.Pair<EmployeeCoaching, File> = coaching to File(fileDir, "icons/${coaching.coaching?.iconCssClass}.png")

    /**
     * Returns silently when the coach GUID or the id is missing. The reload signal fires after the
     * call ends, whether it succeeds or fails.
     */
    fun deleteCoaching(employeeCoaching: EmployeeCoaching) {
        val coachGuid = employeeCoaching.coaching?.coachGuid
        val id = employeeCoaching.coaching?.id

        if (coachGuid == null || id == null) return

        disposable.addAll(
            repository.deleteCoaching(
                preferences.getSelectedCompany()?.company!!,
                coachGuid,
                id
            )
                .applySchedulers()
                .doOnSubscribe { isLoading.value = true }
                .doAfterTerminate {
                    isLoading.value = false
                    _update.value = Unit
                }
                .subscribe({}, { throwable.value = it })
        )
    }

    fun showMyTeam() = preferences.getUserInfo()?.isManagerMenuActive ?: false

    /**
     * Besides wrapping a list, each subclass serves as the tab key that loadData and isLastPage
     * dispatch on.
     */
    sealed class StateData(val listEmployeeCoaching: List<EmployeeCoaching>) {
        class History(listEmployeeCoaching: List<EmployeeCoaching>)
            : StateData(listEmployeeCoaching)

        class Pending(listEmployeeCoaching: List<EmployeeCoaching>)
            : StateData(listEmployeeCoaching)

        class MyTeam(listEmployeeCoaching: List<EmployeeCoaching>)
            : StateData(listEmployeeCoaching)
    }

    companion object {
        /**
         * Used both as the request page size and as the divisor for the page count.
         */
        private const val PAGE_SIZE = 40
    }
}
