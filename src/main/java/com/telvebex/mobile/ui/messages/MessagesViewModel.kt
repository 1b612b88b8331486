/*
 * Loads inbox notifications for the selected company and exposes them as LiveData, along with
 * one-shot navigation events and collapse flags for two sections. Every repository call goes
 * through applySchedulers, is added to disposable, and sends any failure to throwable. Marking a
 * notification viewed, or deleting one, calls fetchData again, so the list is reloaded from the
 * repository afterwards. Both chevron flags start true and flip on each click; the list-visibility
 * LiveData mirror them.
 */
package com.telvebex.mobile.ui.messages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.NotificationMessage
import com.telvebex.mobile.model.body.NotificationGuid
import com.telvebex.mobile.repository.company_notifications.NotificationRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.util.SingleLiveEvent
import javax.inject.Inject

class MessagesViewModel @Inject constructor(
    private val notificationRepository: NotificationRepository,
    private val preferenceRepository: PreferencesRepository
) : BaseViewModel() {

    private val _notifications = MutableLiveData<List<NotificationMessage>>()
    val notifications: LiveData<List<NotificationMessage>> = _notifications

    private val _navigateToNotificationEvent = SingleLiveEvent<NotificationMessage>()
    val navigateToNotificationEvent: LiveData<NotificationMessage> = _navigateToNotificationEvent

    private val _isMessagesChevronUp = MutableLiveData(true)
    val isMessagesChevronUp: LiveData<Boolean> = _isMessagesChevronUp

    private val _isCompanyNotificationsChevronUp = MutableLiveData(true)
    val isCompanyNotificationsChevronUp: LiveData<Boolean> = _isCompanyNotificationsChevronUp

    /**
     * The list is visible exactly when its chevron flag is true, so both the flag and the
     * visibility start true.
     */
    val isMessagesListVisible: LiveData<Boolean> = isMessagesChevronUp.map { isUp ->
        return@map isUp
    }

    val isCompanyNotificationsListVisible: LiveData<Boolean> =
        isCompanyNotificationsChevronUp.map { isUp ->
            return@map isUp
        }

    /**
     * isLoading turns true on subscribe and false after either success or error. On success, the
     * whole list is replaced by the result.
     */
    fun fetchData() {
        disposable.addAll(
            notificationRepository.getInboxNotifications(
                preferenceRepository.selectedCompany?.company!!
            )
                .applySchedulers()
                .doOnSubscribe { isLoading.value = true }
                .doAfterTerminate { isLoading.value = false }
                .subscribe(
                    {
                        _notifications.value = it
                    },
                    {
                        throwable.value = it
                    }
                )
        )
    }

    fun onNotificationClicked(notification: NotificationMessage) {
        // Comparing with false skips the request when isView is true or null; only an explicit
        // false sends the viewed call.
        if(notification.isView == false) {
            disposable.addAll(
                notificationRepository.viewNotification(
                    preferenceRepository.selectedCompany?.company!!,
                    NotificationGuid(notification.notificationId, "ЫшптШт")
                )
                    .applySchedulers()
                    .subscribe(
                        { fetchData() },
                        { throwable.value = it }
                    )
            )
        }
        // Navigation fires right away and does not wait for the viewed request; the list refreshes
        // later, when that request succeeds and calls fetchData.
        _navigateToNotificationEvent.value = notification
    }

    /**
     * Unlike the viewed call, deletion toggles isLoading. On success it reloads the whole list
     * instead of removing the item locally.
     */
    fun onDeleteNotificationClicked(notification: NotificationMessage) {
        disposable.addAll(
            notificationRepository.deleteInboxNotification(
                preferenceRepository.selectedCompany?.company!!,
                notification.notificationId
            )
                .applySchedulers()
                .doOnSubscribe { isLoading.value = true }
                .doAfterTerminate { isLoading.value = false }
                .subscribe(
                    { fetchData() },
                    { throwable.value = it }
                )
        )
    }

    fun onCompanyNotificationsChevronClicked() {
        // The flag starts true and is only ever set to !it, so it is never null and simply
        // alternates: true, false, true.
        _isCompanyNotificationsChevronUp.value?.let {
            _isCompanyNotificationsChevronUp.value = !it
        }
    }

    fun onMessagesChevronClicked() {
        _isMessagesChevronUp.value?.let {
            _isMessagesChevronUp.value = !it
        }
    }
}
