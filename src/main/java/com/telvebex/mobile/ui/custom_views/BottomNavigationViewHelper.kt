/*
 * Holds the tag string that marks badge views on bottom navigation items.
 */
package com.telvebex.mobile.ui.custom_views

object BottomNavigationViewHelper {
    const val BADGE = "BADGE"
}
