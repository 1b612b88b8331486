/*
 * Holds pay-code types and day-segment options that subclasses post, derives visibility and a
 * default selection from the types, and dispose ends subscriptions added to the shared disposable.
 */
package com.telvebex.mobile.ui.new_time_off

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.telvebex.mobile.model.DaySegmentOption
import com.telvebex.mobile.model.PayCode

import io.reactivex.disposables.CompositeDisposable

abstract class TypePickerAbs : TypePicker {
    protected val disposable = CompositeDisposable()
    protected val _types = MutableLiveData<List<PayCode>>()
    override val types: LiveData<List<PayCode>> = _types

    protected val _daySegments = MutableLiveData<List<DaySegmentOption>>()
    override val daySegments: LiveData<List<DaySegmentOption>> = _daySegments

    /**
     * Starts false, so the picker stays hidden until a list arrives; an empty list hides it again.
     */
    private val _typesVisible = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(types) { value = it.isNotEmpty() }
    }
    override val typesVisible: LiveData<Boolean> = _typesVisible

    /**
     * Each non-empty list resets the selection to its first entry, so [A, B] selects A even after
     * B was picked.
     */
    private val _selectedType = MediatorLiveData<PayCode>().apply {
        addSource(types) {
            if (it.isNotEmpty()) {
                value = it.first()
            }
        }
    }
    override val selectedType: LiveData<PayCode> = _selectedType

    override fun onTypeSelected(type: PayCode?) {
        if (type != null && _selectedType.value != type) {
            _selectedType.value = type
        }
    }

    override fun dispose() {
        disposable.dispose()
    }
}
