/*
 * Holds work and personal email addresses, a token, a numeric code and a message. Gson maps these
 * from JSON, and the object is passed between Android components as a Parcelable.
 */
package com.telvebex.mobile.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VerificationInfo(
    @SerializedName("email_address")
    var workEmail: String,
    @SerializedName("personal_email_address")
    var personalEmail: String,
    @SerializedName("token")
    var token: String,
    @SerializedName("code")
    var code: Int,
    @SerializedName("message")
    var message: String
) : Parcelable {
    /**
     * Reads in the exact order writeToParcel writes. A null string read back becomes an empty
     * string, so the non-null properties stay non-null.
     */
    constructor(source: Parcel) : this(
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readInt(),
        source.readString() ?: ""
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(workEmail)
        writeString(personalEmail)
        writeString(token)
        writeInt(code)
        writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VerificationInfo> = object : Parcelable.Creator<VerificationInfo> {
            override fun createFromParcel(source: Parcel): VerificationInfo = VerificationInfo(source)
            override fun newArray(size: Int): Array<VerificationInfo?> = arrayOfNulls(size)
        }
    }
}
