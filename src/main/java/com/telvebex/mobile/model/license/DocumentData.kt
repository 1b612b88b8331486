/*
 * Holds one document record that Gson maps from JSON through the SerializedName keys and that can
 * travel between Android components inside a Parcel. Parceling is positional, so writeToParcel and
 * the CREATOR companion must handle the five strings in the same order.
 */
package com.telvebex.mobile.model.license

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DocumentData(
        @SerializedName("document_sub_type")
        val documentSubType: String,
        @SerializedName("document_type")
        val documentType: String,
        @SerializedName("guid_field")
        val guidField: String,
        @SerializedName("notes")
        val notes: String,
        @SerializedName("pcode")
        val pcode: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(documentSubType)
            writeString(documentType)
            writeString(guidField)
            writeString(notes)
            writeString(pcode)
        }
    }

    companion object CREATOR : Parcelable.Creator<DocumentData> {
        override fun createFromParcel(parcel: Parcel): DocumentData {
            // Each readString takes the next string in the order writeToParcel wrote them, so the
            // arguments must keep that order. The !! throws if a null string is read.
            return DocumentData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DocumentData?> {
            return arrayOfNulls(size)
        }
    }

}
