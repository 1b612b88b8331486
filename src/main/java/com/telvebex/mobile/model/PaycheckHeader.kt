/*
 * Pairs a title with a mutable sum, so callers can add to totals in place.
 */
package com.telvebex.mobile.model

data class PaycheckHeader(
    val title: String,
    var sum: Double
)
