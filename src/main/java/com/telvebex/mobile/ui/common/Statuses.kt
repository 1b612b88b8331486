/*
 * Request statuses, where fromValue finds a constant by case-insensitive name and throws
 * IllegalArgumentException for any other string.
 */
package com.telvebex.mobile.ui.common

enum class Statuses {
    CANCELLED,
    DECLINED,
    APPROVED,
    PENDING,
    PARTIALLYAPPROVED,
    PAID,
    PARTIALLYPAID;

    companion object {
        fun fromValue(value: String): Statuses {
            return entries.find { it.name.lowercase() == value.lowercase() }
                ?: throw IllegalArgumentException("Unknown status: $value")
        }
    }
}
