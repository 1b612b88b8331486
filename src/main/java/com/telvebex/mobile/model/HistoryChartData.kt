/*
 * Holds one month's net amount for a history chart, read from JSON by Gson and passed between
 * Android components as a Parcelable.
 */
package com.telvebex.mobile.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HistoryChartData(
    @SerializedName("year") val year: Int,
    @SerializedName("month") val month: Int,
    @SerializedName("net") val net: Double
) : Parcelable {
    /**
     * Reads year, month, then net, the order writeToParcel writes; changing one order alone would
     * mix up the values.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readInt(),
        source.readDouble()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(year)
        writeInt(month)
        writeDouble(net)
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which Android looks up to rebuild the object from a
         * Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HistoryChartData> = object : Parcelable.Creator<HistoryChartData> {
            override fun createFromParcel(source: Parcel): HistoryChartData = HistoryChartData(source)
            override fun newArray(size: Int): Array<HistoryChartData?> = arrayOfNulls(size)
        }
    }
}
