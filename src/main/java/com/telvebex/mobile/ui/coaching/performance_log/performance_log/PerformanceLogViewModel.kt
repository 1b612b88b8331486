/*
 * Shows a paged log of performance records for one selected subordinate within a date period, and
 * emits navigation events for viewing or adding a record. A change to the selected subordinate or
 * to the period rebuilds a fresh PagedList through fetchData. That list's data source pages
 * through the coaching repository starting at page 1. The first page decides whether the list or
 * the placeholder is visible, while loading state and errors go to isLoading and throwable. The
 * fetch thread is shut down when the view model is cleared.
 */
package com.telvebex.mobile.ui.coaching.performance_log.performance_log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList

import com.telvebex.mobile.MainThreadExecutor
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.PerformanceRecord
import com.telvebex.mobile.model.Subordinate
import com.telvebex.mobile.repository.coaching.CoachingRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.repository.supervisor.SupervisorRepository
import com.telvebex.mobile.ui.base.DatePicker
import com.telvebex.mobile.ui.coaching.performance_log.SingleSubordinateSearcherViewModel
import com.telvebex.mobile.util.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.Calendar
import java.util.GregorianCalendar
import java.util.concurrent.Executors

import javax.inject.Inject

/**
 * Members not declared here, such as onRangePicked, period, selectedSubordinate, disposable,
 * isLoading and throwable, come either from the base view model or from the injected DatePicker,
 * to which the DatePicker interface is delegated.
 */
class PerformanceLogViewModel @Inject constructor(
        private val preferencesRepository: PreferencesRepository,
        private val supervisorRepository: SupervisorRepository,
        private val coachingRepository: CoachingRepository,
        private val datePicker: DatePicker) :
        SingleSubordinateSearcherViewModel(preferencesRepository, supervisorRepository), DatePicker by datePicker {

    /**
     * Lives as long as the view model and is reused by each PagedList built in fetchData.
     */
    private val fetchExecutor = Executors.newSingleThreadExecutor()

    /**
     * A mediator lets emissions of selectedSubordinate and period, registered in init, replace the
     * list; only fetchData sets its value.
     */
    private val _data = MediatorLiveData<PagedList<PerformanceRecord>>()
    val data: LiveData<PagedList<PerformanceRecord>> = _data

    /**
     * Starts false, is reset to false on each fetchData, and becomes true only when the first page
     * returned by loadInitial is non-empty.
     */
    private val _listVisibility = MutableLiveData(false)
    val listVisibility: LiveData<Boolean> = _listVisibility

    /**
     * Always the inverse of listVisibility, so the placeholder shows while nothing is loaded or
     * the first page came back empty.
     */
    val placeholderVisibility = listVisibility.map { !it }

    /**
     * Carries the selected subordinate and the clicked record's id, and is emitted by
     * onPerformanceRecordClicked.
     */
    private val _navigateToViewPerformanceRecord = SingleLiveEvent<Pair<Subordinate, String>>()
    val navigateToViewPerformanceRecord: LiveData<Pair<Subordinate, String>> = _navigateToViewPerformanceRecord

    private val _navigateToAddPerformanceRecord = SingleLiveEvent<Unit>()
    val navigateToAddPerformanceRecord: LiveData<Unit> = _navigateToAddPerformanceRecord

    init {
        // Default period: the last three months up to now
        val dateUntil = GregorianCalendar().apply { add(Calendar.MONTH, -3) }.timeInMillis
        val dateFrom = GregorianCalendar().timeInMillis
        // The range is handed over in milliseconds as the pair (three months ago, now).
        onRangePicked(androidx.core.util.Pair(dateUntil, dateFrom))

        // Each emission from either source replaces the whole list. MediatorLiveData delivers them
        // only while data has an active observer, so each source's current value can trigger its
        // own fetch when observation starts.
        _data.addSource(selectedSubordinate) { fetchData() }
        _data.addSource(period) { fetchData() }
    }

    /**
     * Keys are 1-based page numbers sent to getPerformanceLog. Subscriptions go into the given
     * disposable, and selectedSubordinate and period are read when each load runs rather than when
     * the source is built.
     */
    inner class PerformanceRecordPositionalDataSource(
            private val company: String,
            private val disposable: CompositeDisposable)
        : PageKeyedDataSource<Int, PerformanceRecord>() {

        override fun loadInitial(params: LoadInitialParams<Int>,
                                 callback: LoadInitialCallback<Int, PerformanceRecord>) {
            // With no selected subordinate nothing is requested and the callback is never invoked,
            // so the list stays empty. The !! calls on period throw if it or either bound is null.
            selectedSubordinate.value?.let {
                disposable.add(
                    coachingRepository.getPerformanceLog(
                        company,
                        it.guidfield,
                        period.value!!.first!!.toString("yyyyMMdd"),
                        period.value!!.second!!.toString("yyyyMMdd"),
                        params.requestedLoadSize,
                        1,
                    )
                        .applySchedulers()
                        .doOnSubscribe { isLoading().value = true }
                        .doAfterTerminate { isLoading().value = false }
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // Only the first page sets visibility, so later pages never hide a
                            // list that already has records.
                            _listVisibility.value = it.performanceRecords.isNotEmpty()
                            // The next key passed here is the page that loadAfter requests
                            // next.
                            callback.onResult(it.performanceRecords, null, 2)
                        }, { throwable.value = it })
                )
            }
        }

        /**
         * Requests the page in params.key with the configured size of 50. For example, right after
         * loadInitial the first call asks for page 2 and passes 3 on as the next key.
         */
        override fun loadAfter(params: LoadParams<Int>,
                               callback: LoadCallback<Int, PerformanceRecord>) {
            selectedSubordinate.value?.let {
                disposable.add(
                    coachingRepository.getPerformanceLog(
                        company,
                        it.guidfield,
                        period.value!!.first!!.toString("yyyyMMdd"),
                        period.value!!.second!!.toString("yyyyMMdd"),
                        params.requestedLoadSize,
                        params.key,
                    )
                        .applySchedulers()
                        .doOnSubscribe { isLoading().value = true }
                        .doAfterTerminate { isLoading().value = false }
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            callback.onResult(it.performanceRecords, params.key + 1)
                        }, { throwable.value = it })
                )
            }
        }

        /**
         * Left empty because loadInitial passes null as the previous key, so paging only moves
         * forward.
         */
        override fun loadBefore(params: LoadParams<Int>,
                                callback: LoadCallback<Int, PerformanceRecord>) {
        }

    }

    /**
     * Builds a new data source and PagedList on every call instead of invalidating the old one.
     * Visibility is cleared first, so the placeholder shows until the new first page arrives. It
     * throws if no company is selected, because of the !! on selectedCompany.
     */
    fun fetchData() {
        _listVisibility.value = false
        val pagedListConfig = PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(50)
                .setInitialLoadSizeHint(50).build()

        val dataSource = PerformanceRecordPositionalDataSource(
                preferencesRepository.selectedCompany?.company!!,
                disposable
        )

        // Every rebuilt list shares one single fetch thread, and changes are delivered on the
        // main thread.
        val pagedList = PagedList.Builder(dataSource, pagedListConfig)
                .setFetchExecutor(fetchExecutor)
                .setNotifyExecutor(MainThreadExecutor())
                .build()

        // Setting the value hands the new list to observers, which drop the previous one.
        _data.value = pagedList
    }

    /**
     * Does nothing when no subordinate is selected.
     */
    fun onPerformanceRecordClicked(performanceRecord: PerformanceRecord) {
        selectedSubordinate.value?.let {
            _navigateToViewPerformanceRecord.value = Pair(it, performanceRecord.id)
        }
    }

    fun onAddClicked() {
        _navigateToAddPerformanceRecord.call()
    }

    /**
     * The executor is stopped before the base class clears, so it accepts no new fetch tasks
     * afterwards.
     */
    override fun onCleared() {
        fetchExecutor.shutdown()
        super.onCleared()
    }

}
