/*
 * Holds the earnings totals together with an optional list of EarningItem entries, mapped from
 * JSON by Gson and passed as a Parcelable. writeToParcel writes the list inline by calling each
 * item's own writeToParcel, then the three totals. createFromParcel reads the same layout back,
 * building each item with EarningItem.createFromParcel.
 */
package com.telvebex.mobile.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Earnings(
        @SerializedName("items")
        val items: List<EarningItem>?,

        @SerializedName("total_allowed_amount")
        val totalAllowedAmount: Double,

        @SerializedName("total_gross")
        val totalGross: Double,

        @SerializedName("total_net")
        val totalNet: Double
) : Parcelable{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A presence flag, then the size, then each item
        if (items == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, two items write the ints 1 and 2, then the two item records, then the
            // three totals.
            dest.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(dest, flags)
            }
        }
        dest.writeDouble(totalAllowedAmount)
        dest.writeDouble(totalGross)
        dest.writeDouble(totalNet)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Earnings> {
        override fun createFromParcel(parcel: Parcel): Earnings {
            // The item section comes first in the parcel, so it has to be fully consumed before
            // the totals can be read; a flag of 0 yields a null list rather than an empty one.
            val items = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The list is sized up front to the count read from the parcel, and exactly that
                // many item records are read.
                val list = ArrayList<EarningItem>(size)
                repeat(size) {
                    list.add(EarningItem.createFromParcel(parcel))
                }
                list
            }
            // The three totals are read after the items, in the same order they were written.
            return Earnings(
                    items,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble())
        }

        override fun newArray(size: Int): Array<Earnings?> {
            return arrayOfNulls(size)
        }
    }
}
