/*
 * Holds employee search and paging criteria that Gson maps to the JSON keys named in the
 * annotations, and lets the same criteria travel through an Android Parcel. writeToParcel writes
 * every field in one fixed sequence, and Creator.createFromParcel reads them back in that same
 * sequence before rebuilding the object through the constructor. Adding, removing or reordering a
 * field means changing both methods together, or later reads pick up the wrong values. The
 * nullable Boolean takes two ints, while every other field takes one string or one int.
 */
package com.telvebex.mobile.model.body

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so a filter built from Kotlin with no arguments asks for page 1
 * with 25 rows and leaves all other criteria null.
 */
data class EmployeeFilter(
    @SerializedName("EntityType")
    val entityType: String? = null,
    @SerializedName("EntityId")
    val entityId: String? = null,
    @SerializedName("EntityAdditionalFilterType")
    val entityAdditionalFilterType: String? = null,
    @SerializedName("IsIncludeUserHimself")
    val isIncludeUserHimself: Boolean? = null,
    @SerializedName("EmployeeNameOrId")
    val employeeNameOrId: String? = null,
    @SerializedName("CC1")
    val cC1: String? = null,
    @SerializedName("CC2")
    val cC2: String? = null,
    @SerializedName("CC3")
    val cC3: String? = null,
    @SerializedName("CC4")
    val cC4: String? = null,
    @SerializedName("CC5")
    val cC5: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("ssn")
    val ssn: String? = null,
    @SerializedName("sort")
    val sort: String? = null,
    @SerializedName("sortDirection")
    val sortDirection: String? = null,
    @SerializedName("filter")
    val filter: String? = null,
    @SerializedName("pageSize")
    val pageSize: Int = 25,
    @SerializedName("pageNumber")
    val pageNumber: Int = 1,
    @SerializedName("orderByColumn")
    val orderByColumn: String? = null,
    @SerializedName("orderByAsc")
    val orderByAsc: String? = null,
    @SerializedName("orderByColumn2")
    val orderByColumn2: String? = null,
    @SerializedName("orderByAsc2")
    val orderByAsc2: String? = null,
    @SerializedName("Position")
    val position: String? = null,
    @SerializedName("NextAnniversaryDateIn")
    val nextAnniversary: String? = null,
) : Parcelable {

    // Returns 0 because nothing written here is a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(entityType)
        dest.writeString(entityId)
        dest.writeString(entityAdditionalFilterType)
        // The flag comes first and the value second: null writes 0, true writes 1 then 1, and
        // false writes 1 then 0.
        if (isIncludeUserHimself == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isIncludeUserHimself) 1 else 0)
        }
        dest.writeString(employeeNameOrId)
        dest.writeString(cC1)
        dest.writeString(cC2)
        dest.writeString(cC3)
        dest.writeString(cC4)
        dest.writeString(cC5)
        dest.writeString(name)
        dest.writeString(id)
        dest.writeString(ssn)
        dest.writeString(sort)
        dest.writeString(sortDirection)
        dest.writeString(filter)
        // The paging values are non-null, so they go out as bare ints with no presence flag.
        dest.writeInt(pageSize)
        dest.writeInt(pageNumber)
        dest.writeString(orderByColumn)
        dest.writeString(orderByAsc)
        dest.writeString(orderByColumn2)
        dest.writeString(orderByAsc2)
        dest.writeString(position)
        dest.writeString(nextAnniversary)
    }

    // Reads must match writeToParcel one for one; reading a string where an int was written shifts
    // every later field.
    class Creator : Parcelable.Creator<EmployeeFilter> {
        override fun createFromParcel(source: Parcel): EmployeeFilter {

            val entityType = source.readString()
            val entityId = source.readString()
            val entityAdditionalFilterType = source.readString()

            // The second int is read only when the flag is nonzero, and any nonzero value becomes
            // true, so a flag of 1 followed by 5 yields true.
            var includeUserHimself: Boolean? = null
            // A leading 0 marks a null value; otherwise the value follows
            if (source.readInt() == 0) {
                includeUserHimself = null
            } else
                includeUserHimself = source.readInt() != 0

            val employeeNameOrId = source.readString()
            val cC1 = source.readString()
            val cC2 = source.readString()
            val cC3 = source.readString()
            val cC4 = source.readString()
            val cC5 = source.readString()
            val name = source.readString()
            val id = source.readString()
            val ssn = source.readString()
            val sort = source.readString()
            val sortDirection = source.readString()
            val filter = source.readString()
            // These come back as the raw ints that were written, so the 25 and 1 defaults are not
            // applied again; a written 0 returns as 0.
            val pageSize = source.readInt()
            val pageNumber = source.readInt()
            val orderByColumn = source.readString()
            val orderByAsc = source.readString()
            val orderByColumn2 = source.readString()
            val orderByAsc2 = source.readString()
            val position = source.readString()
            val nextAnniversary = source.readString()

            // Every read value is passed explicitly, so nulls from the parcel stay null instead of
            // falling back to constructor defaults.
            val employeeFilter = EmployeeFilter(
                entityType = entityType,
                entityId = entityId,
                entityAdditionalFilterType = entityAdditionalFilterType,
                isIncludeUserHimself = includeUserHimself,
                employeeNameOrId = employeeNameOrId,
                cC1 = cC1,
                cC2 = cC2,
                cC3 = cC3,
                cC4 = cC4,
                cC5 = cC5,
                name = name,
                id = id,
                ssn = ssn,
                sort = sort,
                sortDirection = sortDirection,
                filter = filter,
                pageSize = pageSize,
                pageNumber = pageNumber,
                orderByColumn = orderByColumn,
                orderByAsc = orderByAsc,
                orderByColumn2 = orderByColumn2,
                orderByAsc2 = orderByAsc2,
                position = position,
                nextAnniversary = nextAnniversary
            )

            return employeeFilter
        }

        /**
         * Returns an array of the requested size with every slot null, for parceling arrays of
         * filters.
         */
        override fun newArray(size: Int): Array<EmployeeFilter?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmployeeFilter> = Creator()
    }
}
