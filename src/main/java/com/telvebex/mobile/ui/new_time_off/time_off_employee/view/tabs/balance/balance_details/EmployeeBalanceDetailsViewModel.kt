/*
 * Holds a single Balance and turns its figures into display strings. Every exposed LiveData is
 * mapped from the one balance source, so a single setBalance call updates every observer at once.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.balance.balance_details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.telvebex.mobile.model.Balance
import com.telvebex.mobile.ui.base.BaseViewModel
import javax.inject.Inject

class EmployeeBalanceDetailsViewModel @Inject constructor() : BaseViewModel() {

    private val _balance = MutableLiveData<Balance>()
    val balance: LiveData<Balance> = _balance
    val available: LiveData<String> = balance.map {
        format(it.available)
    }
    val granted: LiveData<String> = balance.map {
        format(it.granted)
    }
    val used: LiveData<String> = balance.map {
        format(it.used)
    }
    val future: LiveData<String> = balance.map {
        format(it.future)
    }
    val adjustments: LiveData<String> = balance.map {
        format(it.adjustments)
    }
    val type: LiveData<String> = balance.map {
        it.type
    }

    fun setBalance(balance: Balance) {
        this._balance.value = balance
    }

    /**
     * Rounds the value to two decimals, so 3.456 becomes "3.46" and 8.0 becomes "8.00". The
     * default locale is used, so the decimal separator can be a comma.
     */
    private fun format(value: Double): String {
        return String.format("%.2f", value)
    }
}
