/*
 * Holds one earning line that Gson fills from JSON keys and that Android can pass between
 * components as a Parcelable. Gson maps each field by its SerializedName key, and type, which has
 * none, by its own field name. writeToParcel puts the fields into the parcel in declaration order
 * and CREATOR reads them back in that same order to build a new instance.
 */
package com.telvebex.mobile.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Earning(
        var type: Long = 0,

        @SerializedName("code")
        var code: String? = null,

        @SerializedName("amount")
        var amount: Double = 0.0,

        @SerializedName("description")
        var description: String? = null,

        @SerializedName("short_description")
        var shortDescription: String? = null,

        @SerializedName("hours")
        var hours: Double,

        @SerializedName("ignore_in_total")
        var ignoreInTotal: Boolean? = false
) : Parcelable {

    /**
     * The write order here must match the argument order in createFromParcel, since a parcel has
     * no field names and a reorder on one side would hand values to the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(type)
        dest.writeString(code)
        dest.writeDouble(amount)
        dest.writeString(description)
        dest.writeString(shortDescription)
        dest.writeDouble(hours)
        // A presence flag precedes the value so that null survives the round trip
        val ignoreInTotal = ignoreInTotal
        // For example, false writes the ints 1 then 0, true writes 1 then 1, and null writes only
        // 0.
        if (ignoreInTotal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (ignoreInTotal) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Earning> {
        override fun createFromParcel(parcel: Parcel): Earning {
            // Arguments are evaluated left to right, so each read consumes the next value in write
            // order; the last argument reads the flag and reads a second int only when the flag is
            // nonzero.
            return Earning(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Earning?> {
            return arrayOfNulls(size)
        }
    }

}
