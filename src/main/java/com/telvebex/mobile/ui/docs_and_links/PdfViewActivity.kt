/*
 * Shows a local PDF file with zoomable pages. A caller builds the launch intent with the
 * companion's getIntent, which stores the File as a serializable extra. onCreate reads that extra
 * back, builds a zooming pager over the file's absolute path and adds it to the layout container.
 * onDestroy then closes the pager's adapter.
 */
package com.telvebex.mobile.ui.docs_and_links

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.telvebex.mobile.databinding.ActivityPdfViewBinding
import es.voghdev.pdfviewpager.library.PDFViewPager
import es.voghdev.pdfviewpager.library.PDFViewPagerZoom
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter
import java.io.File

class PdfViewActivity: AppCompatActivity() {

    companion object {
        private const val EXTRA_FILE_KEY = "EXTRA_FILE_KEY"
        fun getIntent(context: Context, file: File) = Intent(context, PdfViewActivity::class.java).apply {
            putExtra(EXTRA_FILE_KEY, file)
        }
    }

    private lateinit var binding: ActivityPdfViewBinding
    lateinit var pager: PDFViewPager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPdfViewBinding
            .inflate(layoutInflater)
        setContentView(binding.root)

        // If the extra is missing or is not a File, the pager gets an empty path instead of
        // failing here.
        pager = PDFViewPagerZoom(this,
            (intent.getSerializableExtra(EXTRA_FILE_KEY) as? File)?.absolutePath
                ?: ""
        )
        binding.container.addView(pager)
    }

    override fun onDestroy() {
        super.onDestroy()
        (pager.adapter as? PDFPagerAdapter)?.close()
    }
}
