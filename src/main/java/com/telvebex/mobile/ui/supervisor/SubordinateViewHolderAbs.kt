/*
 * Shared view holder base so adapters can bind a nullable Subordinate without knowing each row's
 * layout.
 */
package com.telvebex.mobile.ui.supervisor

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.model.Subordinate

abstract class SubordinateViewHolderAbs(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(subordinate: Subordinate?)
}
