/*
 * Shows approvals in a RecyclerView, one row per item with the employee name, table name, an
 * optional submitted date and a status label. Assigning items redraws the whole list, and each row
 * is bound from the item at the holder's current adapter position. Every holder sizes its status
 * label once, when it is created, to the widest of six status strings so the labels line up across
 * rows. bind then picks the label's text, colour and background from approvalTypeId. Taps on a row
 * go to a Listener that is held only weakly.
 */
package com.telvebex.mobile.ui.personal_info.approvals

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.ItemApprovalBinding
import com.telvebex.mobile.model.approval.Approval
import com.telvebex.mobile.toPx
import java.lang.ref.WeakReference
import kotlin.properties.Delegates

class ApprovalAdapter(
    listener: Listener? = null
) : RecyclerView.Adapter<ApprovalAdapter.ApprovalViewHolder>() {

    /**
     * Every assignment calls notifyDataSetChanged, even when the new list is equal to the old one,
     * so the whole list is rebound; changing the list in place does not trigger it.
     */
    var items by Delegates.observable(listOf<Approval>()) { _, _, _ -> notifyDataSetChanged() }
    /**
     * Held as a WeakReference, so clicks are dropped once nothing else keeps the listener alive;
     * the caller must keep its own reference.
     */
    private val listener = WeakReference(listener)

    fun getItem(position: Int) = items[position]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ApprovalViewHolder {
        val binding = ItemApprovalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ApprovalViewHolder(binding)
    }

    override fun getItemCount() = items.size

    /**
     * The position argument is ignored; bind reads adapterPosition itself.
     */
    override fun onBindViewHolder(holder: ApprovalViewHolder, position: Int) = holder.bind()

    inner class ApprovalViewHolder(private val binding: ItemApprovalBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.layoutInfo.setOnClickListener {
                // adapterPosition is NO_POSITION (-1) while a row is being removed or before
                // layout, so the click is ignored instead of indexing items with -1.
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = getItem(position)
                listener.get()?.onItemClick(position, item)
            }
            binding.textStatus.apply {
                // One Rect is reused for all six measurements; each measurement also sets the
                // label's text, which bind later overwrites.
                val bounds = Rect()
                // Measures the rendered width of a status label
                val widthText: (String) -> Int = {
                    text = it
                    paint.getTextBounds(it, 0, it.length, bounds)
                    bounds.width()
                }
                val addedWidth = widthText(context.getString(R.string.added))
                val insertedWidth = widthText(context.getString(R.string.inserted))
                val updatedWidth = widthText(context.getString(R.string.updated))
                val deletedWidth = widthText(context.getString(R.string.deleted))
                val approvedWidth = widthText(context.getString(R.string.approved))
                val rejectedWidth = widthText(context.getString(R.string.rejected))
                // The array always holds six values, so the 0 fallback is never reached; the
                // widest string decides the width.
                val maxWidth = intArrayOf(
                    addedWidth,
                    insertedWidth,
                    updatedWidth,
                    deletedWidth,
                    approvedWidth,
                    rejectedWidth
                ).maxOrNull() ?: 0
                // The fixed width is the widest label plus 20f passed through toPx; for example, a
                // 150 px label with toPx returning 40 gives 190 px.
                layoutParams = layoutParams.apply {
                    width = maxWidth + 20f.toPx(context)
                }
                // Gray text and a gray frame are the default look until bind applies the style for
                // the row's status.
                setTextColor(ContextCompat.getColor(context, R.color.color_gray_text_tax))
                setBackgroundResource(R.drawable.bg_rect_gray_stroke)
            }
        }

        // Every branch sets text, colour, background and visibility, because recycled holders
        // would otherwise keep another row's style.
        fun bind() {
            val position = adapterPosition
            val item = getItem(position)
            val binding = binding
            binding.textEmployee.text = item.name
            binding.textTableDisplayName.text = item.tableDisplayName
            val date = item.submittedDate
            // A null date hides the view, so a recycled row never shows the previous row's date.
            if (date != null) {
                binding.textDate.isVisible = true
                binding.textDate.text = date
            } else binding.textDate.isVisible = false

            // Type 1 shows the data action in gray, 2 shows approved in green, 3 shows rejected in
            // red, and any other value shows the raw action text.
            when (item.approvalTypeId.toInt()) {
                1 -> {

                    // The gray style is restored here because a recycled holder may still carry
                    // the green or red style of type 2 or 3.
                    binding.textStatus.apply {
                        setTextColor(ContextCompat.getColor(context, R.color.color_gray_text_tax))
                        setBackgroundResource(R.drawable.bg_rect_gray_stroke)
                        // Known action codes map to localized labels; for example, "UPDATE" shows
                        // R.string.updated.
                        when (item.entityDataAction) {
                            "INSERT" -> {
                                text = context.getString(R.string.inserted)
                                isVisible = true
                            }
                            "UPDATE" -> {
                                text = context.getString(R.string.updated)
                                isVisible = true
                            }
                            "ADD" -> {
                                text = context.getString(R.string.added)
                                isVisible = true
                            }
                            "DELETE" -> {
                                text = context.getString(R.string.deleted)
                                isVisible = true
                            }
                            else -> {
                                text = item.entityDataAction
                                // An unknown action shows the raw code with no frame, which sets
                                // it apart from the framed known labels.
                                background = null
                                isVisible = true
                            }
                        }
                    }
                }
                2 -> {
                    binding.textStatus.apply {
                        text = context.getString(R.string.approved)
                        setTextColor(ContextCompat.getColor(context, R.color.color_green))
                        setBackgroundResource(R.drawable.bg_rect_rounded_stroke_green)
                        isVisible = true
                    }
                }
                3 -> {
                    binding.textStatus.apply {
                        text = context.getString(R.string.rejected)
                        setTextColor(ContextCompat.getColor(context, R.color.color_red))
                        setBackgroundResource(R.drawable.bg_rect_rounded_stroke_red)
                        isVisible = true
                    }
                }
                else -> {
                    binding.textStatus.apply {
                        text = item.entityDataAction
                        setTextColor(ContextCompat.getColor(context, R.color.color_gray_text_tax))
                        // Types other than 1 to 3 get gray text and no frame.
                        background = null
                        isVisible = true
                    }
                }
            }

        }

    }

    /**
     * Receives row taps with the tapped position and the item at that position.
     */
    interface Listener {
        fun onItemClick(position: Int, item: Approval)
    }
}
