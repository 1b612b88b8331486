/*
 * Shows one performance record for a subordinate. setup starts an async load of the record for the
 * selected company and stores the subordinate, and name, date and comment are mapped from those
 * two values. Each repository call turns the loading flag on while it runs and sends failures to
 * throwable. Delete and edit read the loaded record's id, so they only act after a load has
 * succeeded.
 */
package com.telvebex.mobile.ui.coaching.performance_log.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.fullFormat
import com.telvebex.mobile.model.PerformanceRecord
import com.telvebex.mobile.model.Subordinate
import com.telvebex.mobile.repository.coaching.CoachingRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.util.SingleLiveEvent
import javax.inject.Inject

class ViewPerformanceRecordViewModel @Inject constructor(
        private val preferencesRepository: PreferencesRepository,
        private val coachingRepository: CoachingRepository
) : BaseViewModel() {

    /**
     * Set only by getRecord's success callback, and its id lets getRecord reload and
     * onDeleteClicked delete without being passed an id.
     */
    private val performanceRecord = MutableLiveData<PerformanceRecord>()

    private val subordinate = MutableLiveData<Subordinate>()

    /**
     * These mappings emit only after their source holds a value, so they stay empty until setup
     * and the fetch fill them.
     */
    val name: LiveData<String> = subordinate.map { it.display_text }
    val date: LiveData<String> = performanceRecord.map { it.date.fullFormat() }
    val comment: LiveData<String> = performanceRecord.map { it.comment }

    private val _notifyPerformanceLogChanged = SingleLiveEvent<Unit>()
    val notifyPerformanceLogChanged: LiveData<Unit> = _notifyPerformanceLogChanged

    private val _navigateBackEvent = SingleLiveEvent<Unit>()
    val navigateBackEvent: LiveData<Unit> = _navigateBackEvent

    private val _navigateToEditRecordEvent = SingleLiveEvent<Pair<Subordinate, String>>()
    val navigateToEditRecordEvent: LiveData<Pair<Subordinate, String>> = _navigateToEditRecordEvent

    fun setup(recordId: String, subordinate: Subordinate) {
        // The fetch is asynchronous, so the subordinate, and with it the name, is usually set
        // before the record arrives.
        getRecord(recordId)
        this.subordinate.value = subordinate
    }

    /**
     * With no argument this reloads the record already loaded, using its id. If neither an id nor
     * a loaded record exists, nothing is requested. A selected company is required, because the !!
     * throws without one.
     */
    fun getRecord(recordId: String? = null) {
        (recordId ?: performanceRecord.value?.id)?.let { id ->
            disposable.addAll(
                coachingRepository
                    .getPerformanceRecord(preferencesRepository.getSelectedCompany()?.company!!, id)
                    .applySchedulers()
                    .doOnSubscribe { isLoading().value = true }
                    .doAfterTerminate { isLoading().value = false }
                    .subscribe({
                        performanceRecord.value = it
                    }, { throwable.value = it })
            )
        }
    }

    fun onDeleteClicked() {
        performanceRecord.value?.id?.let { id ->
            disposable.addAll(
                coachingRepository
                    .deletePerformanceRecord(preferencesRepository.getSelectedCompany()?.company!!, id)
                    .applySchedulers()
                    .doOnSubscribe { isLoading().value = true }
                    .doAfterTerminate { isLoading().value = false }
                    .subscribe({
                        // Both events fire only after the delete succeeds. On error neither fires
                        // and the failure goes to throwable.
                        _notifyPerformanceLogChanged.call()
                        _navigateBackEvent.call()
                    }, { throwable.value = it })
            )
        }
    }

    fun onEditClicked() {
        val subordinate = subordinate.value
        val performanceRecord = performanceRecord.value
        // A tap before the record has loaded is ignored, and so is a tap before setup has stored
        // the subordinate.
        if (subordinate != null && performanceRecord != null) {
            _navigateToEditRecordEvent.value = subordinate to performanceRecord.id
        }
    }

}
