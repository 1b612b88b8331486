/*
 * Edits an existing performance record. Setup fetches the record by id and stores the subordinate
 * passed in. The date and comment are seeded from the fetched record, and the name shows the
 * subordinate's display text. Search is turned off. On save, the record id and the rebuilt body
 * are posted to the repository. Success fires three one-shot events that refresh the lists and
 * close the screen.
 */
package com.telvebex.mobile.ui.coaching.performance_log.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.fullFormat
import com.telvebex.mobile.model.PerformanceRecord
import com.telvebex.mobile.model.Subordinate
import com.telvebex.mobile.model.body.PerformanceRecordBody
import com.telvebex.mobile.repository.coaching.CoachingRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.util.SingleLiveEvent

import java.util.Locale

import javax.inject.Inject

import org.joda.time.DateTime

class ChangePerformanceRecordViewModel @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val coachingRepository: CoachingRepository,
) : BaseViewModel(), PerformanceRecordComposer {

    private val _subordinate = MutableLiveData<Subordinate>()
    val subordinate: LiveData<Subordinate> = _subordinate

    private val _existingRecord = MutableLiveData<PerformanceRecord>()
    val existingRecord: LiveData<PerformanceRecord> = _existingRecord

    /**
     * The date shows the current time until the record arrives. After that, each value the record
     * emits replaces it with the record's own date.
     */
    private val _date = MediatorLiveData<DateTime>().apply {
        value = DateTime.now()
        addSource(existingRecord) { value = it.date }
    }

    override val date: LiveData<DateTime> = _date

    override val dateText: LiveData<String> get() = date.map { it.fullFormat() }

    /**
     * The comment stays null until the record loads, so save is disabled during that time.
     */
    private val _comment = MediatorLiveData<String>().apply {
        addSource(existingRecord) { value = it.comment }
    }

    override val comment: LiveData<String> get() = _comment

    /**
     * The name comes from the subordinate's display_text, not from a search. That fits with search
     * being disabled below.
     */
    private val _name = MediatorLiveData<String>().apply {
        addSource(subordinate) { value = it.display_text }
    }

    override val name: LiveData<String> get() = _name

    override val searchEnabled: LiveData<Boolean> get() = MutableLiveData(false)

    /**
     * Save needs a loaded record and a comment that is not blank. The subordinate is not checked
     * here, but onSaveClicked still requires one.
     */
    private val _saveButtonEnabled = MediatorLiveData<Boolean>().apply {
        fun setSaveButtonEnabled() {
            value = existingRecord.value != null && !comment.value.isNullOrBlank()
        }

        addSource(existingRecord) { setSaveButtonEnabled() }
        addSource(comment) { setSaveButtonEnabled() }
    }

    override val saveButtonEnabled: LiveData<Boolean> get() = _saveButtonEnabled

    private val _notifyRecordsUpdatedEvent = SingleLiveEvent<Unit>()
    override val notifyRecordsUpdatedEvent: LiveData<Unit> get() = _notifyRecordsUpdatedEvent

    private val _currentRecordUpdated = SingleLiveEvent<Unit>()
    val currentRecordUpdated: LiveData<Unit> = _currentRecordUpdated

    private val _navigateBackEvent = SingleLiveEvent<Unit>()
    override val navigateBackEvent: LiveData<Unit> get() = _navigateBackEvent

    override fun onSaveClicked() {
        val guidfield = subordinate.value?.guidfield
        val comment = comment.value
        val date = date.value
        // The record id is known only once the fetch in setup succeeds. A click before then does
        // nothing.
        val recordId = existingRecord.value?.id

        if (guidfield != null && !comment.isNullOrBlank() && date != null && recordId != null) {
            // Unlike the add screen, this keeps the time of day; the AM/PM marker is formatted in
            // English.
            val formattedDate = date.toString("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH)

            val body = PerformanceRecordBody(
                comment,
                formattedDate,
                guidfield
            )

            disposable.addAll(coachingRepository.postPerformanceRecord(preferencesRepository.selectedCompany?.company!!, recordId, body)
                .applySchedulers()
                .doOnSubscribe { isLoading.value = true }
                .doAfterTerminate { isLoading.value = false }
                .subscribe({
                    // This differs from the add screen: it fires currentRecordUpdated instead of
                    // record added. The order is records updated, current record updated, then
                    // navigate back.
                    _notifyRecordsUpdatedEvent.call()
                    _currentRecordUpdated.call()
                    _navigateBackEvent.call()
                }, {
                    throwable.value = it
                }))
        }
    }

    /**
     * The fetch runs asynchronously, while the subordinate is set at once. So the name shows
     * before the date and comment arrive. Calling setup again starts another fetch, and its result
     * overwrites the record.
     */
    fun setup(existingRecordId: String, subordinate: Subordinate) {
        disposable.addAll(coachingRepository.getPerformanceRecord(preferencesRepository.selectedCompany?.company!!, existingRecordId)
            .applySchedulers()
            .doOnSubscribe { isLoading.value = true }
            .doAfterTerminate { isLoading.value = false }
            .subscribe({ record ->
                _existingRecord.value = record
            }, {
                // A failed fetch leaves existingRecord empty. Save then stays disabled, and the
                // date keeps showing the current time.
                throwable.value = it
            }))

        _subordinate.value = subordinate
    }
}
