/*
 * Holds one employee record that Gson fills from JSON using the snake_case keys, and flattens it
 * into an Android Parcel so it can be passed between components. The fourteen strings must be
 * written by writeToParcel and read by CREATOR.createFromParcel in the same order, because moving
 * one field on either side shifts every field after it. On reading, the non-null fields are
 * asserted with !!, so a null stored in one of those slots fails when the record is rebuilt.
 */
package com.telvebex.mobile.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection, so a key missing from the JSON can leave a field typed non-null
 * holding null.
 */
data class NotificationEmployee(
        @SerializedName("cc1")
        val cc1: String,
        @SerializedName("cc2")
        val cc2: String,
        @SerializedName("cc3")
        val cc3: String,
        @SerializedName("cc4")
        val cc4: String,
        @SerializedName("cc5")
        val cc5: String,
        @SerializedName("co")
        val co: String,
        @SerializedName("display_text")
        val displayText: String?,
        @SerializedName("emp_status")
        val empStatus: String?,
        @SerializedName("employee_id")
        val employeeId: String?,
        @SerializedName("first_name")
        val firstName: String?,
        @SerializedName("guidfield")
        val guidfield: String,
        @SerializedName("last_name")
        val lastName: String?,
        @SerializedName("next_hire_date_anniversary")
        val nextHireDateAnniversary: String?,
        @SerializedName("position_code")
        val positionCode: String?
) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents() = 0

    /**
     * Writes the fields in constructor order. Nullable fields are written as null markers, and
     * readString returns them as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(cc1)
        writeString(cc2)
        writeString(cc3)
        writeString(cc4)
        writeString(cc5)
        writeString(co)
        writeString(displayText)
        writeString(empStatus)
        writeString(employeeId)
        writeString(firstName)
        writeString(guidfield)
        writeString(lastName)
        writeString(nextHireDateAnniversary)
        writeString(positionCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationEmployee> = object : Parcelable.Creator<NotificationEmployee> {
            // Reads the fourteen strings in the order they were written. Slots one to six and slot
            // eleven are asserted non-null and throw NullPointerException if null was written
            // there.
            override fun createFromParcel(source: Parcel): NotificationEmployee = NotificationEmployee(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()!!,
                    source.readString(),
                    source.readString(),
                    source.readString()
            )
            // Parcel uses this when it rebuilds typed arrays of this class.
            override fun newArray(size: Int): Array<NotificationEmployee?> = arrayOfNulls(size)
        }
    }
}
