package com.telvebex.mobile

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/**
 * An {@link Executor} that runs on the Main Thread
 */
class MainThreadExecutor : Executor {
    private val mHandler = Handler(Looper.getMainLooper())

    override fun execute(command: Runnable) {
        // post never runs the command inline, even when already on the main thread.
        mHandler.post(command)
    }
}
