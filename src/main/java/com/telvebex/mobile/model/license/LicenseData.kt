/*
 * Carries one parsed license record, with its dates as Joda DateTime, and lets Android pass it
 * between components through a Parcel. writeToParcel and Creator.createFromParcel must handle the
 * fields in the same order, and guidField serves as the record's id.
 */
package com.telvebex.mobile.model.license

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import org.joda.time.DateTime

data class LicenseData(
    @SerializedName("code_description") val codeDescription: String,
    @SerializedName("exam_date") val examDate: DateTime?,
    @SerializedName("expiration_date") val expirationDate: DateTime?,
    @SerializedName("guid_field") val guidField: String,
    @SerializedName("issue_date") val issueDate: DateTime?,
    @SerializedName("license_code") val licenseCode: String,
    @SerializedName("license_number") val licenseNumber: String,
    @SerializedName("notes") val notes: String,
    @SerializedName("state") val state: String
) : Parcelable, Identifable {

    /**
     * Exposes guidField as the Identifable id, so records with the same guid share an id.
     */
    override val id: String
        get () = guidField

    /**
     * The three dates go through writeSerializable, which also accepts null, so any of them may be
     * absent.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(codeDescription)
        dest.writeSerializable(examDate)
        dest.writeSerializable(expirationDate)
        dest.writeString(guidField)
        dest.writeSerializable(issueDate)
        dest.writeString(licenseCode)
        dest.writeString(licenseNumber)
        dest.writeString(notes)
        dest.writeString(state)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LicenseData> {
        /**
         * Reads the fields in exactly the order writeToParcel wrote them; the !! makes a null
         * string field throw here.
         */
        override fun createFromParcel(parcel: Parcel): LicenseData {
            return LicenseData(
                parcel.readString()!!,
                parcel.readSerializable() as DateTime?,
                parcel.readSerializable() as DateTime?,
                parcel.readString()!!,
                parcel.readSerializable() as DateTime?,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LicenseData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LicenseData> = Creator()
    }
}
