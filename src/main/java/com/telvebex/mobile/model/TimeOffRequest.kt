/*
 * Describes one time-off request, filled by Gson from the SerializedName keys and sent between
 * Android components as a Parcel. The two dates travel as Serializable objects, and the other
 * fields as strings, ints and doubles. The companion holds the Parcel creator and named Int codes.
 */
package com.telvebex.mobile.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class TimeOffRequest(
    @SerializedName("timeoff_id")
    val timeoff_id: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("notes")
    val notes: String,
    @SerializedName("end_date")
    val end_date: DateTime,
    @SerializedName("start_date")
    val start_date: DateTime,
    @SerializedName("pto_hour")
    val pto_hour: Double,
    @SerializedName("b_code")
    val b_code: String,
    @SerializedName("b_name")
    val b_name: String,
    @SerializedName("shift_type_code")
    val shift_type_code: Int,
    @SerializedName("pto_span_type")
    val pto_span_type: Int
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes. A null string becomes an empty string, and
     * each date is cast back to DateTime.
     */
    constructor(source: Parcel) : this(
        source.readString() ?: "",
        source.readInt(),
        source.readString() ?: "",
        source.readSerializable() as DateTime,
        source.readSerializable() as DateTime,
        source.readDouble(),
        source.readString() ?: "",
        source.readString() ?: "",
        source.readInt(),
        source.readInt()
    )

    override fun describeContents() = 0

    /**
     * Changing this order, or adding a field, needs the same change in the Parcel constructor, or
     * values land in the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(timeoff_id)
        writeInt(status)
        writeString(notes)
        writeSerializable(end_date)
        writeSerializable(start_date)
        writeDouble(pto_hour)
        writeString(b_code)
        writeString(b_name)
        writeInt(shift_type_code)
        writeInt(pto_span_type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeOffRequest> = object : Parcelable.Creator<TimeOffRequest> {
            override fun createFromParcel(source: Parcel): TimeOffRequest = TimeOffRequest(source)
            override fun newArray(size: Int): Array<TimeOffRequest?> = arrayOfNulls(size)
        }


        /**
         * Status codes. Nothing in this class checks that a parsed status is one of them.
         */
        const val STATUS_UNDER_REVIEW = 1
        const val STATUS_UPCOMING_PTO = 2
        const val STATUS_DECLINED = 3
        const val STATUS_FMLA = 4

        val BEGINNING = 1
        val MIDDLE = 2
        val END = 3

        const val PARTIAL_DAY = 1
        const val FULL_DAY = 2
        const val MULTIPLE_DAYS = 3
    }
}
