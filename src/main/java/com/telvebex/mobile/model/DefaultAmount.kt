/*
 * Wraps the default_money JSON field; @Expose only matters when Gson excludes unannotated fields.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DefaultAmount (
    @Expose
    @SerializedName("default_money")
    var defaultAmount: Double)
