package com.telvebex.mobile.ui.docs_and_links

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.LoadParams
import android.graphics.pdf.PdfProcessor
import android.graphics.pdf.RenderParams
import android.os.ParcelFileDescriptor
import java.io.FileInputStream
import java.io.IOException
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Test-only shadow of the reader behind PdfRenderer, whose native library Robolectric lacks: it
 * reads the file it is given and finds its pages (their number, and their size from the MediaBox);
 * a page renders as blank paper. A file with no pages is refused, as the platform refuses it.
 */
@Implements(PdfProcessor::class, isInAndroidSdk = false)
class PdfPages {
    private var pages = 0
    private var size = 612 to 792

    @Implementation
    fun create(input: ParcelFileDescriptor, params: LoadParams?) {
        val text = FileInputStream(input.fileDescriptor).readBytes().toString(Charsets.ISO_8859_1)
        pages = Regex("/Type\\s*/Page(?![a-zA-Z])").findAll(text).count()
        if (pages == 0) throw IOException("file not in supported format")
        Regex("/MediaBox\\s*\\[\\s*(\\S+)\\s+(\\S+)\\s+(\\S+)\\s+(\\S+)\\s*]").find(text)?.groupValues?.let { box ->
            size = (box[3].toDouble() - box[1].toDouble()).toInt() to (box[4].toDouble() - box[2].toDouble()).toInt()
        }
    }

    @Implementation
    fun getNumPages() = pages

    @Implementation
    fun getPageWidth(index: Int) = size.first

    @Implementation
    fun getPageHeight(index: Int) = size.second

    @Implementation
    fun retainPage(index: Int) = Unit

    @Implementation
    fun releasePage(index: Int) = Unit

    @Implementation
    fun renderPage(index: Int, bitmap: Bitmap, clip: Rect?, transform: Matrix?, params: RenderParams?, forPrinting: Boolean) = Unit

    @Implementation
    fun ensurePdfDestroyed() = Unit
}
