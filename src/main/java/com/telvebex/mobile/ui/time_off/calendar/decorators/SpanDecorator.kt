/*
 * Draws a coloured dot, default radius 14, under each calendar day present in the given
 * collection, using the same match-then-decorate flow as the background decorators.
 */
package com.telvebex.mobile.ui.time_off.calendar.decorators

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.spans.DotSpan

class SpanDecorator(
    private val color: Int,
    dates: Collection<CalendarDay>,
    private val radius: Float = 14f
) : DayViewDecorator {

    /**
     * Hash set copy gives constant-time checks in shouldDecorate, which runs for every visible
     * day.
     */
    private val dates = HashSet<CalendarDay>(dates)

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return dates.contains(day)
    }

    override fun decorate(view: DayViewFacade) {
        // A new DotSpan is built on each decorate call from the stored radius and colour.
        view.addSpan(DotSpan(radius, color))
    }
}
