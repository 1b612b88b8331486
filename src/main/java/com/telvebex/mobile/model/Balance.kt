/*
 * Holds one balance record read from JSON by Gson through the SerializedName keys, and flattens it
 * into an Android Parcel and back. A Parcel stores bare values without names, so writeToParcel and
 * Creator.createFromParcel must keep the same six-field order.
 */
package com.telvebex.mobile.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Balance(
    @SerializedName("available")
    val available: Double,
    @SerializedName("future")
    val future: Double,
    @SerializedName("granted")
    val granted: Double,
    @SerializedName("adjustments")
    val adjustments: Double,
    @SerializedName("type")
    val type: String,
    @SerializedName("used")
    val used: Double): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(available)
        dest.writeDouble(future)
        dest.writeDouble(granted)
        dest.writeDouble(adjustments)
        dest.writeString(type)
        dest.writeDouble(used)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which is where the Parcelable framework
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Balance> = Creator()
    }

    class Creator : Parcelable.Creator<Balance> {
        override fun createFromParcel(parcel: Parcel): Balance {
            // Reads the fields back in writeToParcel's order; the non-null assertion throws if the
            // Parcel holds no string in that slot.
            return Balance(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readDouble()
        )
        }

        override fun newArray(size: Int): Array<Balance?> {
            return arrayOfNulls(size)
        }

    }
}
