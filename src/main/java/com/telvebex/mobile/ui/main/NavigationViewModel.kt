/*
 * Relays screen-to-screen signals through one shared view model. Each on… method fires a
 * SingleLiveEvent that observers see through a read-only LiveData. The notification count lives in
 * a plain MutableLiveData instead, so an observer that subscribes late still gets the last count.
 */
package com.telvebex.mobile.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvebex.mobile.repository.company_notifications.NotificationRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.util.SingleLiveEvent
import javax.inject.Inject

class NavigationViewModel @Inject constructor(
    private val notificationRepository: NotificationRepository,
    private val preferencesRepository: PreferencesRepository
) : BaseViewModel() {

    /**
     * The getter reads the backing field only when called, so declaring that field below it is
     * fine during construction.
     */
    val performanceComment: LiveData<String>
        get() = _performanceComment
    private val _performanceComment = SingleLiveEvent<String>()

    /**
     * Assigns on the calling thread through value, so it must be called from the main thread.
     */
    fun setPerformanceComment(comment: String) {
        _performanceComment.value = comment
    }

    val refreshPerformanceLogEvent: LiveData<Unit>
        get() = _refreshPerformanceLogEvent
    private val _refreshPerformanceLogEvent = SingleLiveEvent<Unit>()

    private val _notifyRecordAddedEvent = SingleLiveEvent<Unit>()
    val notifyRecordAddedEvent: LiveData<Unit>
        get() = _notifyRecordAddedEvent

    val refreshCurrentRecordEvent: LiveData<Unit>
        get() = _refreshCurrentRecordEvent
    private val _refreshCurrentRecordEvent = SingleLiveEvent<Unit>()

    val notificationsCount: LiveData<Int>
        get() = _notificationsCount
    private val _notificationsCount = MutableLiveData<Int>()

    // Re-emits the current count so observers refresh
    fun onMessageCountChanged() {
        // If no count has been set yet, this emits 0 instead of null. Otherwise it writes back the
        // same number, which still notifies every active observer.
        _notificationsCount.value = _notificationsCount.value ?: 0
    }

    /**
     * Unlike the events above, this value is kept, so it is replayed to each new observer.
     */
    fun onNotificationCountChanged(newCount: Int) {
        _notificationsCount.value = newCount
    }

    fun onPerformanceLogChanged() {
        _refreshPerformanceLogEvent.call()
    }

    fun onRecordChanged() {
        _refreshCurrentRecordEvent.call()
    }

    fun onRecordAdded() {
        _notifyRecordAddedEvent.call()
    }

}
