/*
 * Gson model pairing a provider name with a numeric provider code and a key, read from snake_case
 * JSON fields.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

data class SpreedlyProvider(
        @SerializedName("provider_name")
        val provider: String,
        @SerializedName("provider_code")
        val providerCode: Int,
        @SerializedName("key")
        val key: String
) {
    companion object {
        /**
         * Compile-time constant holding one provider name value.
         */
        const val FSV_PROVIDER_NAME = "FSV"
    }
}
