/*
 * Gson model of a pay advance, holding its amount, an optional date and a fee. It is parcelled by
 * hand in a fixed order: double, DateTime, double.
 */
package com.telvebex.mobile.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class AdvanceItem(
    @SerializedName("advance_amount") val advanceAmount: Double,
    @SerializedName("advance_date") val advanceDate: DateTime?,
    @SerializedName("fee") val fee: Double
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(advanceAmount)
        // A null advanceDate is written as a null Serializable; readSerializable then returns
        // null, and the cast to DateTime? keeps it null.
        parcel.writeSerializable(advanceDate)
        parcel.writeDouble(fee)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdvanceItem> {
        override fun createFromParcel(parcel: Parcel): AdvanceItem {
            // The reads must mirror writeToParcel's order exactly, or amount and fee would swap
            // places.
            return AdvanceItem(
                parcel.readDouble(),
                parcel.readSerializable() as DateTime?,
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<AdvanceItem?> {
            return arrayOfNulls(size)
        }
    }
}
