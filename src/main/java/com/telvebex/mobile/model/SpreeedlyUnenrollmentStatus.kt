/*
 * Gson model of an unenrollment response holding a success flag, a message and an array of error
 * strings.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SpreeedlyUnenrollmentStatus (

    @Expose
    @SerializedName("successfull")
    val successfull: Boolean,

    @Expose
    @SerializedName("message")
    val message: String,

    @Expose
    @SerializedName("error_messages")
    val errorMessages: Array<String>
)
