/*
 * Holds password rules that Gson deserializes: minimum counts of letters, digits, special and
 * uppercase characters, a minimum length, and whether every rule must be met.
 */
package com.telvebex.mobile.model.body

import com.google.gson.annotations.SerializedName

data class PasswordSettings(
    @SerializedName("minimum_alpha")
    val minimumAlpha: Int,
    @SerializedName("minimum_digit_count")
    val minimumDigitCount: Int,
    @SerializedName("minimum_password_length")
    val minimumPasswordLength: Int,
    @SerializedName("minimum_special_characters")
    val minimumSpecialCharacters: Int,
    @SerializedName("minimum_uppercase_count")
    val minimumUppercaseCount: Int,
    @SerializedName("require_all_rules")
    val requireAllRules: Boolean
)
