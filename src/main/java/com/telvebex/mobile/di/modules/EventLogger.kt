/*
 * Sends one Firebase Analytics event. It always carries the user name, the Android ID, the OS
 * release and the device model, plus a caller value and an optional error message. Long text
 * values are shortened before they go into the bundle.
 */
package com.telvebex.mobile.di.modules

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import com.google.firebase.analytics.FirebaseAnalytics

open class EventLogger(private val context: Context) {

  companion object {
    const val TOKEN_SENT_SUCCESS: String = "send_push_token_success"
    const val TOKEN_SENT_FAIL: String = "send_push_token_fail"
    const val PUSH_RECEIVED: String = "received_push_message"
  }

  @SuppressLint("HardwareIds")
  private fun getDeviceId(): String =
    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)!!

  fun logFirebaseEvent(
    nameEvent: String,
    customParam: String,
    nameUser: String?,
    throwable: Throwable? = null,
  ) {
    val bundle = Bundle().apply {
      putString("current_user_name", nameUser)
      putString("device_id", getDeviceId())
      putString("os_version", Build.VERSION.RELEASE)
      putString("model_name", Build.MODEL)
      // A value longer than 100 characters is cut to its first 99, while one of exactly 100 passes
      // unchanged.
      if (customParam.length > 100) {
        putString("custom_param", customParam.substring(0, 99))
      } else {
        putString("custom_param", customParam)
      }
      if (throwable != null) {
        // A null message counts as length 0 and is stored as null, and the same 99-character cut
        // applies to long messages.
        if ((throwable.message?.length ?: 0) > 100) {
          putString(
            "error_response",
            throwable.message?.substring(0, 99),
          )
        } else {
          putString("error_response", throwable.message)
        }
      }
    }
    FirebaseAnalytics.getInstance(context).logEvent(nameEvent, bundle)
  }
}
