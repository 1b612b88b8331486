/*
 * Holds one coaching entry for Gson to serialize; the moment, date and employee_id may be null,
 * comment defaults to null, and iconCssClass must be given.
 */
package com.telvebex.mobile.model.body

import com.google.gson.annotations.SerializedName

data class CoachingBody(
    @SerializedName("coaching_moment")
    var coaching_moment: Int?,
    @SerializedName("coaching_comment")
    var coaching_comment: String? = null,

    @SerializedName("coaching_date")
    var coaching_date: String?,

    @SerializedName("employee_id")
    var employee_id: String?,

    @SerializedName("icon_css_class")
    var iconCssClass: String
)
