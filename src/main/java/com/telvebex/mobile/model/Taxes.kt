/*
 * Holds a tax breakdown: an optional list of TaxItem entries plus a total, filled from JSON by
 * Gson and passed as a Parcelable. writeToParcel writes a presence flag, then the list size and
 * each item through TaxItem's own writer, then the total. createFromParcel reads back that same
 * sequence.
 */
package com.telvebex.mobile.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Taxes(
    @SerializedName("items") val items: List<TaxItem>?,
    @SerializedName("total_amount") val totalAmount: Double
): Parcelable {
    companion object CREATOR : Parcelable.Creator<Taxes> {
        override fun createFromParcel(parcel: Parcel): Taxes {
            // A leading 0 marks a null list, otherwise the size and items follow
            val items = parcel.readInt().let { readFlag ->
                if(readFlag == 0)
                    null
                else{
                    // The size written by writeToParcel sets the loop count, so a size of 3 reads
                    // three TaxItems before the total.
                    val size = parcel.readInt()
                    val list: ArrayList<TaxItem> = ArrayList(size)
                    for(i in 0 until size){
                        list.add(TaxItem.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
            }
            // The total is read last because it is written after every item.
            return Taxes(items, parcel.readDouble())
        }

        override fun newArray(size: Int): Array<Taxes?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let{
            // An empty list still writes flag 1 and size 0, so it reads back as an empty list
            // rather than null.
            if(items == null){
                it.writeInt(0)
            }
            else{
                it.writeInt(1)
                it.writeInt(items.size)
                for(taxItem in items){
                    taxItem.writeToParcel(dest, flags)
                }
            }
            it.writeDouble(totalAmount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
