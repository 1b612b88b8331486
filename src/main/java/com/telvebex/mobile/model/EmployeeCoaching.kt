/*
 * Holds one employee's coaching entry from a Gson-parsed list, builds display names from it, and
 * parcels itself along with an optional nested Coaching. The write and read sides must agree on
 * the order: a boolean as an int, a presence flag with the Coaching, then four strings.
 */
package com.telvebex.mobile.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EmployeeCoaching(

        @SerializedName("another_user_coaching_moments") val anotherUserCoachingMoments: Boolean,
        @SerializedName("coaching")val coaching: Coaching? = null,
        @SerializedName("emp_id") val empId: String? = null,
        @SerializedName("first_name") val firstName: String? = null,
        @SerializedName("id") val id: String? = null,
        @SerializedName("last_name") val lastName: String? = null

): Parcelable{

    /**
     * Takes at most one character of firstName, so "Ana" with "Ruiz" gives "A. Ruiz"; an empty
     * firstName gives ". Ruiz", and a null one prints "null. Ruiz".
     */
    val shortFullName: String get() =
        "${firstName?.substring(0, 1.coerceAtMost(firstName.length))}. $lastName"


    val fullName get() = "$firstName $lastName"

    val fullNameWithEmpID get() = "$lastName, $firstName (${empId?.trim()})"

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(if (anotherUserCoachingMoments) 1 else 0)
        // The 0/1 flag tells the reader whether a Coaching follows, so a null can be told apart
        // from written data.
        if (coaching == null) {
            writeInt(0)
        } else {
            writeInt(1)
            coaching.writeToParcel(dest, flags)
        }
        writeString(empId)
        writeString(firstName)
        writeString(id)
        writeString(lastName)
    }


    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<EmployeeCoaching>{
            override fun createFromParcel(parcel: Parcel): EmployeeCoaching =
                with(parcel) {
                    EmployeeCoaching(
                        readInt() != 0,
                        if (readInt() == 0) null else Coaching.CREATOR.createFromParcel(parcel),
                        readString(),
                        readString(),
                        readString(),
                        readString()
                    )
                }

            override fun newArray(size: Int): Array<EmployeeCoaching?> = arrayOfNulls(size)
        }
    }
}
