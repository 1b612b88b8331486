/*
 * Passes a bot conversation id and its token between Android components as a Parcelable.
 */
package com.telvebex.mobile.model.body

import android.os.Parcel
import android.os.Parcelable

data class BotInitData(val conversationId: String, val token: String) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them, and turns a null string into an
     * empty one.
     */
    constructor(source: Parcel) : this(
        source.readString() ?: "",
        source.readString() ?: ""
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(conversationId)
        writeString(token)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BotInitData> = object : Parcelable.Creator<BotInitData> {
            override fun createFromParcel(source: Parcel): BotInitData = BotInitData(source)
            override fun newArray(size: Int): Array<BotInitData?> = arrayOfNulls(size)
        }
    }
}
