/*
 * Holds MIME type strings, file name extensions and allow-lists of types for attachments and
 * images. LinksViewModel.saveDocument matches a response subtype against the single MIME strings
 * and appends the paired EXTENSION value to the saved file name. The arrays group these strings
 * into sets of accepted types.
 */
package com.telvebex.mobile.ui.docs_and_links

object MimeTypes {

    const val MIME_TYPE_TEXT_PLAIN = "text/plain"
    const val MIME_TYPE_DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
    const val MIME_TYPE_DOC = "application/msword"
    const val MIME_TYPE_PDF = "application/pdf"
    const val MIME_TYPE_JPEG = "image/jpeg"
    const val MIME_TYPE_TIFF = "image/tiff"
    const val MIME_TYPE_PNG = "image/png"
    const val MIME_TYPE_PJPEG = "image/pjpeg"
    const val MIME_TYPE_GIF = "image/gif"
    const val MIME_TYPE_XLS = "application/vnd.ms-excel"
    const val MIME_TYPE_XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
    const val MIME_TYPE_CSV = "text/csv"
    const val MIME_TYPE_TEXT: String = "text/"
    const val MIME_TYPE_ALL: String = "*/*"
    const val MIME_TYPE_ALL_IMAGE: String = "image/*"
    const val MIME_TYPE_ALL_APPLICATION: String = "application/*"


    /**
     * Each extension includes its leading dot, so saveDocument appends it straight after the
     * document id.
     */
    const val EXTENSION_PDF = ".pdf"
    const val EXTENSION_DOCX = ".docx"
    const val EXTENSION_DOC = ".doc"
    const val EXTENSION_XLS = ".xls"
    const val EXTENSION_XLSX = ".xlsx"
    const val EXTENSION_CSV = ".csv"
    const val EXTENSION_TIFF = ".tiff"
    const val EXTENSION_TXT = ".txt"

    const val EXTENSION_JPEG = ".jpeg"
    const val EXTENSION_PNG = ".png"
    const val EXTENSION_PJPEG = ".pjpeg"
    const val EXTENSION_GIF = ".gif"


    /**
     * Petition attachments allow the same seven document types as message attachments, plus TIFF.
     */
    val ALLOWED_PETITION_ATTACHMENT_FILE_MIME_TYPES = arrayOf(
        MIME_TYPE_DOC
        , MIME_TYPE_DOCX
        , MIME_TYPE_XLS
        , MIME_TYPE_XLSX
        , MIME_TYPE_PDF
        , MIME_TYPE_CSV
        , MIME_TYPE_TEXT_PLAIN
        , MIME_TYPE_TIFF
    )
    val ALLOWED_MESSAGE_ATTACHMENT_FILE_MIME_TYPES = arrayOf(
        MIME_TYPE_DOC
        , MIME_TYPE_DOCX
        , MIME_TYPE_XLS
        , MIME_TYPE_XLSX
        , MIME_TYPE_PDF
        , MIME_TYPE_CSV
        , MIME_TYPE_TEXT_PLAIN
    )
    /**
     * Includes TIFF, which ALLOWED_IMAGE_TYPES leaves out; ALLOWED_IMAGE_TYPES spells its JPEG and
     * PNG strings as literals rather than through the constants.
     */
    val ALLOWED_IMAGE_MIME_TYPES = arrayOf(
        MIME_TYPE_JPEG, MIME_TYPE_PNG, MIME_TYPE_TIFF
    )

    val ALLOWED_IMAGE_TYPES = arrayOf(
        "image/jpeg", "image/png"
    )

    /**
     * Lists .jpg, which has no EXTENSION constant, beside the .jpeg and .png values.
     */
    val ALLOWED_IMAGE_MIME_EXTENSIONS = arrayOf(
        ".jpg", ".jpeg", ".png"
    )
}
