/*
 * Holds one per-employee outcome from the "Result" list, with Gson mapping the capitalized JSON
 * keys. It parcels itself as a string, an int and a string. writeToParcel and createFromParcel
 * must keep the order employeeGuid, status, message, because Parcel reads values back by position.
 */
package com.telvebex.mobile.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RegisterCustomMessageResult(@SerializedName(value = "EmployeeGuid") val employeeGuid: String,
                                       @SerializedName(value = "Status") val status: Int,
                                       @SerializedName(value = "Message") val message: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(employeeGuid)
        parcel.writeInt(status)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Names the raw status codes. The status field stays an Int, so callers compare it with code;
     * for example, 2 matches ALREADY_REGISTRED.
     */
    enum class Status(val code: Int) {
        FAIL(0),
        SUCCESS(1),
        ALREADY_REGISTRED(2)
    }

    companion object CREATOR : Parcelable.Creator<RegisterCustomMessageResult> {

        override fun createFromParcel(parcel: Parcel): RegisterCustomMessageResult {
            // readString may return null, and the !! turns that into a NullPointerException here
            // rather than a null in a non-null property.
            return RegisterCustomMessageResult(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RegisterCustomMessageResult?> {
            return arrayOfNulls(size)
        }
    }
}
