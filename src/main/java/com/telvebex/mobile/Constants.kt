/*
 * Date patterns, one month-first and one year-first, and a 24-hour hour:minute time pattern.
 */
package com.telvebex.mobile

object Constants {

    const val FORMAT_DATE = "MM/dd/yyyy"
    const val FORMAT_DATE_REMOTE = "yyyy-MM-dd"
    const val FORMAT_HORA = "HH:mm"
}
