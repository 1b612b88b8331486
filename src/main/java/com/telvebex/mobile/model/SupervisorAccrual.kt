/*
 * Holds one supervisor accrual record that Gson fills from snake_case JSON keys and that Android
 * can pass between components as a Parcelable. writeToParcel writes the twelve constructor fields
 * in declaration order, and Creator.createFromParcel reads them back in that same order. Both
 * sequences therefore have to change together. The DateTime values travel as Serializable objects,
 * and the strings go through writeString and readString.
 */
package com.telvebex.mobile.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class SupervisorAccrual(
    @SerializedName("accrued")
    val accrued: Double,
    @SerializedName("adjustment")
    val adjustment: Double,
    @SerializedName("applied_date")
    val appliedDate: DateTime,
    @SerializedName("change_amount")
    val changeAmount: Double,
    @SerializedName("end_balance")
    val endBalance: String?,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("frequency_type")
    val frequencyType: String,
    @SerializedName("granted")
    val granted: Double,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("processing_datetime")
    val processingDatetime: DateTime,
    @SerializedName("start_balance")
    val startBalance: String?,
    @SerializedName("used")
    val used: Double
) : Parcelable {

    /**
     * A Parcel keeps no field names. If this order differs from the reads in createFromParcel,
     * values are silently assigned to the wrong fields, for example accrued and adjustment would
     * be swapped.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(accrued)
        dest.writeDouble(adjustment)
        dest.writeSerializable(appliedDate)
        dest.writeDouble(changeAmount)
        dest.writeString(endBalance)
        dest.writeString(firstName)
        dest.writeString(frequencyType)
        dest.writeDouble(granted)
        dest.writeString(lastName)
        dest.writeSerializable(processingDatetime)
        dest.writeString(startBalance)
        dest.writeDouble(used)
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SupervisorAccrual> {
        override fun createFromParcel(parcel: Parcel): SupervisorAccrual {
            return SupervisorAccrual(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readSerializable() as DateTime,
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString(),
                parcel.readSerializable() as DateTime,
                parcel.readString(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<SupervisorAccrual?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SupervisorAccrual> = Creator()
    }
}
