/*
 * Holds one earnings row: a string resource title and its detail lines.
 */
package com.telvebex.mobile.ui.personal_info.daily_pay.taxes_and_deductions

data class EarningItem(
    val title : Int,
    val values: List<String>
)
