/*
 * A Gson-filled name/value pair that can be parcelled; both strings are written and read back in
 * the same order.
 */
package com.telvebex.mobile.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AppLink(
    @SerializedName("name")
    val name:String,
    @SerializedName("value")
    val value:String
) : Parcelable {
    /**
     * Reads the fields in writeToParcel order, and a null string in the parcel throws at the !!
     * check.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(value)
    }

    override fun describeContents(): Int {
        return  0
    }

    companion object CREATOR : Parcelable.Creator<AppLink> {
        override fun createFromParcel(source: Parcel?): AppLink {
            // A null source throws rather than yielding an AppLink.
            return AppLink(source!!)
        }

        override fun newArray(size: Int): Array<AppLink?> {
            return arrayOfNulls(size)
        }
    }
}
