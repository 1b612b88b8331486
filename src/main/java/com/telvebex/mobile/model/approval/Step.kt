package com.telvebex.mobile.model.approval

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One approval step; steps are shown in approvalSequence order.
 */
@Parcelize
data class Step(
    @SerializedName("approval_sequence")
    val approvalSequence: Int,
    @SerializedName("step_name")
    val stepName: String
) : Parcelable
