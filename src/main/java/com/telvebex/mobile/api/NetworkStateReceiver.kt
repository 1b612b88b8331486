package com.telvebex.mobile.api

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.telvebex.mobile.util.NetworkUtil

/**
 * Registered by App for connectivity changes. When a network comes back, the time card steps that
 * were stored while offline are handed to SyncDataWorker; its unique work keeps a single upload
 * queued however often the network changes.
 */
class NetworkStateReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        @Suppress("DEPRECATION")
        if (intent?.action != ConnectivityManager.CONNECTIVITY_ACTION) return
        if (NetworkUtil.isNetworkConnected(context)) {
            SyncDataWorker.enqueue(context)
        }
    }
}
