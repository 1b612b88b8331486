/*
 * Wraps android.util.Log so every entry uses one fixed tag and is written only while the LOGGING
 * flag is set. Message text is prefixed with the calling file and method, found by reading the
 * current thread's stack. e(Throwable) also forwards the exception to Crashlytics when
 * ENABLED_CRASHLYTICS is set, independent of LOGGING.
 */
package com.telvebex.mobile.util;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;

@SuppressWarnings("unused")
public class Log {

    private static final String TAG = "Telvebex";

    /**
     * Both flags are public and mutable and start false, so nothing reaches logcat or Crashlytics
     * until startup code sets them.
     */
    public static boolean LOGGING = false;
    public static boolean ENABLED_CRASHLYTICS;

    public static void e(Throwable t) {
        if (LOGGING) {
            android.util.Log.e(TAG, "", t);
        }
        if (ENABLED_CRASHLYTICS) {
            FirebaseCrashlytics.getInstance().recordException(t);
        }
    }

    public static void e(String msg) {
        if (LOGGING) {
            android.util.Log.e(TAG, buildLogMsg(msg));
        }
    }

    /**
     * The logcat tag is always "Telvebex". The tag argument only becomes the message text.
     */
    public static void e(String tag, Throwable tr) {
        if (LOGGING) {
            android.util.Log.e(TAG, buildLogMsg(tag), tr);
        }
    }

    public static void w(String msg) {
        if (LOGGING) {
            android.util.Log.w(TAG, buildLogMsg(msg));
        }
    }

    public static void w(String tag, Throwable tr) {
        if (LOGGING) {
            android.util.Log.w(TAG, buildLogMsg(tag), tr);
        }
    }

    public static void i(String msg) {
        if (LOGGING) {
            android.util.Log.i(TAG, buildLogMsg(msg));
        }
    }

    public static void d(String msg) {
        if (LOGGING) {
            android.util.Log.d(TAG, buildLogMsg(msg));
        }
    }

    public static void v(String msg) {
        if (LOGGING) {
            android.util.Log.v(TAG, buildLogMsg(msg));
        }
    }

    private static String buildLogMsg(String msg) {
        // Index 4 skips the stack-fetching frames, this method and the public Log method to reach
        // that method's caller. For example, Log.d("x") called from FooActivity.onCreate yields
        // "[FooActivity::onCreate]x". Adding another wrapper layer between the caller and this
        // method would shift the frame and report the wrong location.
        StackTraceElement ste = Thread.currentThread().getStackTrace()[4];

        StringBuilder sb = new StringBuilder();
        sb.append("[")
                .append(ste.getFileName().replace(".java", ""))
                .append("::")
                .append(ste.getMethodName())
                .append("]")
                .append(msg);

        return sb.toString();
    }

    /**
     * The message and method arguments are ignored, and only the throwable is passed on to
     * e(Throwable).
     */
    public static void logFirebaseError(String message, String method, Throwable e) {
        Log.e(e);
    }

    public static File logFirebaseEvent(String message, String method) {
        return null;
    }
}
