/*
 * Gson target for the is_admin and is_supervisor JSON flags, each parsed into a Boolean.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

data class SupervisorInfo(
        @SerializedName("is_admin")
        val isAdmin: Boolean,
        @SerializedName("is_supervisor")
        val isSupervisor: Boolean
)
