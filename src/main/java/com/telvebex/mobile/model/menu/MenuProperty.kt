/*
 * Name and value strings attached to a menu item, read from JSON by Gson and parceled as name then
 * value. MenuItem.totalCount searches these by name.
 */
package com.telvebex.mobile.model.menu

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MenuProperty(

        @SerializedName("name")
        val name: String,

        @SerializedName("value")
        val value: String

) : Parcelable {

    /**
     * Reads in the same order writeToParcel writes, with a null string becoming empty.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(name)
            writeString(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MenuProperty> {
        override fun createFromParcel(parcel: Parcel): MenuProperty {
            return MenuProperty(parcel)
        }

        override fun newArray(size: Int): Array<MenuProperty?> {
            return arrayOfNulls(size)
        }

    }

}
