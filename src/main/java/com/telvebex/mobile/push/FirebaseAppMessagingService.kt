package com.telvebex.mobile.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.database.PushNotificationRealm
import com.telvebex.mobile.di.modules.EventLogger
import com.telvebex.mobile.model.body.PushTokenBody
import com.telvebex.mobile.repository.login.LoginRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.launch.LaunchActivity
import com.telvebex.mobile.util.Log
import javax.inject.Inject

/**
 * Receives push messages: each one is kept in the user's push inbox (PushNotificationRealm) and
 * shown as a system notification that opens the app. A new push token is sent to the server the
 * way sign-in sends it.
 */
class FirebaseAppMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var eventLogger: EventLogger

    @Inject
    lateinit var preferences: PreferencesRepository

    @Inject
    lateinit var repository: LoginRepository

    override fun onCreate() {
        super.onCreate()
        App.appComponent.inject(this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val data = remoteMessage.data
        // The data part carries the message; the notification part and the delivery id stand in
        // for whatever it leaves out.
        val message = Message(
            messageId = data[KEY_MESSAGE_ID] ?: remoteMessage.messageId ?: System.currentTimeMillis().toString(),
            title = data[KEY_TITLE] ?: remoteMessage.notification?.title,
            message = data[KEY_MESSAGE] ?: remoteMessage.notification?.body,
            messageIcon = data[KEY_MESSAGE_ICON],
            messageIconColor = data[KEY_MESSAGE_ICON_COLOR]
        )
        Log.d("push message received: ${message.messageId}")
        eventLogger.logFirebaseEvent(EventLogger.PUSH_RECEIVED, message.messageId, preferences.userName)

        // The inbox belongs to the signed-in user in the message's company (the selected one when
        // the message names none); without a user there is no inbox to keep it in.
        val userName = preferences.userName
        val company = data[KEY_COMPANY] ?: preferences.selectedCompany?.company
        if (userName.isNotEmpty() && company != null) {
            val pushNotificationRealm = PushNotificationRealm(userName, company)
            pushNotificationRealm.addPushNotification(data[KEY_IS_RPO].equals("true", ignoreCase = true), company, message)
            pushNotificationRealm.close()
        }

        showNotification(message)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d("new token received: $token")
        // As on sign-in, the token is sent only for a signed-in user (one with a refresh token).
        preferences.getRefreshToken()?.let { refreshToken ->
            repository.sendFirebaseTokenV2(
                PushTokenBody(
                    refresh_token = refreshToken,
                    push_token = token,
                    device_id = App.getDeviceId(this),
                    os_version = Build.VERSION.RELEASE
                )
            )
                .doOnSuccess { preferences.setPushToken(token) }
                .subscribe({
                    eventLogger.logFirebaseEvent(EventLogger.TOKEN_SENT_SUCCESS, token, preferences.userName)
                }, { e ->
                    Log.e(e)
                    eventLogger.logFirebaseEvent(EventLogger.TOKEN_SENT_FAIL, token, preferences.userName, e)
                })
        }
    }

    private fun showNotification(message: Message) {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.notifications), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // Opens the app from its start, so the user signs in before reading the message.
        val intent = Intent(this, LaunchActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val pendingIntent = PendingIntent.getActivity(
            this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_launcher)
            .setContentTitle(message.title)
            .setContentText(message.message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message.message))
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        // PushNotificationRealm.readNewMessage cancels it by this same id once the message is read.
        notificationManager.notify(message.messageId.hashCode(), notification)
    }

    class Message(
        val messageId: String,
        val title: String?,
        val message: String?,
        val messageIcon: String?,
        val messageIconColor: String?
    )

    companion object {
        private const val CHANNEL_ID = "push_messages"

        const val KEY_MESSAGE_ID = "messageId"
        const val KEY_TITLE = "title"
        const val KEY_MESSAGE = "message"
        const val KEY_MESSAGE_ICON = "messageIcon"
        const val KEY_MESSAGE_ICON_COLOR = "messageIconColor"
        const val KEY_COMPANY = "company"
        const val KEY_IS_RPO = "isRpo"
    }
}
