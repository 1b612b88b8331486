/*
 * Holds the sixteen optional string criteria of an approval query and passes them between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel move the fields in one
 * fixed order, so the two lists must change together. Equality and hashing treat null and blank
 * values alike, and isEmpty reports whether every criterion is unset. The two date fields stay
 * strings and are parsed on demand with Joda-Time.
 */
package com.telvebex.mobile.model.approval

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

data class ApprovalFilter(
    val approverGuid: String? = null,
    val cc1: String? = null,
    val cc2: String? = null,
    val cc3: String? = null,
    val cc4: String? = null,
    val cc5: String? = null,
    val filter: String? = null,
    val approvalTableGuid: String? = null,
    val employeeGuid: String? = null,
    /** ISO format */
    val startDate: String? = null,
    /** ISO format */
    val endDate: String? = null,
    val employeeName: String? = null,
    val employeeId: String? = null,
    val sortColumn: String? = null,
    val sortDirection: String? = null,
    val type: String? = null
) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them; adding or reordering an
     * entry here without the same change there shifts every later value into the wrong property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * flags is unused because every field is a plain string; a null value is written as null and
     * read back as null by the constructor above.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(approverGuid)
        parcel.writeString(cc1)
        parcel.writeString(cc2)
        parcel.writeString(cc3)
        parcel.writeString(cc4)
        parcel.writeString(cc5)
        parcel.writeString(filter)
        parcel.writeString(approvalTableGuid)
        parcel.writeString(employeeGuid)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(employeeName)
        parcel.writeString(employeeId)
        parcel.writeString(sortColumn)
        parcel.writeString(sortDirection)
        parcel.writeString(type)
    }

    /**
     * No file descriptors are written, so the bitmask is zero.
     */
    override fun describeContents(): Int {
        return 0
    }

    /** A null filter is treated as equal to an empty one; blank and null values compare as equal. */
    override fun equals(other: Any?): Boolean {
        // A null argument counts as equal when no field of this filter is set; for example
        // ApprovalFilter().equals(null) returns true.
        if (other == null) return isEmpty()
        return if(other is ApprovalFilter) {
            // Compares field by field and stops at the first mismatch; non-blank values must match
            // exactly, including case and surrounding spaces.
            areFilterStringsEqual(approverGuid, other.approverGuid) &&
                    areFilterStringsEqual(cc1, other.cc1) &&
                    areFilterStringsEqual(cc2, other.cc2) &&
                    areFilterStringsEqual(cc3, other.cc3) &&
                    areFilterStringsEqual(cc4, other.cc4) &&
                    areFilterStringsEqual(cc5, other.cc5) &&
                    areFilterStringsEqual(filter, other.filter) &&
                    areFilterStringsEqual(approvalTableGuid, other.approvalTableGuid) &&
                    areFilterStringsEqual(employeeGuid, other.employeeGuid) &&
                    areFilterStringsEqual(startDate, other.startDate) &&
                    areFilterStringsEqual(endDate, other.endDate) &&
                    areFilterStringsEqual(employeeName, other.employeeName) &&
                    areFilterStringsEqual(employeeId, other.employeeId) &&
                    areFilterStringsEqual(sortColumn, other.sortColumn) &&
                    areFilterStringsEqual(sortDirection, other.sortDirection) &&
                    areFilterStringsEqual(type, other.type)
        } else {
            false
        }
    }

    /**
     * True only when every field is null or zero-length, so a field holding only spaces makes the
     * filter non-empty here even though equality treats it as unset.
     */
    fun isEmpty(): Boolean {
        return approverGuid.isNullOrEmpty() &&
                cc1.isNullOrEmpty() &&
                cc2.isNullOrEmpty() &&
                cc3.isNullOrEmpty() &&
                cc4.isNullOrEmpty() &&
                cc5.isNullOrEmpty() &&
                filter.isNullOrEmpty() &&
                approvalTableGuid.isNullOrEmpty() &&
                employeeGuid.isNullOrEmpty() &&
                startDate.isNullOrEmpty() &&
                endDate.isNullOrEmpty() &&
                employeeName.isNullOrEmpty() &&
                employeeId.isNullOrEmpty() &&
                sortColumn.isNullOrEmpty() &&
                sortDirection.isNullOrEmpty() &&
                type.isNullOrEmpty()
    }

    /**
     * Maps null and blank fields alike to 0, so filters that compare equal get the same hash; for
     * example a filter whose only set field is type = " " hashes to 0, as does ApprovalFilter().
     * Multiplying by 31 at each step can overflow, which Int arithmetic wraps.
     */
    override fun hashCode(): Int {
        var result = approverGuid?.takeIf { it.isNotBlank() }?.hashCode() ?: 0
        result = 31 * result + (cc1?.takeIf { it.isNotBlank() }?.hashCode() ?: 0)
        result = 31 * result + (cc2?.takeIf { it.isNotBlank() }?.hashCode() ?: 0)
        result = 31 * result + (cc3?.takeIf { it.isNotBlank() }?.hashCode() ?: 0)
        result = 31 * result + (cc4?.takeIf { it.isNotBlank() }?.hashCode() ?: 0)
        result = 31 * result + (cc5?.takeIf { it.isNotBlank() }?.hashCode() ?: 0)
        result = 31 * result + (filter?.takeIf { it.isNotBlank() }?.hashCode() ?: 0)
        result = 31 * result + (approvalTableGuid?.takeIf { it.isNotBlank() }?.hashCode() ?: 0)
        result = 31 * result + (employeeGuid?.takeIf { it.isNotBlank() }?.hashCode() ?: 0)
        result = 31 * result + (startDate?.takeIf { it.isNotBlank() }?.hashCode() ?: 0)
        result = 31 * result + (endDate?.takeIf { it.isNotBlank() }?.hashCode() ?: 0)
        result = 31 * result + (employeeName?.takeIf { it.isNotBlank() }?.hashCode() ?: 0)
        result = 31 * result + (employeeId?.takeIf { it.isNotBlank() }?.hashCode() ?: 0)
        result = 31 * result + (sortColumn?.takeIf { it.isNotBlank() }?.hashCode() ?: 0)
        result = 31 * result + (sortDirection?.takeIf { it.isNotBlank() }?.hashCode() ?: 0)
        result = 31 * result + (type?.takeIf { it.isNotBlank() }?.hashCode() ?: 0)
        return result
    }

    /**
     * Two null-or-blank values match whichever is null and whichever is blank; otherwise plain
     * string equality decides, so "a" and " a" differ.
     */
    private fun areFilterStringsEqual(f1: String?, f2: String?): Boolean {
        return if ((f1.isNullOrBlank() && f2.isNullOrBlank())) true else f1 == f2
    }

    /** Parses [startDate] in ISO format to a [DateTime]. Returns null if [startDate] is null. */
    fun getStartDateTime(): DateTime? {
        // Uses the ISO date-only parser, so the string must be a year-month-day date; an empty or
        // malformed string is not null and makes parse throw IllegalArgumentException.
        return startDate?.let { date ->
            DateTime.parse(date, ISODateTimeFormat.date())
        }
    }

    /** Parses [endDate] in ISO format to a [DateTime]. Returns null if [endDate] is null. */
    fun getEndDateTime(): DateTime? {
        // Same parsing rules as getStartDateTime, applied to endDate.
        return endDate?.let { date ->
            DateTime.parse(date, ISODateTimeFormat.date())
        }
    }

    /**
     * The Parcelable contract needs a static CREATOR; this named companion object supplies it and
     * delegates to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<ApprovalFilter> {
        override fun createFromParcel(parcel: Parcel): ApprovalFilter {
            return ApprovalFilter(parcel)
        }

        override fun newArray(size: Int): Array<ApprovalFilter?> {
            return arrayOfNulls(size)
        }
    }
}
