/*
 * Turns one SupervisorAccrual, plus an employee id and name, into display strings. init fills
 * three MutableLiveData sources. The date and the five numeric properties are mapped from accrual,
 * so they emit only after init and only while observed.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.accruals.accrual_details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.telvebex.mobile.fullFormat
import com.telvebex.mobile.model.SupervisorAccrual
import com.telvebex.mobile.ui.base.BaseViewModel
import javax.inject.Inject

class SupervisorAccrualDetailsViewModel @Inject constructor(

): BaseViewModel() {
    /**
     * The single source for every mapped property below. Setting it recomputes all six.
     */
    private val accrual = MutableLiveData<SupervisorAccrual>()

    private val _employeeId = MutableLiveData<String>()
    val employeeId: LiveData<String> = _employeeId
    val date: LiveData<String> = accrual.map {
        it.appliedDate.fullFormat()
    }
    val accured: LiveData<String> = accrual.map {
        // %.2f uses the default locale, so 7.5 becomes "7.50", or "7,50" where the comma is the
        // decimal mark.
        String.format("%.2f", it.accrued)
    }
    val granted: LiveData<String> = accrual.map {
        String.format("%.2f", it.granted)
    }
    val adjustment: LiveData<String> = accrual.map {
        String.format("%.2f", it.adjustment)
    }
    val used: LiveData<String> = accrual.map {
        String.format("%.2f", it.used)
    }
    val balance: LiveData<String> = accrual.map {
        // endBalance is nullable. A null is passed to %.2f as null, which the formatter renders as
        // "null".
        String.format("%.2f", it.endBalance?.toDouble())
    }

    private val _title = MutableLiveData<String>()
    val title: LiveData<String> = _title

    fun init(
        supervisorAccrual: SupervisorAccrual,
        employeeId: String,
        firstName: String,
        lastName: String,
    ) {
        accrual.value = supervisorAccrual
        _employeeId.value = employeeId
        // For example, "Ana" and "Lee" produce the title "Ana Lee".
        _title.value = "$firstName $lastName"
    }
}
