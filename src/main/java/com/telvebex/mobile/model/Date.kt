/*
 * Holds one Joda DateTime day with its hours, optional DetailHour and enabled flag.
 */
package com.telvebex.mobile.model

import org.joda.time.DateTime

data class Date(
    val date: DateTime,
    val hours: Double,
    val detailHour: DetailHour? = null,
    val isEnable: Boolean
)
