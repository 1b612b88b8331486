/*
 * Pairs a tax code of any type with its amount as text.
 */
package com.telvebex.mobile.ui.personal_info.daily_pay.taxes_and_deductions

data class TaxItem(
    val code: Any,
    val amount: String
)
