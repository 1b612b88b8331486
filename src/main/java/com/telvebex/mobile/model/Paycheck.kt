/*
 * Holds one paycheck keyed by transactionId, with optional earnings figures and sections.
 * @SerializedName maps the snake_case JSON keys, and @Parcelize generates the Parcelable code so
 * instances can travel in a Bundle.
 */
package com.telvebex.mobile.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Unlike the other lists, memo holds MemoValues rather than Earning, and it defaults to null when
 * a constructor call leaves it out.
 */
@Parcelize
data class Paycheck(
    @SerializedName("transaction_id") val transactionId: String,
    @SerializedName("projected_year_earnings") val projectedYearEarnings: Double?,
    @SerializedName("current_earnings") val currentEarnings: Double?,
    @SerializedName("check_info") val checkInfo: CheckInfo?,
    @SerializedName("earnings") val earnings: List<Earning>?,
    @SerializedName("deduction") val deduction: List<Earning>?,
    @SerializedName("dir_dep") val dirDep: List<Earning>?,
    @SerializedName("ee_tax") val eeTax: List<Earning>?,
    @SerializedName("benefits") val benefits: List<Earning>?,
    @SerializedName("memo") val memo: List<MemoValues>? = null
) : Parcelable {

    /**
     * Consecutive Long compile-time constants, 83 through 88, reached through the companion
     * without an instance.
     */
    companion object {
        const val EARNINGS = 83L
        const val DEDUCTIONS = 84L
        const val EMPLOYEE_TAXES = 85L
        const val DIRECT_DEPOSITS = 86L
        const val BENEFITS = 87L

        const val MEMO = 88L
    }
}
