/*
 * Formats an event time in UTC as month, day, year "at" hour:minute with AM/PM, then passes that
 * string through invalidateDate.
 */
@file:JvmName("PendingApprovalsAdapterKt")

package com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes

import com.telvebex.mobile.invalidateDate
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

internal fun getEventDateString(eventDate: DateTime): String {
    val stringDate = eventDate.withZone(DateTimeZone.UTC).toString("MMM dd, yyyy 'at' h:mm a")
    return stringDate.invalidateDate()
}
