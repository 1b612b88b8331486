/*
 * Gson request body for a password change, with the old password, the new one and its
 * confirmation.
 */
package com.telvebex.mobile.model.body

import com.google.gson.annotations.SerializedName

data class ChangePasswordBody(@SerializedName("old_password") val old_password: String,
                              @SerializedName("new_password") val new_password: String,
                              @SerializedName("confirmation_password") val confirmation_password: String)
