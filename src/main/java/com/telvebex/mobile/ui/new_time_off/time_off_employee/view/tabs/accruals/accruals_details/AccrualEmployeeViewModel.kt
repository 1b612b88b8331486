/*
 * Turns one Accrual into display-ready LiveData streams for a details screen. Each public stream
 * is mapped from the private accrual holder, so a single init call updates all of them. Balances
 * and amount become two-decimal text paired with a non-negative flag, which the view uses for
 * coloring.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.accruals.accruals_details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.telvebex.mobile.fullFormat
import com.telvebex.mobile.model.Accrual
import com.telvebex.mobile.ui.base.BaseViewModel
import javax.inject.Inject
import org.joda.time.DateTimeZone

class AccrualEmployeeViewModel @Inject constructor(
) : BaseViewModel() {
    private val accrual = MutableLiveData<Accrual>()

    /**
     * For example, a startBalance of -3.456 gives ("-3.46", false) and 0.0 gives ("0.00", true);
     * the decimal separator follows the default locale.
     */
    val startBalance: LiveData<Pair<String, Boolean>> = accrual.map { item ->
        String.format("%.2f", item.startBalance) to (item.startBalance >= 0.0)
    }
    val amount: LiveData<Pair<String, Boolean>> = accrual.map { item ->
        String.format("%.2f", item.amount) to (item.amount >= 0.0)
    }
    val endBalance: LiveData<Pair<String, Boolean>> = accrual.map { item ->
        String.format("%.2f", item.endBalance) to (item.endBalance >= 0.0)
    }
    val notes: LiveData<String> = accrual.map { item -> item.notes }
    val date: LiveData<String> = accrual.map { item -> item.date.withZone(DateTimeZone.UTC).fullFormat() }

    fun init(accrual: Accrual) {
        this.accrual.value = accrual
    }
}
