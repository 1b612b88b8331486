/*
 * Holds one tax line that Gson fills from JSON through the serialized names, and that Android
 * components can pass as a Parcelable. writeToParcel writes amount, code and description in that
 * order, and createFromParcel reads them back in the same order, so the two methods must change
 * together.
 */
package com.telvebex.mobile.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TaxItem(
    @SerializedName("amount") val amount: Double,
    @SerializedName("code") val code: String,
    @SerializedName("description") val description: String
): Parcelable {
    companion object CREATOR : Parcelable.Creator<TaxItem> {
        override fun createFromParcel(parcel: Parcel): TaxItem {
            return TaxItem(
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TaxItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let{
            it.writeDouble(amount)
            it.writeString(code)
            it.writeString(description)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
