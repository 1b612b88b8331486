/*
 * Loads an employee's accrual history for a chosen period and type, sorted newest first. The
 * period and the raw types come from the delegated DateTypePicker. The types list gets an "all
 * types" entry in front, and the selection resets to that entry whenever the list changes. A
 * change to the period or the type calls fetchHistory. Each fetch gets a rising request number, so
 * only the latest response may set the list, the loading flag or the error. Clicking an entry that
 * has an id sends a one-shot navigation event.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.history

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import com.telvebex.mobile.R
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.PayCode
import com.telvebex.mobile.model.RequestFlat
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.ui.new_time_off.DateTypePicker
import com.telvebex.mobile.ui.new_time_off.ReadyTimeRepository
import com.telvebex.mobile.util.Log
import com.telvebex.mobile.util.SingleLiveEvent
import javax.inject.Inject
import org.joda.time.format.ISODateTimeFormat

class HistoryViewModel @Inject constructor(
    private var context: Context?,
    private val readyTimeRepository: ReadyTimeRepository,
    private val preferencesRepository: PreferencesRepository,
    private val dateTypePicker: DateTypePicker
) : BaseViewModel(), DateTypePicker by dateTypePicker {

    // An "all types" entry is put in front of the picker's types
    override val types: LiveData<List<PayCode>> = dateTypePicker.types.map {
        // Its description comes from the context. Once onCleared has set context to null, this
        // label would be null.
        val allTypes = PayCode(
            null,
            context?.getString(R.string.all_types),
            0.0,
            "",
            "",
            null,
            10,
            0.0,
            null,
            null,
            null,
            null
        )
        listOf(allTypes) + it
    }

    override val selectedType: MediatorLiveData<PayCode> = MediatorLiveData<PayCode>().apply {
        addSource(types) {
            // Each new types list resets the selection to the prepended "all types" entry, which
            // in turn triggers a history fetch.
            value = it.first()
        }
    }

    /**
     * A MediatorLiveData only listens to its sources while it has an active observer, so fetches
     * start only while history is being observed.
     */
    private val _history = MediatorLiveData<List<RequestFlat>>().apply {
        addSource(period) {
            fetchHistory()
        }
        addSource(selectedType) {
            fetchHistory()
        }
    }
    val history: LiveData<List<RequestFlat>> = _history

    private val _navigateToHistoryDetailsEvent = SingleLiveEvent<Pair<Long, String>>()
    val navigateToHistoryDetailsEvent: LiveData<Pair<Long, String>> = _navigateToHistoryDetailsEvent

    // Only the latest history request may update the list and the loading state.
    private var latestHistoryRequest = 0

    fun fetchHistory() {
        val start = period.value?.first
        val end = period.value?.second
        val accrualGroup = selectedType.value

        // Nothing is fetched until both ends of the period and a type are known.
        if (start != null && end != null && accrualGroup != null) {
            // If call 1 and then call 2 are made before call 1 returns, call 1 holds request 1 and
            // is no longer the latest. Its result, error and loading reset are then ignored.
            val request = ++latestHistoryRequest
            disposable.addAll(
                readyTimeRepository.getAccrualHistoryFlat(
                    preferencesRepository.getSelectedCompany()?.company!!,
                    preferencesRepository.getUserInfo()?.employeeGuid!!,
                    start.toString(ISODateTimeFormat.date()),
                    end.toString(ISODateTimeFormat.date()),
                    accrualGroup.accrualGroupId
                )
                    .applySchedulers()
                    .doOnSubscribe { isLoading.value = true }
                    .doAfterTerminate { if (request == latestHistoryRequest) isLoading.value = false }
                    .subscribe({
                        if (request != latestHistoryRequest) return@subscribe
                        _history.value = it.requests.sortedByDescending { en ->
                            en.accrualDate
                        }
                    }, {
                        // Every error is logged, even a stale one, before the staleness check.
                        Log.e(it)
                        if (request != latestHistoryRequest) return@subscribe
                        throwable.value = it
                    })
            )
        }
    }

    fun onHistoryClicked(history: RequestFlat) {
        // Entries without an accrualRequestId do not navigate. A missing description is sent as an
        // empty string.
        history.accrualRequestId?.let {
            _navigateToHistoryDetailsEvent.value =
                Pair(it, history.accrualGroupDescription.orEmpty())
        }
    }

    override fun onTypeSelected(type: PayCode?) {
        // A null type is ignored, and the current selection stays.
        type?.let {
            selectedType.value = it
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Drops the context reference and disposes the picker when the ViewModel is cleared.
        context = null
        dateTypePicker.dispose()
    }
}
