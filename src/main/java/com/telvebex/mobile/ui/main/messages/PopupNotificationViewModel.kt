/*
 * Derives the popup's button visibilities from the notification LiveData inherited from
 * BaseNotificationViewModel, and sends dismiss requests for the selected company. Each derived
 * LiveData updates whenever notification changes.
 */
package com.telvebex.mobile.ui.main.messages

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.telvebex.mobile.model.body.NotificationGuid
import com.telvebex.mobile.repository.company_notifications.NotificationRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.base.BaseNotificationViewModel
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class PopupNotificationViewModel @Inject constructor (
    private val notificationRepository: NotificationRepository,
    private val preferenceRepository: PreferencesRepository
) : BaseNotificationViewModel(notificationRepository, preferenceRepository) {

    /**
     * Dismiss is hidden while acknowledgement is required. For example, allowDismiss true with
     * acknowledgement true gives false.
     */
    val dismissButtonVisibility: LiveData<Boolean> = notification.map { it.allowDismiss && !it.acknowledgement }

    val dismissRedmiLater: LiveData<Boolean> = notification.map { it.allowRemindLater }


    override val acknowledgementButtonVisibility: LiveData<Boolean> = notification.map { it.acknowledgement }

    fun onDismissButtonClicked(notificationId: String, onDismiss: () -> Unit) {
        // With no selected company, nothing is sent and onDismiss never runs.
        preferenceRepository.selectedCompany?.company?.let {
            // A notification with no stored signature is sent with an empty signature.
            val signature = signatureMap.value?.get(notificationId).orEmpty()
            // onDismiss runs only when the request emits a result. The subscription is added to
            // the base class's disposable, so it is disposed together with the view model's other
            // subscriptions.
            notificationRepository.dismissNotification(it, NotificationGuid(notificationId, signature))
                .prepare()
                .subscribe { onDismiss() }
                .addTo(getDisposable())
        }
    }

}
