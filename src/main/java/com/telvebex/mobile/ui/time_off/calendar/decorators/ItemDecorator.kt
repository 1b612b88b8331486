/*
 * Paints one background drawable behind every calendar day found in the given collection; the
 * calendar calls shouldDecorate for each day and applies decorate only to matches.
 */
package com.telvebex.mobile.ui.time_off.calendar.decorators

import android.graphics.drawable.Drawable
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

class ItemDecorator(
    private val drawable: Drawable,
    dates: Collection<CalendarDay>
) : DayViewDecorator {

    /**
     * Copied into a hash set so each day lookup is a hash check and duplicate days collapse.
     */
    private val dates = HashSet<CalendarDay>(dates)

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return dates.contains(day)
    }

    override fun decorate(view: DayViewFacade) {
        view.setBackgroundDrawable(drawable)
    }
}
