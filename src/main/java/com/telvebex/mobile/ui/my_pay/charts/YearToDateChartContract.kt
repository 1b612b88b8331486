/*
 * UI events: one toggles visibility by Boolean, one carries a Paycheck to display.
 */
package com.telvebex.mobile.ui.my_pay.charts

import com.telvebex.mobile.model.Paycheck

interface YearToDateChartContract {
    sealed class UiEvent {
        data class IsVisible(val isVisible: Boolean) : UiEvent()
        data class ShowDataPaycheck(val paycheck: Paycheck) : UiEvent()
    }
}
