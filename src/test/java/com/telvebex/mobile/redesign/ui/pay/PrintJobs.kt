package com.telvebex.mobile.redesign.ui.pay

import android.graphics.Bitmap
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintJob
import android.print.PrintManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The host's print service as a test sees it: each job handed to PrintManager is kept, so a test
 * can read the picture PrintHelper was given (Robolectric has no print service of its own).
 */
@Implements(PrintManager::class)
class PrintJobs {
    @Implementation
    fun print(printJobName: String, documentAdapter: PrintDocumentAdapter, attributes: PrintAttributes?): PrintJob? {
        adapters += documentAdapter
        return null
    }

    companion object {
        val adapters = mutableListOf<PrintDocumentAdapter>()

        /** The bitmaps PrintHelper handed over, in order. */
        fun bitmaps(): List<Bitmap> = adapters.mapNotNull { a ->
            a.javaClass.declaredFields.firstOrNull { it.type == Bitmap::class.java }?.apply { isAccessible = true }?.get(a) as Bitmap?
        }
    }
}
