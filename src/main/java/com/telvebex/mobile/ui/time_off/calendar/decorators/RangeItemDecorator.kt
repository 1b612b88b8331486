/*
 * Paints one background drawable across the span of days between two ends of the given collection,
 * letting the calendar highlight a date range rather than single days.
 */
package com.telvebex.mobile.ui.time_off.calendar.decorators

import android.graphics.drawable.Drawable
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

class RangeItemDecorator(
    private val drawable: Drawable,
    dates: Collection<CalendarDay>
) : DayViewDecorator {

    private val dates = HashSet<CalendarDay>(dates)

    override fun shouldDecorate(day: CalendarDay): Boolean {
        // The set needs at least one date, or first() throws; with one date both ends match only
        // that day, and testing both argument orders covers the range whichever end iterates
        // first.
        return day.isInRange(dates.first(), dates.last())
                || day.isInRange(dates.last(), dates.first())
    }

    override fun decorate(view: DayViewFacade) {
        view.setBackgroundDrawable(drawable)
    }
}
