/*
 * Carries one direct-deposit entry as a Gson-serialized body that can also pass between Android
 * components as a Parcelable. A Parcel stores no field names, so writeToParcel and the Parcel
 * constructor must handle the eleven fields in the same order. The start and end dates stay as raw
 * strings and are parsed into Joda DateTime values only when a getter asks.
 */
package com.telvebex.mobile.model.body

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

data class NewDirectDeposit(
        @SerializedName("sequence") val sequence: Int,
        @SerializedName("transit") val transit: String,
        @SerializedName("account") val account: String,
        @SerializedName("checking") val checking: Boolean,
        @SerializedName("start_date") val startDate: String,
        @SerializedName("end_date") val endDate: String,
        @SerializedName("amount_code") val amountCode: String,
        @SerializedName("amount") val amount: Float,
        @SerializedName("bank_name") val bankName: String,
        @SerializedName("name_on_account") val nameOnAccount: String,
        @SerializedName("deposit_all") val isDepositAll: Boolean
) : Parcelable {
    /**
     * Rebuilds an instance in writeToParcel's order. A null string becomes empty, and a boolean is
     * true only when its int is exactly 1.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readString() ?: "",
            source.readString() ?: "",
            1 == source.readInt(),
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: "",
            source.readFloat(),
            source.readString() ?: "",
            source.readString() ?: "",
            1 == source.readInt()
    )

    /**
     * Parses startDate as an ISO year-month-day date. Joda throws IllegalArgumentException for a
     * string that doesn't match, including an empty one.
     */
    fun getStartDateTime(): DateTime = DateTime.parse(startDate, ISODateTimeFormat.date())

    fun getEndDateTime(): DateTime = DateTime.parse(endDate, ISODateTimeFormat.date())

    override fun describeContents() = 0

    /**
     * Booleans are written as 1 or 0 so that the constructor's 1 == readInt() check restores them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(sequence)
        writeString(transit)
        writeString(account)
        writeInt((if (checking) 1 else 0))
        writeString(startDate)
        writeString(endDate)
        writeString(amountCode)
        writeFloat(amount)
        writeString(bankName)
        writeString(nameOnAccount)
        writeInt(if (isDepositAll) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewDirectDeposit> = object : Parcelable.Creator<NewDirectDeposit> {
            override fun createFromParcel(source: Parcel): NewDirectDeposit = NewDirectDeposit(source)
            override fun newArray(size: Int): Array<NewDirectDeposit?> = arrayOfNulls(size)
        }
    }
}
