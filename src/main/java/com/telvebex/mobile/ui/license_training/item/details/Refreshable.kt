/*
 * Contract for reloading data, called after pending approvals return OK.
 */
package com.telvebex.mobile.ui.license_training.item.details

interface Refreshable {
    fun refresh()
}
