/*
 * Loads a user's current, year-to-date and history paychecks from PaycheckRepository, keeps each
 * in a private cache, and posts whichever one the screen asks for into dataState as a StateData
 * variant. Every fetch first checks its cache. If the cache is empty it subscribes through
 * applySchedulers, toggles isLoading() around the request, stores and posts the result, and on
 * error logs it and sets throwable. The year-to-date request needs the current paycheck's check
 * date, and history is paged by year, so fetchHistory must finish before fetchNextYearHistory is
 * called. Report buttons emit one-shot SingleLiveEvents.
 */
package com.telvebex.mobile.ui.my_pay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.invalidateDate
import com.telvebex.mobile.model.CheckList
import com.telvebex.mobile.model.HistoryChartData
import com.telvebex.mobile.model.Paycheck
import com.telvebex.mobile.model.YearCheckList
import com.telvebex.mobile.repository.paycheck.PaycheckRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.util.Log
import com.telvebex.mobile.util.SingleLiveEvent
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import org.joda.time.DateTime

class MyPayViewModel @Inject constructor(
    private val repository: PaycheckRepository,
    private val preferences: PreferencesRepository
) : BaseViewModel() {
    /**
     * The content one screen tab renders; History.isNewPage is true only when fetchNextYearHistory
     * posts a year to be appended, and false when the list should be replaced.
     */
    sealed class StateData {
        data class Current(val paycheck: Paycheck) : StateData()
        data class YearToDate(val paycheck: Paycheck) : StateData()
        data class History(
            val history: List<CheckList>,
            val chartData: List<HistoryChartData>,
            val isNewPage: Boolean
        ) : StateData()
    }

    /**
     * Filled only by getPayStubData, separately from dataState and the currentPaycheck cache.
     */
    val paycheck: MutableLiveData<Paycheck> = MutableLiveData()


    val dataState = MutableLiveData<StateData>()

    private val _sendCurrentReportEvent = SingleLiveEvent<String>()
    val sendCurrentReportEvent: LiveData<String> = _sendCurrentReportEvent

    private val _sendReportForYearEvent = SingleLiveEvent<String>()
    val sendReportForYearEvent: LiveData<String> = _sendReportForYearEvent

    private val _sendReportForAllYearsEvent = SingleLiveEvent<Unit>()
    val sendReportForAllYearsEvent: LiveData<Unit> = _sendReportForAllYearsEvent

    private val _showNoPaycheckErrorEvent = SingleLiveEvent<Unit>()
    val showNoPaycheckErrorEvent: LiveData<Unit> = _showNoPaycheckErrorEvent

    /**
     * Null until a current paycheck has been cached, which makes fetchYearToDatePaycheck take its
     * two-request branch.
     */
    private val checkDate: DateTime?
        get() = currentPaycheck?.checkInfo?.checkDate

    fun hasCurrentPaycheck() = currentPaycheck != null

    /**
     * Set by fetchCurrentPaycheck and also by the date-less branch of fetchYearToDatePaycheck.
     */
    private var currentPaycheck: Paycheck? = null
    /**
     * One entry per loaded year, in load order; index 0 is the year fetchHistory settled on, and
     * later pages are appended by fetchNextYearHistory.
     */
    private var historyCheckList: MutableList<YearCheckList>? = null

    private var yearToDatePaycheck: Paycheck? = null

    /**
     * Stays 0 until fetchHistory's request runs; after that it always holds a value taken from
     * historyYears.
     */
    private var lastLoadedYear = 0
    private var historyYears = listOf<Int>()

    /**
     * False while historyYears is empty, so before history loads this never reports the last page.
     */
    fun isLastHistoryPage() = historyYears.isNotEmpty() && historyYears.last() == lastLoadedYear

    /**
     * The default company uses !!, so it throws when no company is selected, even if the cached
     * paycheck would have been used.
     */
    fun fetchCurrentPaycheck(company: String = preferences.selectedCompany!!.company!!) {
        val local = currentPaycheck
        if (local != null) {
            // Clearing the year-to-date cache means the next fetchYearToDatePaycheck requests it
            // again rather than showing a stale copy.
            yearToDatePaycheck = null
            dataState.value = StateData.Current(local)
        } else {
            repository.getCurrentPaycheck(company).let { applySchedulers(it) }
                .doOnSubscribe { isLoading().value = true }
                .doAfterTerminate { isLoading().value = false }
                .subscribe(
                    {
                        currentPaycheck = it
                        yearToDatePaycheck = null
                        dataState.value = StateData.Current(it)
                    },
                    {
                        Log.e(it)
                        throwable.value = it
                    }
                )
                .addTo(disposable)
        }

    }

    fun isSetToShowNetPaycheck() = preferences.isSetToShowNetPaycheck()
    fun setShowingNetPaycheck(isNet: Boolean) {
        preferences.setShowingNetPaycheck(isNet)
    }
    /**
     * Always goes to the repository and writes only to paycheck; it neither reads nor fills
     * currentPaycheck.
     */
    fun getPayStubData(company: String = preferences.selectedCompany?.company!!) {
        repository.getCurrentPaycheck(company)
            .let { applySchedulers(it) }
            .doOnSubscribe { isLoading().value = true }
            .doAfterTerminate { isLoading().value = false }
            .subscribe(
                { paycheck.value = it },
                {
                    Log.e(it)
                    throwable.value = it
                }
            )
            .addTo(disposable)
    }


    /**
     * Matches a year by the year of its first chart_data entry; returns null if history has not
     * loaded or no entry matches.
     */
    fun findHistoryCheckList(year: Int) = historyCheckList?.firstOrNull { it.chart_data?.firstOrNull()?.year == year }


    /**
     * The default date is null when no current paycheck is cached, which selects the else branch
     * below.
     */
    fun fetchYearToDatePaycheck(
        company: String = preferences.selectedCompany!!.company!!,
        date: String? = checkDate?.toString("yyyyMMdd")?.invalidateDate()
    ) {
        val local = yearToDatePaycheck
        if (local != null) {
            dataState.value = StateData.YearToDate(local)
        } else {
            val update = when {
                date != null -> {
                    // use current check date to load its year-to-date paycheck
                    repository.getYearToDatePaycheck(company, date)
                }
                else -> {
                    // we don't know date because there is no current paycheck
                    // so it will be requested as such
                    repository.getCurrentPaycheck(company)
                        .flatMap {
                            currentPaycheck = it
                            when (val cDate = it.checkInfo?.checkDate) {
                                // With no check date, a second request is skipped and a Paycheck
                                // built from an empty string and nulls is emitted; it is cached
                                // and posted like any result.
                                null -> Single.just(Paycheck("", null, null, null, null, null, null, null, null))
                                else -> repository.getYearToDatePaycheck(
                                    company,
                                    cDate.toString("yyyyMMdd").invalidateDate()
                                )
                            }
                        }
                }
            }

            // update is the Single from whichever branch was chosen, so loading, caching and error
            // handling are shared.
            update.let { applySchedulers(it) }
                .doOnSubscribe { isLoading().value = true }
                .doAfterTerminate { isLoading().value = false }
                .subscribe(
                    {
                        yearToDatePaycheck = it
                        dataState.value = StateData.YearToDate(it)
                    },
                    {
                        Log.e(it)
                        throwable.value = it
                    }
                )
                .addTo(disposable)
        }
    }

    fun fetchHistory(company: String = preferences.selectedCompany!!.company!!) {
        val local = historyCheckList
        if (local != null) {
            // A cache hit shows the checks of every loaded year flattened together, with chart
            // data from the first year only.
            dataState.value = StateData.History(
                local.mapNotNull { it.checkList }.flatten(),
                local[0].chart_data ?: listOf(),
                isNewPage = false
            )
        } else {
            repository.getPaycheckYears(company)
                .map {
                    val years = when {
                        // An empty or null year list falls back to the current calendar year
                        // alone.
                        it.years.isNullOrEmpty() -> listOf(DateTime.now().year)
                        else -> it.years
                    }

                    historyYears = years
                    lastLoadedYear = years.first()

                    // blockingGet runs these requests one after another inside map, on whatever
                    // thread applySchedulers subscribes on.
                    var checkList = repository.getChecklistByYear(company, "$lastLoadedYear")
                        .blockingGet()
                    // currentYear is an index into historyYears, not a year. Example: years [2024,
                    // 2023] with no checks in 2024 moves it to 1 and loads 2023; if every year is
                    // empty, the last year's empty list is emitted.
                    var currentYear = 0

                    // step back through the years until one has checks
                    while (checkList.checkList.isNullOrEmpty() && currentYear + 1 < historyYears.size) {
                        currentYear++
                        lastLoadedYear = historyYears[currentYear]
                        checkList = repository.getChecklistByYear(company, "$lastLoadedYear")
                            .blockingGet()
                    }
                    checkList
                }
                .let { applySchedulers(it) }
                .doOnSubscribe { isLoading().value = true }
                .doAfterTerminate { isLoading().value = false }
                .subscribe(
                    {
                        // Replaces any earlier cache with a single entry, so paging starts fresh.
                        historyCheckList = mutableListOf(it)
                        dataState.value = StateData.History(
                            it.checkList ?: listOf(),
                            it.chart_data ?: listOf(),
                            isNewPage = false
                        )
                    },
                    {
                        Log.e(it)
                        throwable.value = it
                    }
                )
                .addTo(disposable)
        }
    }

    fun fetchNextYearHistory(company: String = preferences.selectedCompany!!.company!!) {
        // Only call this after fetchHistory has loaded and while isLastHistoryPage() is false;
        // otherwise the index runs past historyYears. lastLoadedYear moves forward only when the
        // request succeeds.
        val nextYear = historyYears[historyYears.indexOf(lastLoadedYear) + 1]

        repository.getChecklistByYear(company, "$nextYear")
            .let { applySchedulers(it) }
            .doOnSubscribe { isLoading().value = true }
            .doAfterTerminate { isLoading().value = false }
            .subscribe(
                {
                    lastLoadedYear = nextYear
                    // The safe call skips the add if history was never cached.
                    historyCheckList?.add(it)
                    // Posts only the new year's checks, with isNewPage true, so the observer can
                    // append them.
                    dataState.value = StateData.History(
                        it.checkList ?: listOf(),
                        it.chart_data ?: listOf(),
                        isNewPage = true
                    )
                },
                {
                    Log.e(it)
                    throwable.value = it
                }
            )
            .addTo(disposable)
    }

    /**
     * Uses the cached check date's year. Otherwise it requests the current paycheck without
     * caching it, then emits that year or raises the no-paycheck error.
     */
    fun onSendReportForYearClicked() {
        val localDate = checkDate?.toString("yyyy")
        if (localDate != null) {
            _sendReportForYearEvent.value = localDate
        } else {
            repository.getCurrentPaycheck(preferences.selectedCompany?.company!!)
                .let { applySchedulers(it) }
                .doOnSubscribe { isLoading().value = true }
                .doAfterTerminate { isLoading().value = false }
                .subscribeBy(
                    onSuccess = { paycheck ->
                        val checkDateFromServer = paycheck.checkInfo?.checkDate?.toString("yyyy")
                        if (checkDateFromServer != null) {
                            _sendReportForYearEvent.value = checkDateFromServer
                        } else {
                            _showNoPaycheckErrorEvent.call()
                        }
                    },
                    onError = {
                        Log.e(it)
                        throwable.value = it
                    }
                )
                .addTo(disposable)
        }
    }

    fun onSendReportForAllYearsClicked() {
        // Needs no loaded data, so the event fires at once.
        _sendReportForAllYearsEvent.call()
    }

    /**
     * Reads only the cached paycheck and never fetches, so the error event fires until a current
     * paycheck has been loaded.
     */
    fun onSendCurrentReportClicked() {
        val transactionId = currentPaycheck?.transactionId
        if (transactionId != null) {
            _sendCurrentReportEvent.value = transactionId
        } else {
            _showNoPaycheckErrorEvent.call()
        }
    }
}
