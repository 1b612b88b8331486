/*
 * Holds one earning entry with its amounts, percentage and optional date, mapped from JSON by Gson
 * and passed between Android components as a Parcelable. writeToParcel writes the eight fields in
 * declaration order and CREATOR reads them back in that same order. Earnings writes and reads its
 * list of these entries by calling these two methods directly for each one.
 */
package com.telvebex.mobile.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class EarningItem(
        @SerializedName("allowed_amount")
        val allowedAmount: Double,

        @SerializedName("amount_type")
        val amountType: String,

        @SerializedName("code")
        val code: String,

        @SerializedName("date")
        val date: DateTime?,

        @SerializedName("description")
        val description: String,

        @SerializedName("gross")
        val gross: Double,

        @SerializedName("net")
        val net: Double,

        @SerializedName("percentage")
        val percentage: Double
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(allowedAmount)
        dest.writeString(amountType)
        dest.writeString(code)
        // Joda DateTime is Serializable, so the date goes through Java serialization; a null date
        // is written as null and comes back as null from the DateTime? cast on read.
        dest.writeSerializable(date)
        dest.writeString(description)
        dest.writeDouble(gross)
        dest.writeDouble(net)
        dest.writeDouble(percentage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EarningItem> {
        override fun createFromParcel(parcel: Parcel): EarningItem {
            // The reads must keep the exact order of writeToParcel; the !! on each string restores
            // the non-null String type the constructor declares.
            return EarningItem(
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readSerializable() as DateTime?,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble())
        }

        override fun newArray(size: Int): Array<EarningItem?> {
            return arrayOfNulls(size)
        }
    }
}
