/*
 * Holds one vaccination or test record that Gson fills from JSON through the SerializedName keys,
 * and lets Android pass it between components as a Parcelable. writeToParcel writes the fields in
 * a fixed order, and Creator.createFromParcel reads them back in that same order. CREATOR exposes
 * Creator to the framework, and id reports guidField for Identifable.
 */
package com.telvebex.mobile.model.license

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class VaccinationData constructor(
    @SerializedName("dose1_manufacturer")
    val dose1Manufacturer: String,
    @SerializedName("dose1_received")
    val dose1Received: DateTime?,
    @SerializedName("dose1_site")
    val dose1Site: String,
    @SerializedName("dose1_state_received")
    val dose1StateReceived: String,
    @SerializedName("dose2_manufacturer")
    val dose2Manufacturer: String,
    @SerializedName("dose2_received")
    val dose2Received: DateTime?,
    @SerializedName("dose2_site")
    val dose2Site: String,
    @SerializedName("dose2_state_received")
    val dose2StateReceived: String,
    @SerializedName("exemption_reason")
    val exemptionReason: String,
    @SerializedName("guid_field")
    val guidField: String,
    @SerializedName("is_test")
    val isTest: Boolean,
    @SerializedName("test_manufacturer")
    val testManufacturer: String,
    @SerializedName("test_result")
    val testResult: String,
    @SerializedName("test_result_received_on")
    val testResultReceivedOn: DateTime?,
    @SerializedName("test_taken_on")
    val testTakenOn: DateTime?,
    @SerializedName("test_type")
    val testType: String,
    @SerializedName("vaccination_status")
    val vaccinationStatus: String,
    @SerializedName("other_number_of_doses")
    val otherNumberOfDoses: String = ""
) : Parcelable, Identifable {
    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The order of these writes is the parcel format. createFromParcel must read in exactly this
     * order, so adding or reordering a property means changing both places in step. Each DateTime
     * goes through writeSerializable, so a null date is written as null and comes back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(dose1Manufacturer)
        dest.writeSerializable(dose1Received)
        dest.writeString(dose1Site)
        dest.writeString(dose1StateReceived)
        dest.writeString(dose2Manufacturer)
        dest.writeSerializable(dose2Received)
        dest.writeString(dose2Site)
        dest.writeString(dose2StateReceived)
        dest.writeString(exemptionReason)
        dest.writeString(guidField)
        // The Boolean is stored as an int, 1 for true and 0 for false, and is read back as "not
        // 0".
        dest.writeInt(if (isTest) 1 else 0)
        dest.writeString(testManufacturer)
        dest.writeString(testResult)
        dest.writeSerializable(testResultReceivedOn)
        dest.writeSerializable(testTakenOn)
        dest.writeString(testType)
        dest.writeString(vaccinationStatus)
        dest.writeString(otherNumberOfDoses)
    }

    class Creator : Parcelable.Creator<VaccinationData> {
        /**
         * Each String is forced with !!, so a null string in the parcel throws a
         * NullPointerException here instead of producing an object.
         */
        override fun createFromParcel(parcel: Parcel): VaccinationData = VaccinationData(
            dose1Manufacturer = parcel.readString()!!,
            dose1Received = parcel.readSerializable() as DateTime?,
            dose1Site = parcel.readString()!!,
            dose1StateReceived = parcel.readString()!!,
            dose2Manufacturer = parcel.readString()!!,
            dose2Received = parcel.readSerializable() as DateTime?,
            dose2Site = parcel.readString()!!,
            dose2StateReceived = parcel.readString()!!,
            exemptionReason = parcel.readString()!!,
            guidField = parcel.readString()!!,
            isTest = parcel.readInt() != 0,
            testManufacturer = parcel.readString()!!,
            testResult = parcel.readString()!!,
            testResultReceivedOn = parcel.readSerializable() as DateTime?,
            testTakenOn = parcel.readSerializable() as DateTime?,
            testType = parcel.readString()!!,
            vaccinationStatus = parcel.readString()!!,
            otherNumberOfDoses = parcel.readString()!!
        )

        /**
         * Gives the framework an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<VaccinationData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VaccinationData> = Creator()
    }

    /**
     * Records that share a guidField report the same id.
     */
    override val id get() = guidField
}
