/*
 * Loads a company's links and documents, and downloads single documents into a local directory,
 * exposing results and failures through LiveData. Both requests set the loading flag on subscribe
 * and clear it when they terminate. They log any error and post it to throwable, and are added to
 * disposable. A download saves the response body under the document id plus an extension chosen
 * from its content type. getDocumentFile later finds that file by the same id, and isFileOutdated
 * tells whether it is more than four whole hours old.
 */
package com.telvebex.mobile.ui.docs_and_links

import androidx.lifecycle.MutableLiveData
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.CompanyLinks
import com.telvebex.mobile.repository.links.LinksRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.util.Log
import io.reactivex.rxkotlin.addTo
import java.io.File
import javax.inject.Inject
import okhttp3.ResponseBody
import okio.buffer
import okio.sink

open class LinksViewModel @Inject constructor(
    private val repository: LinksRepository,
    private val preferences: PreferencesRepository
) : BaseViewModel() {

    /**
     * Set with the result of each successful getCompanyLinksAndDocs.
     */
    val companyLinks = MutableLiveData<CompanyLinks>()
    /**
     * Set with the value produced by each successful downloadDocument.
     */
    val document = MutableLiveData<File>()

    /**
     * Returns the first file whose name is documentId, alone or followed by an extension, in
     * whatever order listFiles gives.
     * Returns null when the directory cannot be listed or no name matches. saveDocument writes
     * names that this lookup finds.
     */
    fun getDocumentFile(documentId: String, directory: File): File? {
        directory.listFiles()?.let { files ->
            for (file in files) {
                // The dot keeps ids apart: for id 42, the names 42 and 42.pdf match but 420.pdf
                // does not.
                if (file.name == documentId || file.name.startsWith("$documentId.")) {
                    return file
                }
            }
            return null
        } ?: return null
    }

    fun isFileOutdated(file: File): Boolean {
        // Integer division drops partial hours: a file 4 h 59 min old gives 4 and is not outdated,
        // while one 5 h old gives 5 and is. File.lastModified returns 0 for a missing file, which
        // makes it outdated; a time in the future gives a negative count and is not.
        val hours = ((System.currentTimeMillis() - file.lastModified()) / 3600000L)
        return hours > 4
    }

    /**
     * With no selected company the request is made with an empty company string.
     */
    fun getCompanyLinksAndDocs(company: String = preferences.selectedCompany?.company ?: "") {
        repository.getCompanyLinksAndDocs(company)
            .applySchedulers()
            .doOnSubscribe { isLoading().value = true }
            .doAfterTerminate { isLoading().value = false }
            .subscribe({
                companyLinks.value = it
            }, {
                Log.e(it)
                throwable.value = it
            }).addTo(disposable)
    }

    fun downloadDocument(
        company: String = preferences.selectedCompany?.company ?: "",
        documentId: String,
        dir: File
    ) {

        // Saving happens inside map, so the file is fully written before its result reaches
        // document.
        repository.downloadDocs(company, documentId)
            .map { it.body()?.run { saveDocument(dir, this, documentId) } }
            .applySchedulers()
            .doOnSubscribe { isLoading().value = true }
            .doAfterTerminate { isLoading().value = false }
            .subscribe({
                document.value = it
            }, {
                Log.e(it)
                throwable.value = it
            }).addTo(disposable)

    }

    private fun saveDocument(directory: File, body: ResponseBody, documentId: String): File {

        var extension = ""

        // Each known MIME type is searched for the response's subtype
        val subtype = body.contentType()?.subtype ?: ""
        // Only the subtype is compared, as a case-insensitive substring of each full MIME string,
        // and the first match wins. Subtype jpeg is found in image/jpeg before image/pjpeg is
        // tried, giving .jpeg; subtype pdf fails the DOCX and DOC strings and gives .pdf. A
        // missing or unmatched subtype leaves the name with no extension.
        if (subtype.isEmpty())
            extension = ""
        else if (MimeTypes.MIME_TYPE_DOCX.contains(subtype, ignoreCase = true))
            extension = MimeTypes.EXTENSION_DOCX
        else if (MimeTypes.MIME_TYPE_DOC.contains(subtype, ignoreCase = true))
            extension = MimeTypes.EXTENSION_DOC
        else if (MimeTypes.MIME_TYPE_PDF.contains(subtype, ignoreCase = true))
            extension = MimeTypes.EXTENSION_PDF
        else if (MimeTypes.MIME_TYPE_PNG.contains(subtype, ignoreCase = true))
            extension = MimeTypes.EXTENSION_PNG
        else if (MimeTypes.MIME_TYPE_JPEG.contains(subtype, ignoreCase = true))
            extension = MimeTypes.EXTENSION_JPEG
        else if (MimeTypes.MIME_TYPE_PJPEG.contains(subtype, ignoreCase = true))
            extension = MimeTypes.EXTENSION_PJPEG
        else if (MimeTypes.MIME_TYPE_GIF.contains(subtype, ignoreCase = true))
            extension = MimeTypes.EXTENSION_GIF
        else if (MimeTypes.MIME_TYPE_XLS.contains(subtype, ignoreCase = true))
            extension = MimeTypes.EXTENSION_XLS
        else if (MimeTypes.MIME_TYPE_XLSX.contains(subtype, ignoreCase = true))
            extension = MimeTypes.EXTENSION_XLSX
        else if (MimeTypes.MIME_TYPE_CSV.contains(subtype, ignoreCase = true))
            extension = MimeTypes.EXTENSION_CSV
        else if (MimeTypes.MIME_TYPE_TIFF.contains(subtype, ignoreCase = true))
            extension = MimeTypes.EXTENSION_TIFF
        else if (MimeTypes.MIME_TYPE_TEXT_PLAIN.contains(subtype, ignoreCase = true))
            extension = MimeTypes.EXTENSION_TXT

        // An existing file with this name is overwritten, because sink opens it without appending.
        // use closes both the sink and the response body, also when writing throws.
        val file = File(directory, "$documentId$extension")
        body?.use { responseBody ->
            val sink = file.sink().buffer()
            sink.use { it.writeAll(responseBody.source()) }
        }

        return file

    }

}
