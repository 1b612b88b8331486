/*
 * Fetches a notification attachment from the repository and saves it as a PDF on the device,
 * inside an IntentService. Callers start it through downloadFile, which packs the notification id,
 * document id and file name into intent extras. onHandleIntent unpacks them and downloads only
 * when all three are present. The bytes are written either through MediaStore Downloads on Android
 * 10 and later, or into the app's internal files directory, and a toast follows only when the
 * write succeeded.
 */
package com.telvebex.mobile.ui.download_service

import android.app.IntentService
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.repository.company_notifications.NotificationRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.util.Log
import java.io.File
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import okhttp3.ResponseBody

/**
 * These extra keys are written by downloadFile and read back by onHandleIntent, so both sides must
 * use the same constants.
 */
private const val NOTIFICATION_ID = "com.telvebex.mobile.ui.download_service.extra.NOTIFICATION_ID"
private const val DOCUMENT_ID = "com.telvebex.mobile.ui.download_service.extra.DOCUMENT_ID"
private const val FILE_NAME = "com.telvebex.mobile.ui.download_service.extra.FILE_NAME"

class DownloadService: IntentService("DownloadService") {

    @Inject
    lateinit var notificationRepository: NotificationRepository
    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    override fun onCreate() {
        super.onCreate()
        // This fills the @Inject fields before any intent is handled, so downloadDocument can use
        // both repositories.
        App.appComponent.inject(this)
    }

    override fun onHandleIntent(intent: Intent?) {
        if (intent != null) {
            val notificationId = intent.getStringExtra(NOTIFICATION_ID)
            val documentId = intent.getStringExtra(DOCUMENT_ID)
            val fileName = intent.getStringExtra(FILE_NAME)

            // If any extra is missing, the download is skipped silently, with nothing logged or
            // shown.
            if (notificationId != null && documentId != null && fileName != null)
                downloadDocument(notificationId, documentId, fileName)
        }
    }

    /**
     * The company argument comes from the company selected in preferences, and the !! throws if
     * none is selected, before any request is made.
     */
    private fun downloadDocument(notificationId: String, documentId: String, fileName: String) {
        // Only the success branch sets this, once the bytes are written. Errors go to Log::e and
        // leave it false, so doAfterTerminate shows no toast.
        var saved = false
        notificationRepository
            .getAttachment(preferencesRepository.selectedCompany?.company!!, notificationId, documentId)
            .applySchedulers()
            .doAfterTerminate {
                // doAfterTerminate runs after both success and error; the toast is shown only when
                // the file was saved.
                if (saved)
                    Toast.makeText(baseContext, getString(R.string.file_downloaded, fileName), Toast.LENGTH_SHORT).show()
            }
            .map(ResponseBody::bytes)
            .subscribe(
                { bytes ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // The MIME type is always set to PDF and the relative path to Downloads,
                        // whatever the file name says.
                        val resolver = applicationContext.contentResolver

                        val contentValues = ContentValues()
                        contentValues.apply {
                            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                            put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
                            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                        }

                        // If insert returns null, or openOutputStream does, nothing is written and
                        // saved stays false.
                        val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
                        uri?.let { resolver.openOutputStream(uri)?.use { stream -> stream.write(bytes); saved = true } }
                    } else {
                        // Below Q the file goes to the app's private files directory, not the
                        // public Downloads folder. createNewFile keeps an existing file, and
                        // writeBytes then overwrites its content.
                        val path: String = App.context.filesDir.path
                        val file = File(path, fileName)
                        file.createNewFile()
                        file.writeBytes(bytes)
                        saved = true
                    }
                },
                Log::e
            )
    }

    companion object {

        @JvmStatic
        fun downloadFile(context: Context, notificationId: String, documentId: String, fileName: String) {
            val intent = Intent(context, DownloadService::class.java)
            intent.putExtra(NOTIFICATION_ID, notificationId)
            intent.putExtra(DOCUMENT_ID, documentId)
            intent.putExtra(FILE_NAME, fileName)
            // IntentService queues each started intent and handles them one at a time on its
            // worker thread.
            context.startService(intent)
        }

    }

}
