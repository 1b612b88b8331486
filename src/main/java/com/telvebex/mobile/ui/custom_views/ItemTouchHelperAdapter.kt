/*
 * Callbacks for moving an item between positions or dismissing one.
 */
package com.telvebex.mobile.ui.custom_views

interface ItemTouchHelperAdapter {

    fun onItemMove(fromPosition: Int, toPosition: Int)

    fun onItemDismiss(position: Int)
}
