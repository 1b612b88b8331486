/*
 * Carries the fields of a new-user request, which Gson serializes under the snake_case names given
 * in each SerializedName, and is Parcelable so it can pass between Android components.
 * writeToParcel writes the nine strings in declaration order, and the Parcel constructor reads
 * them back positionally in that same order, so any field change must be made in both places.
 */
package com.telvebex.mobile.model.body

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NewUserBody(
        @SerializedName("company_id") var company_id: String,
        @SerializedName("last_name") var last_name: String,
        @SerializedName("ssn") var ssn: String,
        @SerializedName("user_name") var userName: String?,
        @SerializedName("token") var token: String?,
        @SerializedName("zip") var zip: String,
        @SerializedName("password") var password: String?,
        @SerializedName("first_initial") val firstInitial: String,
        @SerializedName("client_id") var clientId: String = "Android"
) : Parcelable {
    /**
     * A null read into a non-null slot such as company_id, zip or firstInitial fails its !! with a
     * NullPointerException; clientId is always read here, so its Android default applies only when
     * the class is built directly.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(company_id)
        parcel.writeString(last_name)
        parcel.writeString(ssn)
        parcel.writeString(userName)
        parcel.writeString(token)
        parcel.writeString(zip)
        parcel.writeString(password)
        parcel.writeString(firstInitial)
        parcel.writeString(clientId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewUserBody> {
        override fun createFromParcel(parcel: Parcel): NewUserBody {
            return NewUserBody(parcel)
        }

        override fun newArray(size: Int): Array<NewUserBody?> {
            return arrayOfNulls(size)
        }
    }
}
