/*
 * Holds employee lookup fields that are sent as a Gson body and can pass through a Parcel.
 * writeToParcel writes all eight strings in declaration order, and Creator reads them back in that
 * same order, so reordering either side shifts every value. clientId is written too, so a parceled
 * copy keeps its value instead of falling back to the default.
 */
package com.telvebex.mobile.model.body

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NewEmployeeInfoBody(
        @SerializedName("company_id") var company_id : String,
        @SerializedName("last_name") var last_name : String,
        @SerializedName("ssn") var ssn : String,
        @SerializedName("user_name") var userName : String?,
        @SerializedName("token") var token : String?,
        @SerializedName("zip") var zip : String,
        @SerializedName("first_initial") val firstInitial: String,
        @SerializedName("client_id") private val clientId: String = "Android"

):Parcelable{
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(company_id)
        dest.writeString(last_name)
        dest.writeString(ssn)
        dest.writeString(userName)
        dest.writeString(token)
        dest.writeString(zip)
        dest.writeString(firstInitial)
        dest.writeString(clientId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator: Parcelable.Creator<NewEmployeeInfoBody> {
        override fun createFromParcel(parcel: Parcel): NewEmployeeInfoBody {
            // Non-null fields are forced with !!, so a Parcel holding null for any of them throws
            // NullPointerException. Only userName and token may come back null.
            return NewEmployeeInfoBody(parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString(),parcel.readString(),parcel.readString()!!,parcel.readString()!!,parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<NewEmployeeInfoBody?> {
            return arrayOfNulls<NewEmployeeInfoBody>(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewEmployeeInfoBody> = Creator()
    }
}
