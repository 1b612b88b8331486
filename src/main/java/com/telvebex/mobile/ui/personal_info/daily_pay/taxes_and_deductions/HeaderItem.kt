/*
 * Holds one header row: a string resource id for the title and its display value.
 */
package com.telvebex.mobile.ui.personal_info.daily_pay.taxes_and_deductions

data class HeaderItem(
    val title : Int,
    val value : String
)
