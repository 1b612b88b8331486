package com.telvebex.mobile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Screens as pictures (NATIVE graphics) in target/screens/, and waiting for the next screen. */
object Screens {
    fun save(activity: Activity, name: String): File {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png").apply { parentFile?.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /**
     * Runs the main looper (and lets background work finish) until [from] starts another activity. The main screen's
     * permission requests, which Robolectric records as started activities in one list for the whole app, whenever
     * they come, are passed over.
     */
    fun nextStarted(from: Activity, timeout: Duration = Duration.ofSeconds(20)): Intent? {
        val end = System.nanoTime() + timeout.toNanos()
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(from).nextStartedActivity?.let { if (it.action != "android.content.pm.action.REQUEST_PERMISSIONS") return it }
            Thread.sleep(20)
        }
        return null
    }
}
