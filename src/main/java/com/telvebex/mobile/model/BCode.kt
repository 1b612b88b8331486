/*
 * Nullable b_code and description fields, filled by Gson from JSON.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

class BCode {
    @SerializedName("b_code")
    var bCode: String? = null

    @SerializedName("description")
    var description: String? = null
}
