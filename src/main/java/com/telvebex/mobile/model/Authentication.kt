package com.telvebex.mobile.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Authentication(
        @SerializedName("access_token")
        var accessToken: String? = null,
        @SerializedName("token_type")
        var tokenType: String? = null,
        @SerializedName("refresh_token")
        var refreshToken: String? = null,
        @SerializedName("expires_in")
        var expiresIn: Int = 0,
        @SerializedName("default_co")
        var defaultCompany : String? = null,
        @SerializedName("default_co_is_timeoff_active")
        var isTimeoffActive : Boolean = false,
        @SerializedName("validation_token")
        val validationToken: String
) : Parcelable {

    /**
     * The boolean is read back from an int, with any nonzero value meaning true; a null validation
     * token fails the !! check.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString()!!) {
    }

    /**
     * Prints the access token, refresh token, type and expiry only; the company fields and the
     * validation token are left out.
     */
    override fun toString(): String {
        return "access_token: $accessToken refresh_token: $refreshToken " +
                "token_type: $tokenType expires_in: $expiresIn"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeString(accessToken)
        dest.writeString(tokenType)
        dest.writeString(refreshToken)
        dest.writeInt(expiresIn)
        dest.writeString(defaultCompany)
        // The parcel stores the flag as 1 or 0, which the != 0 test turns back into a boolean when
        // reading.
        dest.writeInt(if (isTimeoffActive) {1} else {0})
        dest.writeString(validationToken)

    }


    companion object CREATOR : Parcelable.Creator<Authentication> {
        override fun createFromParcel(source: Parcel): Authentication {
            return Authentication(source)
        }

        override fun newArray(size: Int): Array<Authentication?> {
            return arrayOfNulls(size)
        }
    }
}
