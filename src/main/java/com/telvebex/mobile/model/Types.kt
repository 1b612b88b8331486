/*
 * Gson fills Types from JSON: a name plus its list of approvals.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

data class Types (
    @SerializedName("approvals")
    val approvals: List<Type>,
    @SerializedName("name")
    val name: String
)
