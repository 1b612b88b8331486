// Stand-in for Firebase (com.google.firebase), whose backends (push service, analytics,
// crash reports) and the Google Play services behind them are not available here.
// The receiver of the Kotlin extensions (Firebase.crashlytics).
package com.google.firebase.ktx

object Firebase
