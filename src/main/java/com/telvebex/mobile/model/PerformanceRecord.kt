/*
 * One performance entry deserialized by Gson; its date is a Joda DateTime, so Gson needs a
 * DateTime adapter registered to parse it.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class PerformanceRecord(
    @SerializedName("comment")
    val comment: String,
    @SerializedName("date")
    val date: DateTime,
    @SerializedName("id")
    val id: String,
    @SerializedName("created_user_full_name")
    val creatorsName: String,
    @SerializedName("created_user_id")
    val creatorsId: String
)
