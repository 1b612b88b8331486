/*
 * Reports whether the system currently exposes any active network, and returns false when the
 * connectivity service cannot be obtained.
 */
package com.telvebex.mobile.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {

    public static boolean isNetworkConnected(Context ctx) {
        ConnectivityManager cm =
                (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            // Any non-null active network counts, without checking its connection state.
            return activeNetwork != null; // an active network exists
        }
        return false;
    }
}
