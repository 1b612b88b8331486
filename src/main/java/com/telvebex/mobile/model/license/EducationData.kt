/*
 * Holds one education record that Gson parses and that passes between Android components as a
 * Parcelable. Its Identifable id comes from guidField, so two records with equal guidField report
 * the same id even when their other fields differ. Parceling is positional: writeToParcel and
 * createFromParcel handle the nine strings in declaration order.
 */
package com.telvebex.mobile.model.license

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EducationData(
        @SerializedName("awards")
        val awards: String,
        @SerializedName("classes")
        val classes: String,
        @SerializedName("degree")
        val degree: String,
        @SerializedName("gpa")
        val gpa: String,
        @SerializedName("guid_field")
        val guidField: String,
        @SerializedName("major")
        val major: String,
        @SerializedName("notes")
        val notes: String,
        @SerializedName("school")
        val school: String,
        @SerializedName("years")
        val years: String
) : Parcelable, Identifable {

    /**
     * Returns guidField on each access rather than storing a separate value, so id always matches
     * the current guidField.
     */
    override val id: String
        get() = guidField

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(awards)
            writeString(classes)
            writeString(degree)
            writeString(gpa)
            writeString(guidField)
            writeString(major)
            writeString(notes)
            writeString(school)
            writeString(years)
        }
    }

    companion object CREATOR : Parcelable.Creator<EducationData> {
        override fun createFromParcel(parcel: Parcel): EducationData {
            // Makes nine positional reads in the write order. Swapping any two would silently put
            // values into the wrong fields, and !! throws if a null is read.
            return EducationData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<EducationData?> {
            return arrayOfNulls(size)
        }
    }

}
