/*
 * Models a tax entry mapped from JSON by Gson and sent between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order with the
 * same encoding, because a parcel holds no field names, so any mismatch shifts every later read.
 */
package com.telvebex.mobile.model.tax

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import org.joda.time.DateTime

data class Tax(
    @SerializedName("guid_field")
    val guid: String,
    @SerializedName("t_code")
    val code: String,
    @SerializedName("t_type")
    val type: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("group_taxes")
    val groupTaxes: String?,
    @SerializedName("filing_status")
    val filingStatus: String,
    @SerializedName("exemptions")
    val exemptions: Int,
    @SerializedName("exemptions2")
    val exemptions2: Int?,
    @SerializedName("start_date")
    val startDate: DateTime,
    @SerializedName("end_date")
    val endDate: DateTime,
    @SerializedName("additional_amount")
    val additionalAmount: Float?,
    @SerializedName("percent_of_gross")
    val percentOfGross: Double?,
    @SerializedName("is_active")
    val isActive: Boolean,
    @SerializedName("additional_percentage")
    val additionalPercentage: Float?,
    @SerializedName("tax_option")
    val taxOption: String,
    @SerializedName("can_inactivate")
    val canInactivate: Boolean? = null
) : Parcelable {

    /**
     * Fields go out in constructor order; writeString accepts null, so type, description and
     * groupTaxes need no presence marker.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(guid)
        dest.writeString(code)
        dest.writeString(type)
        dest.writeString(description)
        dest.writeString(groupTaxes)
        dest.writeString(filingStatus)
        dest.writeInt(exemptions)
        // Nullable numbers use a marker: a lone 0 means null, while 1 is followed by the value, so
        // exemptions2 = 3 is written as 1 then 3.
        if (exemptions2 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(exemptions2)
        }
        // DateTime travels through Java serialization and is cast back on read, so both dates must
        // stay non-null and serializable.
        dest.writeSerializable(startDate)
        dest.writeSerializable(endDate)
        if (additionalAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(additionalAmount)
        }
        if (percentOfGross == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(percentOfGross)
        }
        // A non-null Boolean is one int with no marker; the reader treats any nonzero value as
        // true.
        dest.writeInt(if (isActive) 1 else 0)
        if (additionalPercentage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(additionalPercentage)
        }
        dest.writeString(taxOption)
        // A nullable Boolean takes a marker and then 1 or 0, so false is written as 1,0 and null
        // as a single 0.
        if (canInactivate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (canInactivate) 1 else 0)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<Tax> {
        /**
         * Reads mirror the write order exactly; the !! on guid, code, filingStatus and taxOption
         * throws if a null string was written for any of them.
         */
        override fun createFromParcel(parcel: Parcel): Tax = Tax(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readSerializable() as DateTime,
            parcel.readSerializable() as DateTime,
            if (parcel.readInt() == 0) null else parcel.readFloat(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readFloat(),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<Tax?> = arrayOfNulls(size)
    }

    companion object {
        const val FED = "FED"
        const val SITW = "SITW"
        const val SUI = "SUI"
        const val LOCAL = "LOCAL"

        @JvmField
        val CREATOR: Parcelable.Creator<Tax> = Creator()
    }
}
