/*
 * Holds one training record that Gson parses from JSON, with keys bound to properties through
 * SerializedName, and lets the record pass between Android components as a Parcelable.
 * writeToParcel writes the twenty properties in constructor order, and createFromParcel reads them
 * back in that same order, so the two must change together. Dates go through Java serialization
 * and the boolean goes through an int.
 */
package com.telvebex.mobile.model.license

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class TrainingData(
    @SerializedName("category")
    val category: String,
    @SerializedName("certificate")
    val certificate: String,
    @SerializedName("code_description")
    val codeDescription: String,
    @SerializedName("company_paid")
    val companyPaid: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("employee_paid")
    val employeePaid: String,
    @SerializedName("end_date")
    val endDate: DateTime?,
    @SerializedName("expiration_date")
    val expirationDate: DateTime?,
    @SerializedName("guid_field")
    val guidField: String,
    @SerializedName("hours")
    val hours: String,
    @SerializedName("instructor")
    val instructor: String,
    @SerializedName("level")
    val level: String,
    @SerializedName("notes")
    val notes: String,
    @SerializedName("reimbursed")
    val reimbursed: Boolean,
    @SerializedName("renewal_frequency")
    val renewalFrequency: String,
    @SerializedName("scheduled_date")
    val scheduledDate: DateTime?,
    @SerializedName("score")
    val score: String,
    @SerializedName("start_date")
    val startDate: DateTime?,
    @SerializedName("status")
    val status: String,
    @SerializedName("training_code")
    val trainingCode: String
) : Parcelable, Identifable {
    /**
     * The Identifable id is the guid_field value, so records that share a guid share an id.
     */
    override val id get() = guidField

    /**
     * Returns 0 because no property is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        parcel.writeString(certificate)
        parcel.writeString(codeDescription)
        parcel.writeString(companyPaid)
        parcel.writeString(description)
        parcel.writeString(employeePaid)
        // Joda DateTime is Serializable, so each nullable date is written this way, and a null
        // date reads back as null.
        parcel.writeSerializable(endDate)
        parcel.writeSerializable(expirationDate)
        parcel.writeString(guidField)
        parcel.writeString(hours)
        parcel.writeString(instructor)
        parcel.writeString(level)
        parcel.writeString(notes)
        // Stores the flag as 1 or 0, and createFromParcel treats any nonzero value as true.
        parcel.writeInt(if (reimbursed) 1 else 0)
        parcel.writeString(renewalFrequency)
        parcel.writeSerializable(scheduledDate)
        parcel.writeString(score)
        parcel.writeSerializable(startDate)
        parcel.writeString(status)
        parcel.writeString(trainingCode)
    }

    companion object CREATOR : Parcelable.Creator<TrainingData> {
        /**
         * Each read must match the position of its write, because one out-of-order read shifts
         * every later value, for example moving a string into the DateTime cast. The !! on each
         * string relies on writeToParcel having written a non-null String there.
         */
        override fun createFromParcel(parcel: Parcel): TrainingData {
            return TrainingData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as DateTime?,
                parcel.readSerializable() as DateTime?,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readSerializable() as DateTime?,
                parcel.readString()!!,
                parcel.readSerializable() as DateTime?,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Gives the Parcel framework an all-null array of the requested size for it to fill.
         */
        override fun newArray(size: Int): Array<TrainingData?> {
            return arrayOfNulls(size)
        }
    }
}
