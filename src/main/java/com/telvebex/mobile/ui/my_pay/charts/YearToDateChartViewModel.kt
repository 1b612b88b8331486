/*
 * Turns a paycheck into UI events for the year-to-date chart. It sends the paycheck straight back
 * for display, then asks the repository whether the selected company has year-to-date enabled.
 * Both results go out on one LiveData. The display event is set first, and a visibility event
 * replaces it once the background request finishes.
 */
package com.telvebex.mobile.ui.my_pay.charts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvebex.mobile.model.Paycheck
import com.telvebex.mobile.repository.paycheck.PaycheckRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class YearToDateChartViewModel @Inject constructor(
    private val repository: PaycheckRepository,
    private val preferences: PreferencesRepository
) : ViewModel() {
    private val _isYearToDatePaycheckEvent =
        MutableLiveData<YearToDateChartContract.UiEvent>()

    fun isYearToDatePaycheckEvent(): LiveData<YearToDateChartContract.UiEvent> =
        _isYearToDatePaycheckEvent

    fun isYearToDatePaycheck(paycheck: Paycheck) {
        _isYearToDatePaycheckEvent.value =
            YearToDateChartContract.UiEvent.ShowDataPaycheck(paycheck = paycheck)

        // With no selected company the method stops after the display event, so no visibility
        // event is sent and the remaining block keeps its state from the layout.
        val idCompany = preferences.getSelectedCompany()?.company ?: return
        // The request runs on the IO dispatcher, so results are sent with postValue instead of
        // setting value.
        viewModelScope.launch(Dispatchers.IO) {
            repository.isYearToDatePaycheck(
                idCompany
            )
                .onSuccess { response ->
                    _isYearToDatePaycheckEvent.postValue(
                        YearToDateChartContract.UiEvent.IsVisible(isVisible = response.isYearToDateEnabled)
                    )
                }
                .onFailure {
                    // Any failure hides the remaining block.
                    _isYearToDatePaycheckEvent.postValue(YearToDateChartContract.UiEvent.IsVisible(false))
                }
        }
    }
}
