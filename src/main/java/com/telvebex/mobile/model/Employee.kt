/*
 * Models an employee that Gson fills from JSON and that can be passed as a Parcelable or through
 * Java Serializable. CREATOR rebuilds instances through the Parcel constructor, and the secondary
 * constructors build one with blank fields, from an id alone, or by copying the six shared fields
 * from a FavoriteEmployee or EmployeeDetails.
 */
package com.telvebex.mobile.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class Employee(
        @SerializedName("first_name") var first_name: String,
        @SerializedName("last_name") var last_name: String,
        @SerializedName("phone") var phone: String?,
        @SerializedName("id") var id: String,
        @SerializedName("profile_image_id") var profile_image_id: String?,
        @SerializedName("position") val position: String? = null
) :Parcelable, Serializable{

    /**
     * Must read in the same order writeToParcel writes; a null for first_name, last_name or id
     * becomes an empty string.
     */
    constructor(source: Parcel) : this(
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString(),
            source.readString() ?: "",
            source.readString(),
            source.readString()
    )

    /**
     * Sets all six fields, phone and position included, to empty strings rather than null, unlike
     * the primary constructor's null default for position.
     */
    constructor() : this("", "", "", "", "", "")

    /**
     * Leaves every field but id empty, so Employee("42") has id "42" and first_name "".
     */
    constructor(employeeId: String) : this("", "", "", employeeId, "", "")

    constructor(favoriteEmployee: FavoriteEmployee) : this(
        favoriteEmployee.first_name,
        favoriteEmployee.last_name,
        favoriteEmployee.phone,
        favoriteEmployee.employeeId,
        favoriteEmployee.profile_image_id,
        favoriteEmployee.position
    )

    constructor(details: EmployeeDetails) : this(
        details.first_name,
        details.last_name,
        details.phone,
        details.id,
        details.profile_image_id,
        details.position
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(first_name)
        writeString(last_name)
        writeString(phone)
        writeString(id)
        writeString(profile_image_id)
        writeString(position)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Employee> = object : Parcelable.Creator<Employee> {
            override fun createFromParcel(source: Parcel): Employee = Employee(source)

            override fun newArray(size: Int): Array<Employee?> = arrayOfNulls(size)
        }

        const val SIZE_IMAGE = 100

        const val CURRENT = "current"
    }
}
