/*
 * Builds a new performance record for a subordinate picked through the inherited search. The date
 * starts at the current time, and the comment is filled in by the screen. The save button is
 * enabled from the selection and the comment. On save, the record is sent to the repository with a
 * put call under the selected company, and success fires three one-shot events.
 */
package com.telvebex.mobile.ui.coaching.performance_log.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.fullFormat
import com.telvebex.mobile.model.body.PerformanceRecordBody
import com.telvebex.mobile.repository.coaching.CoachingRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.repository.supervisor.SupervisorRepository
import com.telvebex.mobile.ui.coaching.performance_log.SingleSubordinateSearcherViewModel
import com.telvebex.mobile.util.SingleLiveEvent

import java.util.Locale

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class AddPerformanceRecordViewModel @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    supervisorRepository: SupervisorRepository,
    private val coachingRepository: CoachingRepository,
) : SingleSubordinateSearcherViewModel(preferencesRepository, supervisorRepository), PerformanceRecordComposer {

    private val _date = MutableLiveData(DateTime.now())
    override val date: LiveData<DateTime> get() = _date

    /**
     * Each read of this property builds a new mapped LiveData, so an observer should keep the
     * instance it first receives.
     */
    override val dateText: LiveData<String> get() = date.map { it.fullFormat() }

    private val _comment = MutableLiveData<String>()
    override val comment: LiveData<String> get() = _comment

    /**
     * Search is always on here, and each read returns a new LiveData holding true.
     */
    override val searchEnabled: LiveData<Boolean> get() = MutableLiveData(true)

    /**
     * This is recomputed whenever the selection or the comment changes. A comment made only of
     * spaces keeps the button disabled, as does having no subordinate selected.
     */
    private val _saveButtonEnabled = MediatorLiveData<Boolean>().apply {
        fun setSaveButtonEnabled() {
            value = selectedSubordinate.value != null && !comment.value.isNullOrBlank()
        }

        addSource(selectedSubordinate) { setSaveButtonEnabled() }
        addSource(comment) { setSaveButtonEnabled() }
    }

    override val saveButtonEnabled: LiveData<Boolean> get() = _saveButtonEnabled

    private val _notifyRecordsUpdatedEvent = SingleLiveEvent<Unit>()
    override val notifyRecordsUpdatedEvent: LiveData<Unit> get() = _notifyRecordsUpdatedEvent

    private val _notifyRecordAddedEvent = SingleLiveEvent<Unit>()
    val notifyRecordAddedEvent: LiveData<Unit> get() = _notifyRecordAddedEvent

    private val _navigateBackEvent = SingleLiveEvent<Unit>()
    override val navigateBackEvent: LiveData<Unit> get() = _navigateBackEvent

    override fun onSaveClicked() {
        val guidfield = selectedSubordinate.value?.guidfield
        val comment = comment.value
        val date = date.value

        // This repeats the enabled rule and also requires a date. If any value is missing the
        // click does nothing, with no error.
        if (guidfield != null && !comment.isNullOrBlank() && date != null) {
            // The time is reset to midnight before formatting, so an afternoon date is sent as
            // that day at 12:00:00 AM. The pattern uses a 12-hour clock with an English AM/PM
            // marker.
            val formattedDate = date
                .withTimeAtStartOfDay()
                .toString(DateTimeFormat.forPattern("MM/dd/yyyy hh:mm:ss a").withLocale(Locale.ENGLISH))

            val body = PerformanceRecordBody(
                comment,
                formattedDate,
                guidfield
            )

            disposable.addAll(coachingRepository.putPerformanceRecord(preferencesRepository.selectedCompany?.company!!, body)
                .applySchedulers()
                .doOnSubscribe { isLoading.value = true }
                .doAfterTerminate { isLoading.value = false }
                .subscribe({
                    // On success these fire in order: record added, records updated, then navigate
                    // back. On failure only throwable is set, so the screen stays open.
                    _notifyRecordAddedEvent.call()
                    _notifyRecordsUpdatedEvent.call()
                    _navigateBackEvent.call()
                }, {
                    throwable.value = it
                }))
        }
    }
}
