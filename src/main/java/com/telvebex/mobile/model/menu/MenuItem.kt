/*
 * One menu entry with its code, label, visibility, position and optional properties, parceled
 * field by field in a fixed order that the Parcel constructor reads back in the same order.
 */
package com.telvebex.mobile.model.menu

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MenuItem(

        @MenuItemCode
        @SerializedName("code")
        val code: String,

        @SerializedName("text")
        val text: String,

        @SerializedName("isvisible")
        val isVisible: Boolean,

        @SerializedName("position")
        val position: Int,

        @SerializedName("properties")
        val properties: List<MenuProperty>?

) : Parcelable {

    /**
     * Missing strings become empty, and any non-zero byte counts as visible.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readByte() != 0.toByte(),
            parcel.readInt(),
            parcel.createTypedArrayList(MenuProperty.CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(code)
            writeString(text)
            writeByte(if (isVisible) 1 else 0)
            writeInt(position)
            writeTypedList(properties)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    val totalCount: Int
        get() {
            // Uses the first property named total_items and parses its value as an Int, so "12"
            // gives 12. No properties or no match gives 0, while a non-numeric value makes toInt
            // throw.
            val property = properties?.find { it.name == "total_items" }
            return property?.value?.toInt() ?: 0
        }

    companion object CREATOR : Parcelable.Creator<MenuItem> {
        override fun createFromParcel(parcel: Parcel): MenuItem {
            return MenuItem(parcel)
        }

        override fun newArray(size: Int): Array<MenuItem?> {
            return arrayOfNulls(size)
        }

    }

}
