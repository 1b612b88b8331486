/*
 * Wraps the Firebase Analytics instance so that every event or user property sent through it is
 * also written to the debug log, together with its name and values.
 */
package com.telvebex.mobile.analytic

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.telvebex.mobile.util.Log

class AnalyticsHelper constructor(
    private val firebaseAnalytics: FirebaseAnalytics
) {

    fun logEvent(eventName: String, params: Bundle) {
        firebaseAnalytics.logEvent(eventName, params)
        Log.d("Event logged: $eventName -- $params")
    }

    fun setUserProperty(propertyName: String, value: String) {
        firebaseAnalytics.setUserProperty(propertyName, value)
        Log.d("User property set: $propertyName -- $value")
    }
}
