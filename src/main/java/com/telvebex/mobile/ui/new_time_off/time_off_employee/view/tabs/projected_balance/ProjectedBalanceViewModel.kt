/*
 * Lets an employee pick a request type and a date, then asks the repository for the projected
 * balance on that date and publishes it as text. The type selection comes from the delegated
 * TypePicker. Both the selected type and the chosen date feed a mediator that enables the project
 * button. The date picker works with zero-based months, while the stored Joda date uses one-based
 * months. The balance request is added to the base class's disposable, and the delegated picker is
 * disposed when the model is cleared.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.projected_balance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.fullFormat
import com.telvebex.mobile.model.body.CalcBalanceBody
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.ui.new_time_off.ReadyTimeRepository
import com.telvebex.mobile.ui.new_time_off.TypePicker
import com.telvebex.mobile.ui.new_time_off.time_off_employee.TypePickerEmployee
import com.telvebex.mobile.util.Log
import com.telvebex.mobile.util.SingleLiveEvent

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

class ProjectedBalanceViewModel @Inject constructor(
    private val readyTimeRepository: ReadyTimeRepository,
    private val preferencesRepository: PreferencesRepository
,private val typePicker: TypePickerEmployee) : BaseViewModel() , TypePicker by typePicker {

    private val _date = MutableLiveData<DateTime>()
    val date: LiveData<DateTime> = _date

    val dateText = _date.map { it.fullFormat() }

    private val _showDatePickerEvent = SingleLiveEvent<Triple<Int, Int, Int>>()
    val showDatePickerEvent: LiveData<Triple<Int, Int, Int>> = _showDatePickerEvent

    // Enabled only once both a pay code and a date are chosen
    private val _projectButtonState = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(selectedType) { setProjectButtonState() }
        addSource(date) { setProjectButtonState() }
    }
    val projectButtonState: LiveData<Boolean> = _projectButtonState

    private val _projectBalance = MutableLiveData<String>()
    val projectBalance: LiveData<String> = _projectBalance

    private val _exitEvent = SingleLiveEvent<Unit>()
    val exitEvent: LiveData<Unit> = _exitEvent

    fun onDatePicked(year: Int, month: Int, dayOfMonth: Int) {
        // Picker months are zero-based and Joda months are one-based, so month 0 becomes January
        // (1). The time is set to midnight.
        _date.value = DateTime(year, month + 1, dayOfMonth, 0, 0)
    }

    private fun setProjectButtonState() {
        // Runs whenever either source changes, so clearing either value turns the button off
        // again.
        _projectButtonState.value = selectedType.value != null && date.value != null
    }

    fun onDateClicked() {
        val date = date.value ?: DateTime.now()
        // Falls back to today when no date has been picked. One is subtracted so the picker gets a
        // zero-based month, for example month 3 becomes 2.
        _showDatePickerEvent.value = Triple(date.year().get(), date.monthOfYear().get() - 1, date.dayOfMonth().get())
    }

    fun onProjectClicked() {
        val selectedType = this.selectedType.value
        val date = date.value
        val accrualGroupId = selectedType?.accrualGroupId

        // Does nothing unless a date, a type and that type's accrual group id are all present.
        if (date != null && selectedType != null && accrualGroupId != null) {
            // Added to disposable so the request is disposed with the model. The loading flag is
            // set on subscribe and cleared after either success or error.
            disposable.addAll(
                applySchedulers(
                    readyTimeRepository.getProjectedBalance(
                        preferencesRepository.getSelectedCompany()?.company!!,
                        CalcBalanceBody(accrualGroupId, date.toString(ISODateTimeFormat.dateTime()), selectedType.id)
                    )
                ).doOnSubscribe { isLoading().value = true }
                    .doAfterTerminate { isLoading().value = false }
                    .subscribe({
                        // Rounds to two decimals using the default locale, for example 7.456
                        // becomes "7.46". The decimal separator may be a comma in some locales.
                        _projectBalance.value = String.format("%.2f", it.balance)
                    }, {
                        Log.e(it)
                        // Errors are logged and then handed to the base throwable LiveData for the
                        // screen to show.
                        throwable.value = it
                    })
            )
        }
    }

    fun onCancelClicked() {
        _exitEvent.call()
    }

    override fun onCleared() {
        super.onCleared()
        // The delegated picker holds its own subscriptions, so it is disposed here along with the
        // model.
        typePicker.dispose()
    }
}
