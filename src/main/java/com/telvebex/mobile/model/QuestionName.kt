/*
 * Holds a question's guid with its English and Spanish text, read from JSON by Gson and passed
 * between Android components as a Parcelable.
 */
package com.telvebex.mobile.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QuestionName(
    @SerializedName("guid")
    val guid: String,
    @SerializedName("question_en")
    val questionEn: String,
    @SerializedName("question_es")
    val questionEs: String
) : Parcelable {
    /**
     * Reads the three strings in the order writeToParcel writes them; swapping either side would
     * mix up the languages, and a null string throws on the assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(guid)
        parcel.writeString(questionEn)
        parcel.writeString(questionEs)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuestionName> {
        override fun createFromParcel(parcel: Parcel): QuestionName {
            return QuestionName(parcel)
        }

        override fun newArray(size: Int): Array<QuestionName?> {
            return arrayOfNulls(size)
        }
    }

}
