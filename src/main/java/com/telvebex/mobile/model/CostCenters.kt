/*
 * Wraps the cost_centers JSON array; it can be Parcelable because each CostCenter it holds is
 * Parcelable too.
 */
package com.telvebex.mobile.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CostCenters(
    @SerializedName("cost_centers")
    val costCenters: List<CostCenter>
): Parcelable
