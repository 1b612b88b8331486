/*
 * Shows a list of form fields as buttons on a time card screen, and ListAdapter diffs list updates
 * with TimeCardDiffCallback. Each click passes the clicked field to the shared
 * TimeCardAdapter.Listener. The item at position 0 gets an orange background and white text, and
 * every other item gets a light blue outline and blue text.
 */
package com.telvebex.mobile.ui.time_card.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.ItemTimeCardButtonBinding
import com.telvebex.mobile.model.time_card.FormField
import com.telvebex.mobile.util.setSafeOnClickListener

class ButtonsAdapter(
    private val listener: TimeCardAdapter.Listener
) : ListAdapter<FormField, ButtonsAdapter.ButtonViewHolder>(TimeCardDiffCallback) {

    override fun onBindViewHolder(holder: ButtonViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ButtonViewHolder {
        val binding = ItemTimeCardButtonBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ButtonViewHolder(binding)
    }

    inner class ButtonViewHolder(
        private val binding: ItemTimeCardButtonBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is set once per holder rather than in bind, so it reads the current
            // adapter position when the click happens. NO_POSITION means the item was removed or
            // the list is being recalculated, and such clicks are ignored.
            itemView.setSafeOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) listener.onButtonClick(getItem(position))
            }
        }

        fun bind(position: Int) = with(binding) {
            val field = getItem(position)

            button.text = field.label

            // The first button is styled as the primary action
            val isPrimary = position == 0
            // Both the primary and the secondary style are applied explicitly on every bind. A
            // recycled holder that last showed position 0 would otherwise keep the orange style at
            // another position.
            button.background = ContextCompat.getDrawable(
                button.context,
                if (isPrimary) R.drawable.bg_rect_orange else R.drawable.bg_rect_blue_light_stroke
            )

            button.setTextColor(
                ContextCompat.getColor(
                    button.context,
                    if (isPrimary) R.color.white else R.color.color_blue
                )
            )
        }
    }
}
