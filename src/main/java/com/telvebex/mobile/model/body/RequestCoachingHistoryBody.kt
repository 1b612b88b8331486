/*
 * Describes one paged coaching-history query that Gson serializes under PascalCase keys. It
 * carries a date range and a page position, plus optional Cc1 to Cc5, EmplId, EmplName, Filter and
 * IsAcknowledged values.
 */
package com.telvebex.mobile.model.body

import com.google.gson.annotations.SerializedName

/**
 * Callers must supply only the two dates, PageSize and PageNumber. SortField defaults to
 * coaching_date, and every other field defaults to null.
 */
data class RequestCoachingHistoryBody (
    @SerializedName("Cc1")
    val cc1: String? = null,
    @SerializedName("Cc2")
    val cc2: String? = null,
    @SerializedName("Cc3")
    val cc3: String? = null,
    @SerializedName("Cc4")
    val cc4: String? = null,
    @SerializedName("Cc5")
    val cc5: String? = null,
    @SerializedName("CoachingDateFrom")
    val coachingDateFrom: String,
    @SerializedName("CoachingDateTo")
    val coachingDateTo: String,
    @SerializedName("EmplId")
    val emplId: String? = null,
    @SerializedName("EmplName")
    val emplName: String? = null,
    @SerializedName("Filter")
    val filter: String? = null,
    @SerializedName("IsAcknowledged")
    val isAcknowledged: Boolean? = null,
    @SerializedName("SortField")
    val sortField: String = "coaching_date",
    @SerializedName("PageSize")
    val pageSize: Int,
    @SerializedName("PageNumber")
    val pageNumber: Int
)
