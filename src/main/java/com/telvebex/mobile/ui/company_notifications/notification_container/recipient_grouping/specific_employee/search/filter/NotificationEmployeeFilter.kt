/*
 * Carries the optional string criteria of an employee search and makes them parcelable.
 * writeToParcel writes each field in declaration order, and CREATOR reads them back in that same
 * order into the positional constructor, so the two sequences must stay aligned.
 */
package com.telvebex.mobile.ui.company_notifications.notification_container.recipient_grouping.specific_employee.search.filter

import android.os.Parcel
import android.os.Parcelable

import com.telvebex.mobile.model.Filter

data class NotificationEmployeeFilter(
    val cC1: String? = null,
    val cC2: String? = null,
    val cC3: String? = null,
    val cC4: String? = null,
    val cC5: String? = null,
    override var name: String? = null,
    val id: String? = null,
    val sort: String? = null,
    val filter: String? = null,
    val position: String? = null,
    val nextAnniversary: String? = null
) : Filter, Parcelable {
    /**
     * Adding, removing or reordering a field needs the matching change in createFromParcel.
     * writeString accepts null, so unset criteria come back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cC1)
        dest.writeString(cC2)
        dest.writeString(cC3)
        dest.writeString(cC4)
        dest.writeString(cC5)
        dest.writeString(name)
        dest.writeString(id)
        dest.writeString(sort)
        dest.writeString(filter)
        dest.writeString(position)
        dest.writeString(nextAnniversary)
    }

    /**
     * Zero because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationEmployeeFilter> =
            object : Parcelable.Creator<NotificationEmployeeFilter> {
                override fun createFromParcel(source: Parcel): NotificationEmployeeFilter {
                    // Arguments are positional, so the first read goes to cC1 and the last to
                    // nextAnniversary.
                    return NotificationEmployeeFilter(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString()
                    )
                }

                // Returns an array of size null slots for the caller to fill.
                override fun newArray(size: Int): Array<NotificationEmployeeFilter?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
