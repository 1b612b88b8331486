/*
 * Holds one check's transaction id, date and net amount, filled by Gson from the named JSON fields
 * and passed between Android components as a Parcelable. The Parcel constructor and writeToParcel
 * must handle the three fields in the same order.
 */
package com.telvebex.mobile.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class CheckList(
    @SerializedName("transaction") var transaction: String?,
    @SerializedName("check_date") var checkDate : DateTime?,
    @SerializedName("net") var net : Double?
): Parcelable {
    constructor(source: Parcel) : this(
        source.readString(),
        source.readSerializable() as DateTime?,
        source.readValue(Double::class.java.classLoader) as Double?
    )

    /**
     * The write order must match the reads in the Parcel constructor. writeValue keeps a null net
     * distinct from zero.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(transaction)
        writeSerializable(checkDate)
        writeValue(net)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckList> = object : Parcelable.Creator<CheckList> {
            override fun createFromParcel(source: Parcel): CheckList = CheckList(source)
            override fun newArray(size: Int): Array<CheckList?> = arrayOfNulls(size)
        }
    }

}
