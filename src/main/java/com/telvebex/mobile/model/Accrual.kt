/*
 * Gson model of one accrual entry, made Parcelable by hand. writeToParcel and createFromParcel
 * must list the fields in the same order, because a Parcel is read back positionally with no keys.
 * The Joda DateTime fields travel through Java serialization.
 */
package com.telvebex.mobile.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class Accrual(
        @SerializedName("accrual_id") val accrualId: Long,
        @SerializedName("amount") val amount: Double,
        @SerializedName("date") val date: DateTime,
        @SerializedName("processing_datetime") val processingDate: DateTime,
        @SerializedName("end_balance") val endBalance: Double,
        @SerializedName("notes") val notes: String,
        @SerializedName("start_balance") val startBalance: Double
): Parcelable {

    /**
     * The write order is long, double, DateTime, DateTime, double, String, double. Reordering a
     * field here without doing the same in createFromParcel would scramble every value read back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(accrualId)
        parcel.writeDouble(amount)
        parcel.writeSerializable(date)
        parcel.writeSerializable(processingDate)
        parcel.writeDouble(endBalance)
        parcel.writeString(notes)
        parcel.writeDouble(startBalance)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Accrual> {
        /**
         * readString()!! throws if notes was null when it was written.
         */
        override fun createFromParcel(parcel: Parcel): Accrual {
            return Accrual(
                    parcel.readLong(),
                    parcel.readDouble(),
                    parcel.readSerializable() as DateTime,
                    parcel.readSerializable() as DateTime,
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readDouble())
        }

        override fun newArray(size: Int): Array<Accrual?> {
            return arrayOfNulls(size)
        }
    }
}
