/*
 * Shows phrases as a RecyclerView list, highlights each row whose text equals the selected phrase
 * string, and passes tapped phrases to the listener. PhraseDiffCallback diffs submitted lists,
 * while changing the selection rebinds every visible row so their backgrounds refresh.
 */
package com.telvebex.mobile.ui.coaching.coach.custom_phrase

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.ItemPhraseBinding
import com.telvebex.mobile.model.Phrase

class PhrasesAdapter(private val listener: (Phrase) -> Unit) :
    ListAdapter<Phrase, PhrasesAdapter.PhraseViewHolder>(PhraseDiffCallback) {

    /**
     * Compared with each Phrase's text, so all rows sharing that text are highlighted. It is null
     * until set, so no row is highlighted at first.
     */
    private var selectedPhrase: String? = null

    fun setSelectedPhrase(phrase: String) {
        selectedPhrase = phrase
        // A full rebind is needed because the selection is not part of the diffed items, so
        // submitting a list would not redraw the highlight.
        notifyDataSetChanged()
    }

    inner class PhraseViewHolder(private val binding: ItemPhraseBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                val adapterPosition = adapterPosition
                // A holder with no adapter position has no item to look up, so the tap is ignored.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val phrase = getItem(adapterPosition)
                listener.invoke(phrase)
            }
        }

        fun bind(phrase: Phrase) {
            binding.tvPhrase.text = phrase.phrase
            if (selectedPhrase == phrase.phrase) {
                itemView.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.bg_rect_light_blue)
            } else {
                itemView.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.bg_rect_gray_stroke)
            }
        }
    }

    object PhraseDiffCallback : DiffUtil.ItemCallback<Phrase>() {

        /**
         * Both checks use equals, so a phrase whose equals result changes is treated as removed
         * and inserted rather than updated in place.
         */
        override fun areItemsTheSame(oldItem: Phrase, newItem: Phrase) = oldItem == newItem

        override fun areContentsTheSame(oldItem: Phrase, newItem: Phrase) = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhraseViewHolder {
        val binding = ItemPhraseBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return PhraseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PhraseViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
