/*
 * Holds one subordinate employee record as Gson maps it from the JSON keys given in
 * SerializedName, and lets it travel between Android components as a Parcelable. writeToParcel
 * flattens the seventeen fields into a Parcel and CREATOR.createFromParcel rebuilds them, so the
 * two must write and read in the same order and with matching types. searchText derives a display
 * label from two of the fields.
 */
package com.telvebex.mobile.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class Subordinate(
    @SerializedName("guidfield")
    val guidfield: String,
    @SerializedName("co")
    val co: String,
    @SerializedName("employee_id")
    val employee_id: String,
    @SerializedName("last_name")
    val last_name: String,
    @SerializedName("first_name")
    val first_name: String,
    @SerializedName("middle_name")
    val middle_name: String,
    @SerializedName("emp_status")
    val emp_status: String,
    @SerializedName("hire_date")
    val hire_date: DateTime,
    @SerializedName("rehire_date")
    val rehire_date: DateTime?,
    @SerializedName("term_date")
    val term_date: DateTime?,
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
    @SerializedName("display_text")
    val display_text: String,
    @SerializedName("profile_image_guid")
    val profile_image_guid: String
) : Parcelable {

    /**
     * Builds the label from display text and employee id, so display_text "Ann Lee" with
     * employee_id "42" yields "Ann Lee (42)".
     */
    val searchText: String get() {
        return display_text + " (" + employee_id + ")"
    }

    /**
     * Parcel stores no field names, so each value is written in constructor order; adding or
     * reordering a field here needs the same change in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(guidfield)
        parcel.writeString(co)
        parcel.writeString(employee_id)
        parcel.writeString(last_name)
        parcel.writeString(first_name)
        parcel.writeString(middle_name)
        parcel.writeString(emp_status)
        // The three dates go through writeSerializable, which also accepts the null rehire and
        // term dates.
        parcel.writeSerializable(hire_date)
        parcel.writeSerializable(rehire_date)
        parcel.writeSerializable(term_date)
        parcel.writeString(cc1)
        parcel.writeString(cc2)
        parcel.writeString(cc3)
        parcel.writeString(cc4)
        parcel.writeString(cc5)
        parcel.writeString(display_text)
        parcel.writeString(profile_image_guid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Subordinate> {
        /**
         * Reads values back in write order; each string uses !!, so a null string in the parcel
         * throws instead of building the object.
         */
        override fun createFromParcel(parcel: Parcel): Subordinate {
            // A null hire date fails the cast to non-null DateTime.
            return Subordinate(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readSerializable() as DateTime,
                    parcel.readSerializable() as DateTime?,
                    parcel.readSerializable() as DateTime?,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Subordinate?> {
            return arrayOfNulls(size)
        }
    }
}
