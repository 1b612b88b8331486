/*
 * Carries one coaching record filled by Gson from the named JSON fields, and makes it a Parcelable
 * so it can pass between Android components. writeToParcel and Creator.createFromParcel must
 * handle all eleven fields in the same order, with booleans sent as ints. The companion turns an
 * icon CSS class string into the POSITIVE, NEGATIVE or NEUTRAL codes kept in coachingMoment.
 */
package com.telvebex.mobile.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlin.text.contains
import org.joda.time.DateTime

/**
 * Coaching entity
 */
data class Coaching(
    /**
     * Coach full name
     */
    @SerializedName(value = "coach_full_name")
    var coach_full_name: String? = null,

    /**
     * Whether deletion is allowed
     */
    @SerializedName(value = "allow_deletion")
    val allowDeletion: Boolean,

    /**
     * Coach guid
     */
    @SerializedName(value = "coach_guid")
    val coachGuid: String? = null,

    /**
     * Coaching comment
     */
    @SerializedName(value = "coaching_comment")
    val coachingComment: String? = null,

    /**
     * Coaching date
     */
    @SerializedName(value = "coaching_date")
    val coachingDate: DateTime? = null,

    /**
     * coaching_moment is a ENUM that returns
     * coaching negative = 2, positive = 1 or neutral = 3
     */
    @SerializedName("coaching_moment")
    val coachingMoment: Int = 0,

    /**
     * Whether the employee acknowledged the coaching
     */
    @SerializedName(value = "employee_acknowledgement")
    val employeeAcknowledgement: Boolean = false,

    /**
     * Date of the employee acknowledgement
     */
    @SerializedName(value = "employee_acknowledgement_date")
    val employeeAcknowledgementDate: DateTime? = null,

    /**
     * Employee comment on coaching
     */
    @SerializedName(value = "employee_response")
    var employeeResponse: String? = null,

    /**
     * icon_css_class need to parse positive, neutral or negative
     */
    @SerializedName(value = "icon_css_class")
    val iconCssClass: String,

    /**
     * Coaching id
     */
    @SerializedName(value = "id")
    val id: String? = null
) : Parcelable {

    companion object {
        const val NEGATIVE = 2
        const val NEUTRAL = 3
        const val POSITIVE = 1

        /**
         * Return coaching type based on iconcss
         */
        fun getCoachingType(iconCssClass: String): Int {
            // The checks are substring matches tried in order, so "icon-positive" gives 1. A
            // string holding both "positive" and "negative" gives POSITIVE, and one holding none
            // of the three throws.
            return when {
                iconCssClass.contains("positive") -> POSITIVE
                iconCssClass.contains("negative") -> NEGATIVE
                iconCssClass.contains("neutral") -> NEUTRAL
                else -> throw IllegalArgumentException("Unsupported icon css class $iconCssClass")
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Coaching> = Creator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(coach_full_name)
        // Booleans are written as 1 or 0 and read back with != 0.
        writeInt(if (allowDeletion) 1 else 0)
        writeString(coachGuid)
        writeString(coachingComment)
        // DateTime goes through Java serialization. writeSerializable accepts null, and
        // readSerializable then returns null.
        writeSerializable(coachingDate)
        writeInt(coachingMoment)
        writeInt(if (employeeAcknowledgement) 1 else 0)
        writeSerializable(employeeAcknowledgementDate)
        writeString(employeeResponse)
        writeString(iconCssClass)
        writeString(id)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<Coaching> {
        override fun createFromParcel(parcel: Parcel): Coaching {

            // The arguments are positional and follow the write order exactly. Any mismatch would
            // shift values into the wrong fields or fail the casts.
            val coaching = Coaching(
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as DateTime?,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readSerializable() as DateTime?,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()
            )

            return coaching
        }

        /**
         * The framework calls this to size arrays of parcelled Coaching, and every slot starts as
         * null.
         */
        override fun newArray(i: Int): Array<Coaching?> {
            return arrayOfNulls(i)
        }
    }
}
