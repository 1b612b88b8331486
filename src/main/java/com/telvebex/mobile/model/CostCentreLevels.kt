/*
 * Groups five CostCentre levels read from the fixed JSON keys cc1 through cc5, one property per
 * key rather than a list.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

data class CostCentreLevels(
    @SerializedName("cc1")
    val cc1: CostCentre,
    @SerializedName("cc2")
    val cc2: CostCentre,
    @SerializedName("cc3")
    val cc3: CostCentre,
    @SerializedName("cc4")
    val cc4: CostCentre,
    @SerializedName("cc5")
    val cc5: CostCentre
)
