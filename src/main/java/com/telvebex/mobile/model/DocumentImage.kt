/*
 * Holds the old and new values of a document's notes and picture, together with an action string.
 * Gson fills it from JSON, and it can be passed between Android components as a Parcelable. The
 * Creator rebuilds it by reading the five strings in the same order that writeToParcel wrote them.
 */
package com.telvebex.mobile.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DocumentImage(
    @SerializedName("action")
    val action: String,
    @SerializedName("new_notes_value")
    val newNotesValue: String?,
    @SerializedName("new_picture_value")
    val newPictureValue: String?,
    @SerializedName("old_notes_value")
    val oldNotesValue: String?,
    @SerializedName("old_picture_value")
    val oldPictureValue: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.writeString(action)
        dest?.writeString(newNotesValue)
        dest?.writeString(newPictureValue)
        dest?.writeString(oldNotesValue)
        dest?.writeString(oldPictureValue)
    }

    class Creator : Parcelable.Creator<DocumentImage> {
        override fun createFromParcel(parcel: Parcel): DocumentImage {
            // The first read fills action, which cannot be null, so a null value there makes !!
            // throw a NullPointerException.
            return DocumentImage(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(i: Int): Array<DocumentImage?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable handling
         * expects to find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentImage> = Creator()
    }
}
