package com.telvebex.mobile.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Attachements(
    @SerializedName("attachements")
    val attachements: List<Attachement>
) : Parcelable {
    /**
     * Reads the count first, then rebuilds that many items through Attachement's creator; a count
     * of zero gives an empty list.
     */
    constructor(parcel: Parcel) : this(ArrayList<Attachement>().apply {
        val size = parcel.readInt()
        for (i in 0 until size) {
            add(Attachement.CREATOR.createFromParcel(parcel))
        }
    })

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Written first so the reader knows how many items follow.
        dest.writeInt(attachements.size)
        attachements.forEach { it.writeToParcel(dest, flags) }

    }


    override fun describeContents(): Int {
        return  0
    }

    companion object CREATOR : Parcelable.Creator<Attachements> {
        override fun createFromParcel(source: Parcel?): Attachements {
            return Attachements(source!!)
        }

        override fun newArray(size: Int): Array<Attachements?> {
            return arrayOfNulls(size)
        }
    }
}
