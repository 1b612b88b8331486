/*
 * Carries the result of a user validation check; Gson reads it from JSON, and it travels between
 * Android components as a Parcelable.
 */
package com.telvebex.mobile.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserValidation(
    @SerializedName("is_valid")
    var isValid: Boolean,
    @SerializedName("next_step_type")
    var nextStepType: String?,
    @SerializedName("token")
    var token: String?,
    @SerializedName("questions")
    var questions: Questions?
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them. Changing one order without the
     * other misreads every later field.
     */
    constructor(source: Parcel) : this(
        1 == source.readInt(),
        source.readString(),
        source.readString(),
        source.readSerializable() as Questions?
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The boolean travels as an int. The constructor treats only 1 as true, so any other
        // stored value reads back as false.
        writeInt((if (isValid) 1 else 0))
        writeString(nextStepType)
        writeString(token)
        writeSerializable(questions)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserValidation> = object : Parcelable.Creator<UserValidation> {
            override fun createFromParcel(source: Parcel): UserValidation = UserValidation(source)
            override fun newArray(size: Int): Array<UserValidation?> = arrayOfNulls(size)
        }
    }
}
