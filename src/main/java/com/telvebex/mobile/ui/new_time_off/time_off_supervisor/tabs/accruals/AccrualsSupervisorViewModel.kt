/*
 * Loads accrual entries for one subordinate, pay code and date period, and turns a row click into
 * a navigation event. Whenever the pay code types arrive, one of them is chosen as the selected
 * type, preferring a name requested through an employee-with-type selection. Any change to the
 * period, subordinate or selected type triggers a refetch. Each fetch takes a request id, so only
 * the most recent response replaces the list. Inputs and loading and error state come from the
 * shared searcher base class.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.accruals

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.Balance
import com.telvebex.mobile.model.PayCode
import com.telvebex.mobile.model.Subordinate
import com.telvebex.mobile.model.SupervisorAccrual
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.repository.supervisor.SupervisorRepository
import com.telvebex.mobile.ui.new_time_off.ReadyTimeRepository
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.DateTypePickerSupervisor
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.SubordinateSearcherWithSelectorViewModel
import com.telvebex.mobile.util.Log
import com.telvebex.mobile.util.SingleLiveEvent
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat
import javax.inject.Inject

class AccrualsSupervisorViewModel @Inject constructor(
    private val dateTypePicker: DateTypePickerSupervisor,
    private val supervisorRepository: SupervisorRepository,
    private val preferencesRepository: PreferencesRepository,
    private val readyTimeRepository: ReadyTimeRepository
) : SubordinateSearcherWithSelectorViewModel(
    dateTypePicker, supervisorRepository, preferencesRepository
) {
    /**
     * Carries the clicked accrual together with the selected subordinate's id and names to the
     * detail screen.
     */
    data class AccrualDetailBundle(
        val accrual: SupervisorAccrual,
        val employeeId: String,
        val firstName: String,
        val lastName: String
    )

    /**
     * Accrual group name to prefer when the next non-empty types list arrives; it is cleared once
     * used, so later lists fall back to the first type.
     */
    private var requestedType: String? = null
    /**
     * Incremented by each fetch. A response is applied only if its captured id still matches, so
     * when fetches 3 and 4 overlap, a late reply to 3 is dropped.
     */
    private var accrualsRequestId = 0
    val _selectedType = MediatorLiveData<PayCode>()
    override val selectedType: LiveData<PayCode> = _selectedType

    private val _accruals = MediatorLiveData<List<SupervisorAccrual>>()
    val accruals: LiveData<List<SupervisorAccrual>> = _accruals

    private val _navigateToAccrual = SingleLiveEvent<AccrualDetailBundle>()
    val navigateToAccrual: LiveData<AccrualDetailBundle> = _navigateToAccrual

    init {
        // An empty types list leaves the current selection unchanged. A requested name that is not
        // found falls back to the first type.
        _selectedType.addSource(types) { types ->
            if (types.isNotEmpty()) {
                val type = if (requestedType != null) {
                    (types.find { it.accrualGroupName == requestedType } ?: types.first())
                        .also { requestedType = null }
                } else types.first()
                _selectedType.value = type
            }
        }

        // The selected type is also a source, so choosing a type in the observer above starts a
        // fetch as well.
        _accruals.addSource(period) { fetchAccruals() }
        _accruals.addSource(selectedSubordinate) { fetchAccruals() }
        _accruals.addSource(selectedType) { fetchAccruals() }
    }

    /**
     * Null and unchanged types are ignored, so the same pay code does not trigger a second fetch.
     */
    override fun onTypeSelected(type: PayCode?) {
        type?.let { notNullType ->
            if (_selectedType.value != notNullType) _selectedType.value = notNullType
        }
    }

    fun fetchAccruals() {
        val requestId = ++accrualsRequestId
        val start: DateTime? = period.value?.first
        val end: DateTime? = period.value?.second
        val subordinate: Subordinate? = selectedSubordinate.value
        val payCode = selectedType.value

        // All four inputs are required. Otherwise the list is emptied.
        if (start != null && end != null && subordinate != null && payCode?.accrualGroupId != null) {
            // Dates are sent as ISO calendar dates without time, such as 2020-01-31.
            disposable.addAll(
                readyTimeRepository.getTeamAccruals(
                    preferencesRepository.selectedCompany?.company!!,
                    subordinate.employee_id,
                    payCode.accrualGroupId,
                    start.toString(ISODateTimeFormat.date()),
                    end.toString(ISODateTimeFormat.date())
                )
                    .applySchedulers()
                    .doOnSubscribe { isLoading.value = true }
                    .doAfterTerminate { isLoading.value = false }
                    .subscribe({ response ->
                        if (requestId == accrualsRequestId) {
                            // Newest processing time first.
                            _accruals.value = response.accruals
                                .sortedByDescending { it.processingDatetime }
                        }
                    }, { throwable ->
                        this.throwable.value = throwable
                        // Failures are posted to throwable and logged, and the current list is
                        // kept.
                        Log.e(throwable)
                    })
            )
        } else {
            // Loading is set and then cleared at once, because the empty list is produced
            // synchronously.
            isLoading.value = true
            _accruals.value = listOf()
            isLoading.value = false
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The date type picker is disposed here along with the base class cleanup.
        dateTypePicker.dispose()
    }

    /**
     * A blank or missing typed name means the selection should be null.
     */
    override fun needToSelectNull(): Boolean {
        val name: String? = name.value
        return name.isNullOrBlank()
    }

    /**
     * Types are always needed here, since accruals depend on the selected accrual group.
     */
    override fun needToFetchTypes(): Boolean {
        return true
    }

    /**
     * With no subordinate selected, no navigation event is sent.
     */
    fun onAccrualClicked(accrual: SupervisorAccrual) {
        selectedSubordinate.value?.let {
            _navigateToAccrual.value = AccrualDetailBundle(
                accrual = accrual,
                employeeId = it.employee_id,
                firstName = it.first_name,
                lastName = it.last_name
            )
        }
    }

    fun onEmployeeWithTypeSelected(employeeWithType: Pair<Subordinate, Balance>) {
        // For a new subordinate, the type name is stored and applied when that subordinate's types
        // arrive. For the same subordinate, the matching type is selected at once. If no name
        // matches, the selection becomes null and the next fetch empties the list.
        if (selectedSubordinate.value != employeeWithType.first) {
            requestedType = employeeWithType.second.type
        } else {
            types.value?.find { it.accrualGroupName == employeeWithType.second.type }
                .let { _selectedType.value = it }
        }
        // The name search is run with the employee's display text, and the drop-down is then
        // hidden.
        onNameTyped(employeeWithType.first.display_text)
        _needToShowDropDown.value = false
    }
}
