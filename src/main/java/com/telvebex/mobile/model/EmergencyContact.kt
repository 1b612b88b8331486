/*
 * Holds one emergency contact parsed by Gson from the JSON keys in @SerializedName, and lets it
 * pass between Android components as a Parcelable. writeToParcel writes the twelve fields as
 * strings in declaration order, and CREATOR rebuilds the object through the Parcel constructor,
 * which reads them back in that same order.
 */
package com.telvebex.mobile.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EmergencyContact(

    @SerializedName("guid_field") val guid: String,
    @SerializedName("name") val name: String,
    @SerializedName("address1") val address1: String?,
    @SerializedName("address2") val address2: String?,
    @SerializedName("relationship") val relationship: String,
    @SerializedName("home_phone") val homePhone: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("work_phone") val workPhone: String?,
    @SerializedName("state") val state: String?,
    @SerializedName("cell_phone") val cellPhone: String?,
    @SerializedName("zip") val zip: String?,
    @SerializedName("country") val country: String?

) : Parcelable {

    /**
     * Reads fields by position, so this sequence must match writeToParcel exactly; a null read for
     * guid, name or relationship, which are non-null, becomes an empty string instead of failing.
     */
    constructor(source: Parcel) : this(
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString(),
        source.readString(),
        source.readString() ?: "",
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(guid)
        writeString(name)
        writeString(address1)
        writeString(address2)
        writeString(relationship)
        writeString(homePhone)
        writeString(city)
        writeString(workPhone)
        writeString(state)
        writeString(cellPhone)
        writeString(zip)
        writeString(country)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<EmergencyContact> =
            object : Parcelable.Creator<EmergencyContact> {
                override fun createFromParcel(source: Parcel): EmergencyContact =
                    EmergencyContact(source)

                override fun newArray(size: Int): Array<EmergencyContact?> =
                    arrayOfNulls(size)
            }
    }


}
