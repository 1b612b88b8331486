/*
 * Builds analytics events for screens, taps, generic values and errors. Each one is packed into a
 * Bundle and handed to AnalyticsHelper under a fixed event name. It also tags Crashlytics reports
 * with the signed-in employee.
 */
package com.telvebex.mobile.analytic

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import javax.inject.Inject

class AnalyticsViewModel @Inject constructor(
    private val analyticsHelper: AnalyticsHelper,
    private val preferences: PreferencesRepository
) : ViewModel() {

    fun setUserId(){
        // Falls back to an empty id when there is no stored user info or no employee id.
        Firebase.crashlytics.setUserId(preferences.userInfo?.employeeId ?: "")
    }

    fun trackScreen(screenName: String, screenClass: String) {
        val params = Bundle().apply {
            putString("message", "Did load $screenName")
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
        }
        analyticsHelper.logEvent("Navigation", params)
    }
    fun trackEvent(eventName: String, value: String) {
        val params = Bundle().apply {
            putString("item_value", value)
        }
        analyticsHelper.logEvent(eventName, params)
    }

    /**
     * The caller's bundle is changed in place, and its "message" key is overwritten before
     * logging. A fresh Bundle is used when none is passed.
     */
    fun trackClick(value: String, bundle: Bundle = Bundle()) {
        bundle.putString("message", "Did tap on $value")
        analyticsHelper.logEvent("User_Action", bundle)
    }

    fun trackError(value: String) {
        val params = Bundle().apply {
            putString("throwable", value)
        }
        analyticsHelper.logEvent("Error_https", params)
    }
}
