/*
 * Holds one certification with non-null text fields and optional Joda DateTime dates, and can be
 * filled by Gson or passed between Android components as a Parcelable. A Parcel is read back in
 * sequence with no field names. So writeToParcel and Creator.createFromParcel must list the same
 * eleven fields in the same order and with matching types.
 */
package com.telvebex.mobile.model.license

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import org.joda.time.DateTime

data class CertificationData(
    @SerializedName("certification_code")
    val certificationCode : String,
    @SerializedName("certification_number")
    val certificationNumber : String,
    @SerializedName("code_description")
    val codeDescription : String,
    @SerializedName("company_paid")
    val companyPaid : String,
    @SerializedName("description")
    val description : String,
    @SerializedName("effective_date")
    val effectiveDate : DateTime?,
    @SerializedName("employee_paid")
    val employeePaid : String,
    @SerializedName("expiration_date")
    val expirationDate : DateTime?,
    @SerializedName("guid_field")
    val guidField : String,
    @SerializedName("notes")
    val notes : String,
    @SerializedName("reimbursed")
    val reimbursed : Boolean
) : Parcelable, Identifable {
    /**
     * The id is taken straight from guidField, so two records with the same guid share an id.
     */
    override val id: String
        get() = guidField

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(certificationCode)
        dest.writeString(certificationNumber)
        dest.writeString(codeDescription)
        dest.writeString(companyPaid)
        dest.writeString(description)
        // The dates go through Java serialization, which also accepts null; the reader casts them
        // back to DateTime?.
        dest.writeSerializable(effectiveDate)
        dest.writeString(employeePaid)
        dest.writeSerializable(expirationDate)
        dest.writeString(guidField)
        dest.writeString(notes)
        // The flag is sent as an int, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        dest.writeInt(if(reimbursed) 1 else 0)
    }

    class Creator : Parcelable.Creator<CertificationData>{
        override fun createFromParcel(parcel: Parcel): CertificationData {
            return CertificationData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as DateTime?,
                parcel.readString(),
                parcel.readSerializable() as DateTime?,
                parcel.readString(),
                parcel.readString(),
                (parcel.readInt() != 0)
            )
        }

        override fun newArray(size: Int): Array<CertificationData?> {
            return arrayOfNulls(size)
        }

    }

    companion object{
        @JvmField val CREATOR: Parcelable.Creator<CertificationData> = Creator()
    }

}
