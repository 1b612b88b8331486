/*
 * Holds the force_user_privacy_policy flag read from JSON by Gson.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

class PolicySettings(
    @SerializedName("force_user_privacy_policy")
    val forceUserPrivacyPolicy: Boolean
)
