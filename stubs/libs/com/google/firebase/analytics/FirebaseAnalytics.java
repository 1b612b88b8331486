// Stand-in for Firebase (com.google.firebase), whose backends (push service, analytics,
// crash reports) and the Google Play services behind them are not available here.
// Keeps the events and user properties it is told in memory (the last 500 events) and writes
// each to logcat under the tag "FirebaseAnalytics".
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public final class FirebaseAnalytics {

    private static final String TAG = "FirebaseAnalytics";
    private static final int MAX_EVENTS = 500;

    private static FirebaseAnalytics instance;

    private final ArrayDeque<Object[]> events = new ArrayDeque<>();
    private final Map<String, String> userProperties = new HashMap<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Bundle copy = params != null ? new Bundle(params) : new Bundle();
        synchronized (events) {
            if (events.size() == MAX_EVENTS) events.removeFirst();
            events.addLast(new Object[]{name, copy});
        }
        Log.i(TAG, "event " + name + " " + copy);
    }

    public void setUserProperty(String name, String value) {
        synchronized (userProperties) {
            if (value == null) userProperties.remove(name);
            else userProperties.put(name, value);
        }
        Log.i(TAG, "user property " + name + "=" + value);
    }

    public static class Param {
        public static final String SCREEN_CLASS = "screen_class";
        public static final String SCREEN_NAME = "screen_name";

        protected Param() {
        }
    }
}
