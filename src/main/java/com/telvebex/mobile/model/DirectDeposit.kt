/*
 * Holds one direct-deposit bank account entry, filled from JSON by Gson and passed between Android
 * components as a Parcelable. Dates stay as raw strings, and the two DateTime properties parse
 * them on each access. writeToParcel writes the fields in one fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.telvebex.mobile.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

data class DirectDeposit(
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
    @SerializedName("deposit_all") val isDepositAll: Boolean,
    @SerializedName("is_active") val isActive: Boolean,
    @SerializedName("guid_field") val guid: String
) : Parcelable {
    /**
     * Parsed anew on every read with Joda's ISO date format; a string that isn't a plain
     * year-month-day date makes this throw.
     */
    val startDateTime: DateTime
        get() = DateTime.parse(startDate, ISODateTimeFormat.date())
    val endDateTime: DateTime
        get() = DateTime.parse(endDate, ISODateTimeFormat.date())

    /**
     * Must read in exactly the order writeToParcel writes; a null string comes back as empty, and
     * a boolean is true only when the int read is 1.
     */
    constructor(
        source: Parcel
    ) : this(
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
        1 == source.readInt(),
        1 == source.readInt(),
        source.readString() ?: ""
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(sequence)
            writeString(transit)
            writeString(account)
            // Booleans are written as 1 or 0 because the Parcel constructor compares the int it
            // reads with 1.
            writeInt((if (checking) 1 else 0.toInt()))
            writeString(startDate)
            writeString(endDate)
            writeString(amountCode)
            writeFloat(amount)
            writeString(bankName)
            writeString(nameOnAccount)
            writeInt((if (isDepositAll) 1 else 0.toInt()))
            writeInt((if (isActive) 1 else 0.toInt()))
            writeString(guid)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DirectDeposit> = object : Parcelable.Creator<DirectDeposit> {
            override fun createFromParcel(source: Parcel): DirectDeposit = DirectDeposit(source)
            override fun newArray(size: Int): Array<DirectDeposit?> = arrayOfNulls(size)
        }
    }
}
