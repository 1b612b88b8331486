/*
 * Chooses the ButtonType branch: PRIMARY draws the filled button, OUTLINED the bordered one.
 */
package com.telvebex.mobile.component

enum class ButtonType {
    PRIMARY,
    OUTLINED
}
