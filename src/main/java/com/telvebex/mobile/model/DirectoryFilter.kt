/*
 * Holds a directory filter with an id, a name, filter text, a sort field and five cc slots, and
 * can be passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must write and read the same nine strings in the same order, because a Parcel
 * carries no field names.
 */
package com.telvebex.mobile.model

import android.os.Parcel
import android.os.Parcelable

data class DirectoryFilter(
    var id: String?,
    override var name: String?,
    var filter: String?,
    var sortField: String?,
    var cc1: String?,
    var cc2: String?,
    var cc3: String?,
    var cc4: String?,
    var cc5: String?
) : Parcelable, Filter {

    /**
     * This no-argument form leaves every field null, so the values can be set later through the
     * var properties.
     */
    constructor() : this(null, null, null, null, null, null, null, null, null)

    constructor(source: Parcel) : this(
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

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(filter)
        dest.writeString(sortField)
        dest.writeString(cc1)
        dest.writeString(cc2)
        dest.writeString(cc3)
        dest.writeString(cc4)
        dest.writeString(cc5)
    }

    companion object {
        /**
         * JvmField makes CREATOR a real static field, which is where Android looks for it when it
         * rebuilds the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DirectoryFilter> = object : Parcelable.Creator<DirectoryFilter> {
            override fun createFromParcel(source: Parcel): DirectoryFilter = DirectoryFilter(source)
            override fun newArray(size: Int): Array<DirectoryFilter?> = arrayOfNulls(size)
        }
    }
}
