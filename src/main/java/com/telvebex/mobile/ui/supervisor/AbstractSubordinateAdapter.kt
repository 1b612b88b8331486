/*
 * Paged subordinate adapter base: diffs items via SubordinateDiffCallback and passes each
 * position's item, possibly null, to the holder's bind.
 */
package com.telvebex.mobile.ui.supervisor

import androidx.paging.PagedListAdapter
import com.telvebex.mobile.model.Subordinate

abstract class AbstractSubordinateAdapter<T : SubordinateViewHolderAbs>
    : PagedListAdapter<Subordinate, T>(SubordinateDiffCallback) {

    override fun onBindViewHolder(holder: T, position: Int) {
        holder.bind(getItem(position))
    }
}
