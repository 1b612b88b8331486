/*
 * Describes one changed field of an approval with its old and new values, read from JSON by Gson
 * and passed between Android components as a Parcelable.
 */
package com.telvebex.mobile.model.approval

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

const val FIELD_NAME_COACHING_ICON = "IconCssClass"
const val FIELD_NAME_PROFILE_IMAGE = "ProfileImage"

data class Field(
    @SerializedName(value = "guid")
    val guid: String,
    @SerializedName(value = "display_name")
    val displayName: String,
    @SerializedName(value = "name")
    val name: String,
    /** The old value of this field */
    @SerializedName(value = "old_value")
    val oldValue: String,
    /** The new value of this field */
    @SerializedName(value = "new_value")
    val newValue: String
) : Parcelable {

    /**
     * A null read becomes an empty string so the non-null properties always hold a value; the
     * reads must follow the order writeToParcel writes in.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    /**
     * Writes the five strings in the same order the Parcel constructor reads them back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(guid)
        parcel.writeString(displayName)
        parcel.writeString(name)
        parcel.writeString(oldValue)
        parcel.writeString(newValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Field> {
        override fun createFromParcel(parcel: Parcel): Field {
            return Field(parcel)
        }

        override fun newArray(size: Int): Array<Field?> {
            return arrayOfNulls(size)
        }
    }
}
