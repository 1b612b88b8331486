/*
 * Holds a document's guid, notes and optional license-training flag, filled by Gson from JSON and
 * sent between Android components as a Parcelable.
 */
package com.telvebex.mobile.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PendingChangesDocument(
    @SerializedName("guid")
    val guid: String,
    @SerializedName("notes")
    val notes: String,
    @SerializedName("is_license_training_document")
    val isLicenseTrainingDocument: Boolean?
) : Parcelable {
    /**
     * Reads fields in writeToParcel's order; a presence int of 0 gives null, otherwise the next
     * int is the flag, so true written as 1, 1 reads back true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(guid)
        parcel.writeString(notes)
        // Presence marker first, then the value itself when present
        if (isLicenseTrainingDocument == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isLicenseTrainingDocument) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds the static factory it requires.
     */
    companion object CREATOR : Parcelable.Creator<PendingChangesDocument> {
        override fun createFromParcel(parcel: Parcel): PendingChangesDocument {
            return PendingChangesDocument(parcel)
        }

        override fun newArray(size: Int): Array<PendingChangesDocument?> {
            return arrayOfNulls(size)
        }
    }

}
