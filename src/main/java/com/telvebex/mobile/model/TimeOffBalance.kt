/*
 * Holds one time-off balance entry: hours plus a code and name. Gson fills it using the
 * SerializedName keys, and it is passed between Android components as a Parcel. The Parcel
 * constructor and writeToParcel must keep the same field order.
 */
package com.telvebex.mobile.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

data class TimeOffBalance(
        @SerializedName("hours")
        val hours: Double?,

        @SerializedName("b_code")
        val b_code: String,

        @SerializedName("b_name")
        val b_name: String

) : Parcelable,Serializable {
    /**
     * Reads the fields in the order writeToParcel writes them. A null hours was written as 0.0, so
     * it comes back as 0.0 and not null.
     */
    constructor(source: Parcel) : this(
            source.readDouble(),
            source.readString() ?: "",
            source.readString() ?: ""
    )

    val hoursFormatted: String @JvmName("hoursFormatted") get() = getHoursFormatted()

    /**
     * Always prints two decimals with a dot, because it uses Locale.US. So 7.5 gives "7.50 hr",
     * and null hours gives "0.00 hr".
     */
    fun getHoursFormatted() : String {
        val formatter : DecimalFormat = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
        formatter.applyPattern("0.00")
        formatter.format((this.hours ?: 0.0))
        return  formatter.format((this.hours ?: 0.0)) + " hr"

    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeDouble(hours ?: 0.0)
        writeString(b_code)
        writeString(b_name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeOffBalance> = object : Parcelable.Creator<TimeOffBalance> {
            override fun createFromParcel(source: Parcel): TimeOffBalance = TimeOffBalance(source)
            override fun newArray(size: Int): Array<TimeOffBalance?> = arrayOfNulls(size)
        }
    }

}
