/*
 * Gson-mapped file payload in which pictureGuid is serialized under the JSON key guid_field, so
 * its wire name differs from the property name.
 */
package com.telvebex.mobile.model.license

import com.google.gson.annotations.SerializedName

data class FileBody(
        @SerializedName("action")
        val action: String,
        @SerializedName("file_name")
        val fileName: String,
        @SerializedName("notes")
        val notes: String,
        @SerializedName("guid_field")
        val pictureGuid: String,
        @SerializedName("upload_file")
        val uploadFile: String
)
