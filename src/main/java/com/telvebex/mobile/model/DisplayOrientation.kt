/*
 * Two layout orientations, each paired with a capitalized text label.
 */
package com.telvebex.mobile.model

enum class DisplayOrientation(val value: String) {
    VERTICAL("Vertical"),
    HORIZONTAL("Horizontal"),
}
