// Stand-in for Firebase (com.google.firebase), whose backends (push service, analytics,
// crash reports) and the Google Play services behind them are not available here.
// Keeps the user id and the last 100 recorded exceptions in memory and writes each exception to
// logcat under the tag "FirebaseCrashlytics".
package com.google.firebase.crashlytics;

import android.util.Log;
import java.util.ArrayDeque;

public final class FirebaseCrashlytics {

    private static final String TAG = "FirebaseCrashlytics";
    private static final int MAX_EXCEPTIONS = 100;

    private static FirebaseCrashlytics instance;

    private final ArrayDeque<Throwable> exceptions = new ArrayDeque<>();
    private volatile String userId = "";

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) instance = new FirebaseCrashlytics();
        return instance;
    }

    public void recordException(Throwable throwable) {
        if (throwable == null) return;
        synchronized (exceptions) {
            if (exceptions.size() == MAX_EXCEPTIONS) exceptions.removeFirst();
            exceptions.addLast(throwable);
        }
        Log.w(TAG, "non-fatal for user '" + userId + "'", throwable);
    }

    public void setUserId(String identifier) {
        userId = identifier != null ? identifier : "";
    }
}
