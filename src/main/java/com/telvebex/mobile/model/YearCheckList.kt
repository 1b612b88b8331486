/*
 * Groups history chart data with check entries. Gson reads it from JSON, and it is sent between
 * Android components as a Parcelable.
 */
package com.telvebex.mobile.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class YearCheckList (
        @SerializedName("chart_data")
        var chart_data: List<HistoryChartData>?,
        @SerializedName("simple_pay_checks")
        var checkList: List<CheckList>? = null
) : Parcelable {
    /**
     * Reads both typed lists in the order writeToParcel writes them, using each element type's
     * CREATOR.
     */
    constructor(source: Parcel) : this(
            source.createTypedArrayList(HistoryChartData.CREATOR),
            source.createTypedArrayList(CheckList.CREATOR)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // writeTypedList accepts a null list and marks it, so createTypedArrayList reads that list
        // back as null.
        writeTypedList(chart_data)
        writeTypedList(checkList)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<YearCheckList> = object : Parcelable.Creator<YearCheckList> {
            override fun createFromParcel(source: Parcel): YearCheckList = YearCheckList(source)
            override fun newArray(size: Int): Array<YearCheckList?> = arrayOfNulls(size)
        }
    }
}
