/*
 * A RecyclerView adapter shows a fixed list of footer items, each with a title and a body, and
 * keeps one item highlighted as selected. Each bind writes the texts, then decides whether to show
 * a numeric badge, then attaches a click handler for that position. A click or a call to
 * setItemSelected moves the single selection index and redraws both the old and the new row. Only
 * the HomeFooterModel half of each pair is shown, and updateItemBody changes that model in place,
 * so the list returned by data sees the same change.
 */
package com.telvebex.mobile.redesign.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.ItemNewHomeFootersBinding
import com.telvebex.mobile.model.HomeFooterModel
import com.telvebex.mobile.util.capitalizeFirstLetter
import com.telvebex.mobile.util.disappear
import com.telvebex.mobile.util.extractInitialNumber
import com.telvebex.mobile.util.show
import com.telvebex.mobile.util.toLimitedNumber
import java.util.Locale

class HomeFooterAdapter(private val footerListUi: List<Pair<Int, HomeFooterModel>>) : RecyclerView.Adapter<HomeFooterAdapter.HomeFooterViewHolder>() {

    private var onClickListener: OnClickListener? = null
    /**
     * -1 means no item is selected yet.
     */
    private var selectedItemPos = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeFooterViewHolder {
        val binding = ItemNewHomeFootersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeFooterViewHolder(binding)
    }

    override fun getItemCount() = footerListUi.size

    override fun onBindViewHolder(holder: HomeFooterViewHolder, position: Int) {
        val footer = footerListUi[position].second
        holder.bind(position, footer)
        // Selection is applied again on every bind, so a recycled holder never keeps another row's
        // highlight.
        holder.itemView.isSelected = (selectedItemPos == position)
    }

    inner class HomeFooterViewHolder(private val binding: ItemNewHomeFootersBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, homeFooter: HomeFooterModel) {
            setFooterText(homeFooter)
            handleNotificationBadge(homeFooter.body)
            handleItemClick(position)
        }

        private fun setFooterText(homeFooter: HomeFooterModel) {
            binding.apply {
                footerTitleTv.text = homeFooter.title
                footerBodyTv.text = homeFooter.body
            }
        }

        private fun handleNotificationBadge(body: String) {
            val itemView = binding.root
            val context = itemView.context
            val noNotificationsText = context.getString(R.string.no_notifications)
            val notificationsText = context.getString(R.string.notifications).lowercase(Locale.getDefault())
            // The body is treated as a notification count only when it contains the lowercased
            // notifications word and is not the exact no-notifications string; the badge then
            // shows the number read from the body's start, and the body text becomes just that
            // word.
            if (body.contains(notificationsText) && body != noNotificationsText) {
                binding.counterBadgeTv.show()
                binding.counterBadgeTv.text = body.extractInitialNumber().toLimitedNumber()
                binding.footerBodyTv.text = notificationsText
            } else {
                binding.counterBadgeTv.disappear()
                // Plain bodies have no badge, so it is hidden and only the first letter of the
                // text is capitalised.
                binding.footerBodyTv.text = body.capitalizeFirstLetter()
            }
        }

        private fun handleItemClick(pos: Int) {
            val itemView = binding.root
            itemView.setOnClickListener {
                // The old and new positions are both refreshed, so the old row loses its highlight
                // and the new one gains it.
                val prevSelectedItemPos = selectedItemPos
                selectedItemPos = pos
                notifyItemChanged(prevSelectedItemPos)
                notifyItemChanged(selectedItemPos)
                // The listener receives the position captured when this holder was last bound.
                onClickListener?.onClick(selectedItemPos)
            }
        }
    }

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    interface OnClickListener {
        fun onClick(position: Int)
    }

    /**
     * Changes the selection without calling the click listener.
     */
    fun setItemSelected(section: Int) {
        val prevSelectedItemPos = selectedItemPos
        selectedItemPos = section
        notifyItemChanged(prevSelectedItemPos)
        notifyItemChanged(selectedItemPos)
    }

    fun updateItemBody(message: String, position: Int) {
        // Writes to the shared model object itself, so the new body survives later rebinds.
        footerListUi[position].second.body = message
        notifyItemChanged(position)
    }

    val data get() = footerListUi
}
