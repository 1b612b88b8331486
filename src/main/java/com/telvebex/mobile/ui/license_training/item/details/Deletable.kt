/*
 * Contract for item screens that react to a delete action.
 */
package com.telvebex.mobile.ui.license_training.item.details

interface Deletable {
    fun onDeleteClicked()
}
