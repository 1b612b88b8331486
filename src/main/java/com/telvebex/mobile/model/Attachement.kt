package com.telvebex.mobile.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Attachement(
    @SerializedName("document_id")
    val documentId: String? = null,
    @SerializedName("description")
    val description: String,
    @SerializedName("file_name")
    val fileName: String

) : Parcelable {
    /**
     * The read order must match writeToParcel. documentId may be null, while a null description or
     * file name fails the !! check.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(documentId)
        dest.writeString(description)
        dest.writeString(fileName)
    }

    override fun describeContents(): Int {
        return  0
    }

    companion object CREATOR : Parcelable.Creator<Attachement> {
        override fun createFromParcel(source: Parcel?): Attachement {
            return Attachement(source!!)
        }

        override fun newArray(size: Int): Array<Attachement?> {
            return arrayOfNulls(size)
        }
    }
}
