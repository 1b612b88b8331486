package com.telvebex.mobile.ui.new_time_off

import androidx.lifecycle.LiveData

import com.telvebex.mobile.model.DaySegmentOption
import com.telvebex.mobile.model.PayCode

/**
 * Observable pay-code choices and selection; onTypeSelected ignores a null type.
 */
interface TypePicker {
    val typesVisible: LiveData<Boolean>
    val types: LiveData<List<PayCode>>
    val selectedType: LiveData<PayCode>
    val daySegments: LiveData<List<DaySegmentOption>>
    fun dispose()
    fun onTypeSelected(type: PayCode?)
}
