/*
 * Decides whether the acknowledgement button should show and whether it may be pressed, building
 * on BaseNotificationViewModel and its notification LiveData. The two states are separate streams:
 * visibility follows the loaded notification, and enablement follows the text the activity passes
 * in on each edit.
 */
package com.telvebex.mobile.ui.messages.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.telvebex.mobile.repository.company_notifications.NotificationRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.base.BaseNotificationViewModel
import javax.inject.Inject

class InboxNotificationViewModel @Inject constructor(
    private val notificationRepository: NotificationRepository,
    private val preferencesRepository: PreferencesRepository

) : BaseNotificationViewModel(notificationRepository, preferencesRepository) {

    private val _acknoledgementBtn = MutableLiveData<Boolean>()
    val acknoledgementLiveData: LiveData<Boolean>
        get() = _acknoledgementBtn

    /**
     * The button shows only when the notification asks for acknowledgement and isSign is exactly
     * false. For example, acknowledgement=true and isSign=false gives true, while isSign=true
     * gives false.
     */
    override val acknowledgementButtonVisibility: LiveData<Boolean> =
        notification.map { it.acknowledgement && it.isSign == false }

    /**
     * Null and "" both give false. Any other text gives true, so "a" or a single space enables the
     * button.
     */
    fun validateAcknowledgement(value: String?) {
        if (value.isNullOrEmpty()) {
            _acknoledgementBtn.value = false
        } else {
            _acknoledgementBtn.value = true
        }
    }

}
