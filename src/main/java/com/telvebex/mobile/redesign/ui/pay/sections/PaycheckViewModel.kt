/*
 * Loads the current, year-to-date and multi-year history paychecks for the selected company, keeps
 * each result in a private field, and publishes it to dataState as one StateData case. Each fetch
 * checks its cached field first. On a miss it subscribes through applySchedulers, sets isLoading
 * while running, logs and posts any error to throwable, and adds the subscription to disposable.
 * Year-to-date needs the check date of the current paycheck, so it reuses a cached current
 * paycheck or fetches one. Send and print actions read the cached current paycheck and either fire
 * one-shot events or print a report fetched from the repository.
 */
package com.telvebex.mobile.redesign.ui.pay.sections

import android.content.Context
import android.graphics.BitmapFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.print.PrintHelper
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

class PaycheckViewModel @Inject constructor(
    private val repository: PaycheckRepository,
    private val preferences: PreferencesRepository
) : BaseViewModel() {

    /**
     * Per-year lists from fetchHistory, in the order of the years returned; null until the first
     * successful load, and then reused by every later fetchHistory call.
     */
    private var historyCheckList: List<YearCheckList>? = null
    private var currentPaycheck: Paycheck? = null
    /**
     * Set to null each time the current paycheck is shown, so the next fetchYearToDatePaycheck
     * always asks the repository again.
     */
    private var yearToDatePaycheck: Paycheck? = null

    private val _navigateToSendPaycheckEvent = SingleLiveEvent<String>()
    val navigateToSendPaycheckEvent: LiveData<String> = _navigateToSendPaycheckEvent

    private val _sendReportForYearEvent = SingleLiveEvent<String>()
    val sendReportForYearEvent: LiveData<String> = _sendReportForYearEvent

    private val _showNoPaycheckErrorEvent = SingleLiveEvent<Unit>()
    val showNoPaycheckErrorEvent: LiveData<Unit> = _showNoPaycheckErrorEvent

    private val _navigateToHistory = SingleLiveEvent<Unit>()
    val navigateToHistory: LiveData<Unit> = _navigateToHistory

    val dataState = MutableLiveData<StateData>()
    val paycheck = MutableLiveData<Paycheck>()
    /**
     * Set only inside fetchHistory and never left empty, because the current year is used when the
     * repository returns no years.
     */
    private var historyYears = listOf<Int>()
    private var lastLoadedYear = 0

    /**
     * Matches a year's list by the year of its first chart entry. It returns null when history is
     * not loaded yet, no entry matches, or that list has no chart data.
     */
    fun findHistoryCheckList(year: Int) =
            historyCheckList?.firstOrNull { it.chart_data?.firstOrNull()?.year == year }

    /**
     * The default is evaluated on each call, and the !! operators throw if no company is selected
     * or its company value is null.
     */
    fun fetchCurrentPaycheck(company: String = preferences.selectedCompany!!.company!!) {
        // A cache hit shows the stored paycheck with no request and no loading state.
        currentPaycheck?.let {
            yearToDatePaycheck = null
            dataState.value = StateData.Current(it)
            return
        }
        applySchedulers(repository.getCurrentPaycheck(company)).doOnSubscribe { isLoading.value = true }
                .doAfterTerminate { isLoading.value = false }
                .subscribeBy(
                        onSuccess = {
                            currentPaycheck = it
                            yearToDatePaycheck = null
                            dataState.value = StateData.Current(it)
                        },
                        onError = {
                            Log.e(it)
                            throwable.value = it
                        }
                ).addTo(disposable)
    }

    private fun getCheckDate() = currentPaycheck?.checkInfo?.checkDate

    /**
     * The default date is the cached current paycheck's check date, formatted yyyyMMdd and passed
     * through invalidateDate. It is null when no current paycheck is cached yet.
     */
    fun fetchYearToDatePaycheck(
            company: String = preferences.selectedCompany!!.company!!,
            date: String? = getCheckDate()?.toString("yyyyMMdd")?.invalidateDate()
    ) {
        yearToDatePaycheck?.let {
            dataState.value = StateData.YearToDate(it)
            return
        }
        // With no date, the current paycheck is fetched and cached first, and its check date then
        // drives the year-to-date request. Both requests run as one Single, so either failure
        // reaches onError.
        applySchedulers(
                date?.let { repository.getYearToDatePaycheck(company, it) }
                        ?: repository.getCurrentPaycheck(company).flatMap { current ->
                            currentPaycheck = current
                            current.checkInfo?.checkDate?.let {
                                repository.getYearToDatePaycheck(company, it.toString("yyyyMMdd").invalidateDate()
                                )
                            // No check date: emit an empty paycheck
                            } ?: Single.just(Paycheck("", null, null, null, null, null, null, null, null))

                        }
        ).doOnSubscribe { isLoading.value = true }
                .doAfterTerminate { isLoading.value = false }
                .subscribeBy(
                        onSuccess = {
                            yearToDatePaycheck = it
                            dataState.value = StateData.YearToDate(it)
                        },
                        onError = {
                            Log.e(it)
                            throwable.value = it
                        }
                ).addTo(disposable)
    }

    /**
     * On a cache hit, the cached lists are flattened as on a fresh load, and isNewPage is false in
     * both paths.
     */
    fun fetchHistory(company: String = preferences.selectedCompany!!.company!!) {
        historyCheckList?.let {
            dataState.value =
                    StateData.History(it.mapNotNull { it.checkList }.flatten(), it[0].chart_data.orEmpty(), false)
            return
        }
        // Inside map, each year's checklist is fetched one after another with blockingGet. For
        // years [2024, 2023] that makes two requests, and the results keep that order. An
        // exception from any request ends the whole chain in the error handler.
        applySchedulers(repository.getPaycheckYears(company).map {
            // Fall back to the current year when no years are returned
            historyYears = it.years.takeIf { it.isNotEmpty() } ?: listOf(DateTime.now().year)
            // Records the first returned year, which the fallback above guarantees exists.
            lastLoadedYear = historyYears[0]
            historyYears.map { repository.getChecklistByYear(company, it.toString()).blockingGet() }
        }).doOnSubscribe { isLoading.value = true }
                .doAfterTerminate { isLoading.value = false }
                .subscribe(
                        {
                            // The list has one entry per year and is never empty, so it[0] always
                            // exists.
                            historyCheckList = it
                            // Checklists of all years are flattened in year order, but chart data
                            // comes only from the first year's list; a null chart_data there
                            // gives an empty chart.
                            dataState.value =
                                    StateData.History(it.mapNotNull { it.checkList }.flatten(), it[0].chart_data.orEmpty(), false)
                        },
                        {
                            Log.e(it)
                            throwable.value = it
                        }
                ).addTo(disposable)
    }

    fun onSendPaycheck() {
        // Does nothing when there is no cached current paycheck or it has no transactionId.
        currentPaycheck?.transactionId?.let { _navigateToSendPaycheckEvent.value = it }
    }

    fun onSendYtdPaycheck() {
        // Sends only the four-digit year of the cached check date, and does nothing without it.
        getCheckDate()?.toString("yyyy")?.let { _sendReportForYearEvent.value = it }
    }

    /**
     * Prints by transaction id, or raises the no-paycheck event when no current paycheck or id is
     * cached.
     */
    fun onPrintCurrentReportClicked(context: Context) {
        currentPaycheck?.transactionId?.let {
            printReport(context, it)
        } ?: _showNoPaycheckErrorEvent.call()
    }

    /**
     * The id selects one paycheck and the year selects a yearly report. When both are null, the
     * repository is asked for all years. The response bytes are decoded as a bitmap and printed
     * scaled to fit the page.
     */
    private fun printReport(context: Context, id: String? = null, year: String? = null) {
        disposable.addAll(
                applySchedulers(repository.getReport(preferences.selectedCompany?.company!!, id, year))
                        .doOnSubscribe { isLoading.value = true }
                        .doAfterTerminate { isLoading.value = false }
                        .subscribe(
                                {
                                    // The body is read once into bytes, because both the decoder
                                    // and the length argument need it.
                                    val bytes = it.bytes()
                                    PrintHelper(context).apply {
                                        scaleMode = PrintHelper.SCALE_MODE_FIT
                                    }.printBitmap("test", BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
                                },
                                {
                                    Log.e(it)
                                    throwable.value = it
                                }
                        )
        )
    }

    /**
     * Uses the cached current paycheck's year. Otherwise it fetches the current paycheck, without
     * caching it, and prints its year, or raises the no-paycheck event if that paycheck has no
     * check date.
     */
    fun onPrintReportForYearClicked(context: Context) {
        val year =
                currentPaycheck?.checkInfo?.checkDate?.toString("yyyy")
        year?.let { printReport(context, null, it) }
                ?: applySchedulers(
                        repository.getCurrentPaycheck(
                                preferences.selectedCompany?.company!!
                        )
                ).doOnSubscribe { isLoading.value = true }
                        .doAfterTerminate { isLoading.value = false }
                        .subscribe(
                                {
                                    it.checkInfo?.checkDate?.toString("yyyy")?.let { printReport(context, null, it) }
                                            ?: _showNoPaycheckErrorEvent.call()
                                },
                                {
                                    Log.e(it)
                                    throwable.value = it
                                }
                        ).addTo(disposable)

    }


    /**
     * Null id and null year request the report covering all years.
     */
    fun onPrintReportForAllYearsClicked(context: Context) {
        printReport(context, null, null)
    }

    fun navigateToHistory() {
        _navigateToHistory.call()
    }

    /**
     * Only one case is shown at a time. In the code here, History is always built with isNewPage
     * set to false.
     */
    sealed class StateData {
        data class Current(val paycheck: Paycheck) : StateData()
        data class YearToDate(val paycheck: Paycheck) : StateData()
        data class History(val history: List<CheckList>, val chartData: List<HistoryChartData>, val isNewPage: Boolean) : StateData()
    }

}
