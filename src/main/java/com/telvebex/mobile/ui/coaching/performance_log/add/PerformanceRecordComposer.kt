/*
 * Declares the observable state and one-shot events for composing a performance record, all
 * exposed as read-only LiveData. The default handlers write back by casting to MutableLiveData, so
 * the implementation must back these properties with mutable instances.
 */
package com.telvebex.mobile.ui.coaching.performance_log.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.joda.time.DateTime

interface PerformanceRecordComposer {

    val saveButtonEnabled: LiveData<Boolean>
    val searchEnabled: LiveData<Boolean>

    val name: LiveData<String>
    val date: LiveData<DateTime>
    val dateText: LiveData<String>
    val comment: LiveData<String>

    val navigateBackEvent: LiveData<Unit>
    val notifyRecordsUpdatedEvent: LiveData<Unit>

    fun onSaveClicked()

    /**
     * The value is taken as epoch milliseconds. If the cast fails, the safe cast makes the update
     * a silent no-op rather than an error.
     */
    fun onDatePicked(date: Long) {
        (this.date as? MutableLiveData)?.value = DateTime(date)
    }

    fun onCommentChanged(comment: String) {
        (this.comment as? MutableLiveData)?.value = comment
    }

    fun onCancelClicked() {
        (navigateBackEvent as? MutableLiveData)?.value = Unit
    }

}
