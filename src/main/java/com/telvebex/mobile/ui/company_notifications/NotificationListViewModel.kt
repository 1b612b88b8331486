/*
 * Loads the selected company's notification list into observable state and turns taps into
 * navigation events. Both requests take the company from the preferences, go through
 * applySchedulers, set the shared isLoading flag on subscribe and clear it after terminate, and
 * publish failures to throwable. Their subscriptions are kept in the base disposable. Opening a
 * notification first fetches its full record by guid and only then emits it as the edit event.
 */
package com.telvebex.mobile.ui.company_notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.Notification
import com.telvebex.mobile.repository.company_notifications.NotificationRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.util.Log
import com.telvebex.mobile.util.SingleLiveEvent
import javax.inject.Inject

class NotificationListViewModel @Inject constructor(
    private val notificationRepository: NotificationRepository,
    private val preferencesRepository: PreferencesRepository
) : BaseViewModel() {

    private val _notifications = MutableLiveData<List<Notification>>()
    val notifications: LiveData<List<Notification>> = _notifications

    private val _navigateToCreateNotificationEvent = SingleLiveEvent<Unit>()
    val navigateToCreateNotificationEvent: LiveData<Unit> = _navigateToCreateNotificationEvent

    private val _navigateToEditNotificationEvent = SingleLiveEvent<Notification>()
    val navigateToEditNotificationEvent: LiveData<Notification> = _navigateToEditNotificationEvent

    /**
     * The !! throws if no company is selected or it has no company value; this happens while the
     * chain is built, before subscribe, so it reaches the caller instead of throwable.
     */
    fun fetchData() {
        disposable.addAll(
            notificationRepository
                .getNotifications(preferencesRepository.getSelectedCompany()?.company!!)
                .applySchedulers()
                .doOnSubscribe { isLoading.value = true }
                .doAfterTerminate { isLoading.value = false }
                .subscribe(
                    { _notifications.value = it.notifications },
                    { throwable.value = it }
                )
        )
    }

    fun onCreateNotificationClicked() {
        _navigateToCreateNotificationEvent.call()
    }

    fun onNotificationClicked(notification: Notification) {
        // A notification without a guid is ignored: no request is made, no loading is shown and no
        // event fires.
        notification.guid?.let { guid ->
            disposable.addAll(
                notificationRepository
                    .getNotification(preferencesRepository.getSelectedCompany()?.company!!, guid)
                    .applySchedulers()
                    .doOnSubscribe { isLoading.value = true }
                    .doAfterTerminate { isLoading.value = false }
                    .subscribe(
                        { _navigateToEditNotificationEvent.value = it },
                        {
                            // Unlike fetchData, this error path also logs before publishing the
                            // error.
                            Log.e(it)
                            throwable.value = it
                        }
                    )
            )
        }
    }
}
