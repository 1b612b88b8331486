/*
 * Wraps the list found under the "employees" JSON key and parcels it as an integer count followed
 * by each employee's fields back to back. Encoding of each employee is left to
 * NotificationEmployee, and createFromParcel must mirror writeToParcel exactly.
 */
package com.telvebex.mobile.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NotificationEmployees(
        @SerializedName("employees")
    val employees: List<NotificationEmployee>): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationEmployees> = object : Parcelable.Creator<NotificationEmployees> {
            override fun createFromParcel(source: Parcel): NotificationEmployees {

                // This is the count prefix. For example, 3 means three fourteen-string records
                // follow.
                val totalEmployeesCount = source.readInt()
                val list: MutableList<NotificationEmployee> = ArrayList<NotificationEmployee>(totalEmployeesCount)

                for (i in 0 until totalEmployeesCount) {
                    list.add(NotificationEmployee.CREATOR.createFromParcel(source))
                }

                return NotificationEmployees(list)
            }

            override fun newArray(size: Int): Array<out NotificationEmployees?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // The count goes first because nothing else in the parcel marks where the list ends.
        dest.writeInt(employees.size)

        for (employee: NotificationEmployee in employees) {
            // No type marker is written, so the reader calls NotificationEmployee.CREATOR
            // directly.
            employee.writeToParcel(dest, flags)
        }

    }

}
