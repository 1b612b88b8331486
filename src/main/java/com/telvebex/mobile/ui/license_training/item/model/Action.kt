/*
 * Lists the kinds of pending change an item can carry.
 */
package com.telvebex.mobile.ui.license_training.item.model

enum class Action {
    NONE,
    INSERT,
    UPDATE,
    DELETE
}
