/*
 * Gson-mapped model for one tax deferral option: display texts, a deferral code, an enrollment
 * status and an optional tax form; visible is the only var, so it can change after parsing.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName
import com.telvebex.mobile.model.tax.Tax

data class DefferalTaxInfo(
    @SerializedName("caption") val caption: String,
    @SerializedName("deferral_code") val deferralCode: String,
    @SerializedName("deferral_status") val deferralStatus: Status,
    @SerializedName("deferral_tax_form") val deferralTaxForm: Tax?,
    @SerializedName("instruction") val instruction: String,
    @SerializedName("label") val label: String,
    @SerializedName("visible") var visible: Boolean,
) {
    enum class Status {
        ENROLLED, UNENROLLED, PENDING
    }
}
