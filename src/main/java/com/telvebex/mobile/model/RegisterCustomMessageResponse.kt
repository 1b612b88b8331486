/*
 * Wraps the results list found under the JSON key "Result" and makes it Parcelable. Writing stores
 * a count followed by each result's own parcel data. The CREATOR reads that count first and then
 * rebuilds that many results in the same order, so the write and read sequences must stay aligned.
 */
package com.telvebex.mobile.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RegisterCustomMessageResponse(@SerializedName("Result") val registerCustomMessageResults: List<RegisterCustomMessageResult>) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(registerCustomMessageResults.size) // for create array with known size
        // map is used only for its side effect, and its returned list is discarded; each element
        // appends its three values in turn.
        registerCustomMessageResults.map { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegisterCustomMessageResponse> {

        override fun createFromParcel(parcel: Parcel): RegisterCustomMessageResponse {
            // For a two-item list, this reads size 2 and then makes two createFromParcel calls,
            // each consuming three values.
            val size = parcel.readInt()
            val list = ArrayList<RegisterCustomMessageResult>(size)
            for (i in 0 until size) {
                list.add(RegisterCustomMessageResult.CREATOR.createFromParcel(parcel))
            }
            return RegisterCustomMessageResponse(list)
        }

        override fun newArray(size: Int): Array<RegisterCustomMessageResponse?> {
            return arrayOfNulls(size)
        }
    }
}
