/*
 * Loads the accruals for the stored company, the employee, the selected accrual type and the date
 * period, and publishes them newest first. The mediator fetches again whenever the delegated
 * DateTypePicker's period or selectedType changes. fetchAccruals does nothing until both ends of
 * the period and the type are set. Each fetch switches isLoading on and then off, and a failure is
 * logged and posted to throwable. onCleared also disposes the picker.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.accruals

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.Accrual
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.ui.new_time_off.DateTypePicker
import com.telvebex.mobile.ui.new_time_off.ReadyTimeRepository
import com.telvebex.mobile.util.Log
import com.telvebex.mobile.util.SingleLiveEvent

import javax.inject.Inject

import org.joda.time.format.ISODateTimeFormat

class AccrualsViewModel @Inject constructor(
    private val readyTimeRepository: ReadyTimeRepository,
    private val preferencesRepository: PreferencesRepository,
    private val dateTypePicker: DateTypePicker
) : BaseViewModel(), DateTypePicker by dateTypePicker {

    private val _accruals = MediatorLiveData<List<Accrual>>()
    val accruals: LiveData<List<Accrual>>
        get() = _accruals

    private val _navigateToAccrualDetailsEvent = SingleLiveEvent<Accrual>()
    val navigateToAccrualDetailsEvent: LiveData<Accrual>
        get() = _navigateToAccrualDetailsEvent

    // Only the latest request may update the list.
    private var accrualsRequestId = 0

    init {
        _accruals.addSource(period) { fetchAccruals() }
        _accruals.addSource(selectedType) { fetchAccruals() }
    }

    fun fetchAccruals() {
        // The counter rises before the null check, so even a skipped fetch makes older in-flight
        // responses stale. For example, request 3 is still running when request 4 starts, so
        // request 3's result is dropped.
        val requestId = ++accrualsRequestId
        val startDate = period.value?.first
        val endDate = period.value?.second
        val type = selectedType.value
        if (startDate != null && endDate != null && type != null) {
            disposable.add(readyTimeRepository.getAccruals(
                preferencesRepository.selectedCompany?.company!!,
                preferencesRepository.userInfo?.employeeGuid!!,
                type.accrualGroupId, startDate.toString(ISODateTimeFormat.date()),
                endDate.toString(ISODateTimeFormat.date())
            )
                .applySchedulers()
                .doOnSubscribe { isLoading.value = true }
                .doAfterTerminate { isLoading.value = false }
                .subscribe({
                    if (requestId != accrualsRequestId) return@subscribe
                    // Newest first; ties are ordered by processing date, newest first
                    _accruals.value = it.accruals
                        .sortedWith(Comparator { first, second ->
                            return@Comparator (-(first.date.compareTo(second.date)))
                                .takeIf {
                                    it != 0
                                } ?: -(first.processingDate.compareTo(second.processingDate))
                        })
                }, {
                    Log.e(it)
                    throwable.value = it
                })
            )
        }
    }

    fun onAccrualClicked(accrual: Accrual) {
        _navigateToAccrualDetailsEvent.value = accrual
    }

    override fun onCleared() {
        super.onCleared()
        // The picker is a constructor dependency, so it is disposed separately from the base class
        // cleanup.
        dateTypePicker.dispose()
    }
}
