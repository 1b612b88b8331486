/*
 * Holds one field-level change (field name, display name, new value and old value), parsed by Gson
 * and parceled by hand-written code. The secondary constructor and writeToParcel must handle the
 * four strings in the same order. Android rebuilds instances through the companion's CREATOR.
 */
package com.telvebex.mobile.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PendingChangesData(
        @SerializedName("field_name")
        var fieldName: String?,
        @SerializedName("display_name")
        var displayName: String?,
        @SerializedName("new_value")
        var newValue: String?,
        @SerializedName("old_value")
        var oldValue: String?
) : Parcelable {
    /**
     * Reads the strings in the order writeToParcel wrote them. All four are String?, so a mismatch
     * would swap values silently.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
    )

    /**
     * Null properties are written as null strings, so readString gives null back and they
     * round-trip unchanged.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(fieldName)
        writeString(displayName)
        writeString(newValue)
        writeString(oldValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PendingChangesData> = object : Parcelable.Creator<PendingChangesData> {
            override fun createFromParcel(source: Parcel): PendingChangesData {
                return PendingChangesData(source)
            }

            override fun newArray(size: Int): Array<PendingChangesData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
