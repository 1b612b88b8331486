/*
 * Holds an advance summary mapped from JSON by Gson and copies it into and out of an Android
 * Parcel. writeToParcel and CREATOR.createFromParcel must agree on the layout: a presence flag,
 * then a count and each item, then the two totals.
 */
package com.telvebex.mobile.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Advances(
	@SerializedName("items")
	val items: List<AdvanceItem>?,
	@SerializedName("total_advance_amount")
	val totalAdvanceAmount: Double,
	@SerializedName("total_fee")
	val totalFee: Double
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0/1 marks whether the item list is present
        if (items == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // An empty list writes flag 1 and count 0, so it reads back as an empty list rather
            // than null.
            dest.writeInt(items.size)
            for (item in items) {
                // Each item writes inline into the same parcel, so its layout must match exactly
                // what AdvanceItem.CREATOR reads back.
                item.writeToParcel(dest, flags)
            }
        }
        dest.writeDouble(totalAdvanceAmount)
        dest.writeDouble(totalFee)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Advances> {
        override fun createFromParcel(parcel: Parcel): Advances {
            val items: ArrayList<AdvanceItem>?
            if (parcel.readInt() == 0) {
                items = null
            } else {
                val size = parcel.readInt()
                items = ArrayList(size)
                repeat(size) {
                    items.add(AdvanceItem.CREATOR.createFromParcel(parcel))
                }
            }
            // Arguments are evaluated left to right, so the first readDouble fills
            // totalAdvanceAmount and the second fills totalFee, matching the write order.
            return Advances(
                items,
                parcel.readDouble(),
                parcel.readDouble())
        }

        override fun newArray(size: Int): Array<Advances?> {
            return arrayOfNulls(size)
        }
    }
}
