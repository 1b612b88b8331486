/*
 * Shows pending personal-info changes in a RecyclerView, where each entry of data is either a
 * single PendingChanges or a PendingChangesGroup of them. getItemViewType maps the entry's class
 * to a view type, and onCreateViewHolder builds the matching holder from the same row layout.
 * onBindViewHolder then casts the entry back and fills the holder. Both holders rebuild a vertical
 * stack of header cards, field blocks and document widgets inside layoutFields, and send cancel
 * and document taps to a weakly held listener, while deleteApproval removes one entry by id in
 * place.
 */
package com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.ItemHeaderCardPendingApprovalBinding
import com.telvebex.mobile.databinding.ItemPendingApprovalsDepositBinding
import com.telvebex.mobile.toPx
import com.telvebex.mobile.model.PendingChanges
import com.telvebex.mobile.model.PendingChangesData
import com.telvebex.mobile.model.PendingChangesDocument
import com.telvebex.mobile.model.PendingChangesGroup
import com.telvebex.mobile.ui.custom_views.DocumentWidget
import java.lang.ref.WeakReference
import kotlin.properties.Delegates

class PendingApprovalsAdapter(
    listener: OnDeleteApprovalsListener? = null,
    private val showFromTo: Boolean,
    private val showDocumentButton: Boolean = true,
) : RecyclerView.Adapter<PendingApprovalsAdapter.ViewHolder<*>>() {

    private var ITEM_TYPE = 0
    private val GROUP_TYPE = 1
    /**
     * Held weakly so the adapter does not keep the listener alive; once it is collected, get()
     * returns null and button taps do nothing.
     */
    private val mListener = WeakReference(listener)

    /**
     * Assigning a new list redraws every row, but changing the list in place does not fire this
     * observer, so in-place edits such as deleteApproval must notify the adapter themselves.
     */
    var data: MutableList<out Any> by Delegates.observable(mutableListOf()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int {
        // Only PendingChanges and PendingChangesGroup entries are accepted; any other element
        // throws when its row is laid out.
        return when (data[position]) {
            is PendingChanges -> ITEM_TYPE
            is PendingChangesGroup -> GROUP_TYPE
            else -> throw IllegalStateException()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<*> {
        return when (viewType) {
            ITEM_TYPE -> ItemViewHolder(
                showFromTo = showFromTo,
                showDocumentButton = showDocumentButton,
                listener = mListener,
                binding = ItemPendingApprovalsDepositBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),
            )

            // Groups reuse the single-change row layout; only the binding logic differs.
            GROUP_TYPE -> GroupViewHolder(
                showFromTo = showFromTo,
                showDocumentButton = showDocumentButton,
                listener = mListener,
                binding = ItemPendingApprovalsDepositBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),
            )

            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Finds the first entry whose id matches, checking only groups when isGroup is true and only
     * single changes otherwise, so a group and a change that share an id never collide. With no
     * match nothing changes; removing a match at index 2 of five entries leaves four and animates
     * only row 2.
     */
    fun deleteApproval(id: String, isGroup: Boolean) {
        var index = -1
        for ((i, item) in data.withIndex()) {
            val itemId = if (isGroup) {
                (item as? PendingChangesGroup)?.groupId
            } else {
                (item as? PendingChanges)?.id
            }
            if (itemId == id) {
                index = i
                break
            }
        }
        if (index >= 0) {
            data.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /**
     * The casts rely on getItemViewType having picked the holder from this same entry's class.
     */
    override fun onBindViewHolder(holder: ViewHolder<*>, position: Int) {
        if (holder is ItemViewHolder) {
            holder.bind(data[position] as PendingChanges)
        } else if (holder is GroupViewHolder) {
            holder.bind(data[position] as PendingChangesGroup)
        }
    }

    /**
     * Base holder that carries the display flags and the listener and builds one label/value block
     * per changed field; T is the entry type each subclass binds.
     */
    abstract class ViewHolder<T>(
        view: View,
        val showFromTo: Boolean,
        val showDocumentButton: Boolean,
        val listener: WeakReference<OnDeleteApprovalsListener?>,
    ) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: T)

        /**
         * Builds a vertical block with the field's display name as a subheader above its value;
         * isDeleted forces the single-value form even when showFromTo is set.
         */
        protected fun getFieldView(item: PendingChangesData, isDeleted: Boolean): ViewGroup {
            val labelTextView = TextView(itemView.context).apply {
                text = item.displayName
                setTextAppearance(context, R.style.DarkHeader_SubHeader)
                setPadding(0, 16.toPx, 0, 0)
            }
            val valueTextView = TextView(itemView.context).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                setTextColor(ContextCompat.getColor(context, R.color.color_text_demographics))
                // The single-value form prefers newValue and falls back to oldValue when newValue
                // is null or empty, so oldValue "A" with newValue "" shows "A".
                text = if ((!showFromTo) || isDeleted) {
                    if (item.newValue.isNullOrEmpty()) {
                        item.oldValue
                    } else {
                        item.newValue
                    }
                } else {
                    // A null old or new value is passed to the format string as a single space
                    // rather than as null.
                    context.getString(
                        R.string.from_s_to_s, item.oldValue ?: " ", item.newValue ?: " "
                    ).let {
                        SpannableString(it).apply {
                            // Bold the text before the first blank and between the second and third blanks
                            val indexFirstBlank = indexOf(" ")
                            // For "A B C D" the blanks are at 1, 3 and 5, so the spans cover 0..1
                            // ("A") and 3..5 (" C"), because each end index is exclusive and the
                            // second span starts on a blank.
                            val indexSecondBlank = indexOf(" ", indexFirstBlank + 1)
                            val indexThirdBlank = indexOf(" ", indexSecondBlank + 1)

                            setSpan(StyleSpan(Typeface.BOLD), 0, indexFirstBlank, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            setSpan(StyleSpan(Typeface.BOLD), indexSecondBlank, indexThirdBlank, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                }
            }
            return LinearLayout(itemView.context).apply {
                orientation = LinearLayout.VERTICAL

                addView(labelTextView)
                addView(valueTextView)
            }
        }
    }

    inner class ItemViewHolder(
        private val binding: ItemPendingApprovalsDepositBinding,
        showFromTo: Boolean,
        showDocumentButton: Boolean,
        listener: WeakReference<OnDeleteApprovalsListener?>,
    ) : ViewHolder<PendingChanges>(binding.root, showFromTo, showDocumentButton, listener) {
        override fun bind(item: PendingChanges) {
            // Only the first attached document gets a button, labelled with its notes; with no
            // documents, or when showDocumentButton is false, the button is hidden.
            if (showDocumentButton) {
                binding.buttonDocument.apply {
                    item.documents?.firstOrNull()?.let { document ->
                        visibility = View.VISIBLE
                        text = document.notes
                        setOnClickListener {
                            listener.get()?.onViewDocument(item, document)
                        }
                    } ?: run { visibility = View.GONE }
                }
            } else {
                binding.buttonDocument.visibility = View.GONE
            }
            // The cancel tap reports the change's own id with isGroup false, the pair
            // deleteApproval uses to find single changes.
            binding.buttonCancel.setOnClickListener {
                listener.get()?.onDelete(item.id, false)
            }
            // Holders are recycled, so the previous entry's header, fields and images are cleared
            // before this entry's views are added.
            binding.layoutFields.removeAllViews()
            val headerCardBinding = ItemHeaderCardPendingApprovalBinding.inflate(
                LayoutInflater.from(binding.root.context), binding.root, false
            ).apply {
                // An unrecognised dataAction leaves the header text empty.
                textHeader.text = when (item.dataAction) {
                    "DELETE" -> root.context.getString(R.string.deleted_entity, item.displayName)
                    "UPDATE" -> root.context.getString(R.string.updated_entity, item.displayName)
                    "INSERT" -> root.context.getString(R.string.added_entity, item.displayName)
                    else -> null
                }
                textDate.text = getEventDateString(item.eventDate)
            }
            binding.layoutFields.addView(headerCardBinding.root)
            // Adding at childCount appends, so field blocks follow the header in list order; a
            // DELETE change shows each field's single value instead of from/to.
            item.fields?.forEach { field ->
                binding.layoutFields.addView(
                    getFieldView(field, item.dataAction == "DELETE"), binding.layoutFields.childCount
                )
            }
            item.documentImages?.forEach { image ->
                binding.layoutFields.addView(DocumentWidget(binding.root.context).apply {
                    init(image)
                })
            }
        }
    }

    inner class GroupViewHolder(
        private val binding: ItemPendingApprovalsDepositBinding,
        showFromTo: Boolean,
        showDocumentButton: Boolean,
        listener: WeakReference<OnDeleteApprovalsListener?>,
    ) : ViewHolder<PendingChangesGroup>(binding.root, showFromTo, showDocumentButton, listener) {
        override fun bind(item: PendingChangesGroup) {
            // Groups never show a document button, even when showDocumentButton is true.
            binding.buttonDocument.visibility = View.GONE
            binding.buttonCancel.setOnClickListener {
                // Reports the group id with isGroup true, so deleteApproval matches it only
                // against group entries.
                listener.get()?.onDelete(item.groupId, true)
            }
            binding.layoutFields.removeAllViews()
            // Each change in the group adds its own header card, field blocks and images in turn,
            // all stacked in the one layoutFields.
            item.pendingChanges.forEach {
                val headerCardBinding = ItemHeaderCardPendingApprovalBinding.inflate(
                    LayoutInflater.from(binding.root.context), binding.root, false
                ).apply {
                    textHeader.text = when (it.dataAction) {
                        "DELETE" -> binding.root.context.getString(R.string.deleted_entity, it.displayName)
                        "UPDATE" -> binding.root.context.getString(R.string.updated_entity, it.displayName)
                        "INSERT" -> binding.root.context.getString(R.string.added_entity, it.displayName)
                        else -> null
                    }
                    textDate.text = getEventDateString(it.eventDate)
                }
                binding.layoutFields.addView(headerCardBinding.root)
                it.fields?.forEach { field ->
                    binding.layoutFields.addView(
                        getFieldView(field, it.dataAction == "DELETE"), binding.layoutFields.childCount
                    )
                }
                it.documentImages?.forEach { image ->
                    binding.layoutFields.addView(DocumentWidget(binding.root.context).apply {
                        init(image)
                    })
                }
            }
        }
    }

    /**
     * Implemented by the host; onDelete receives an id plus whether it names a group, the same
     * pair that deleteApproval takes.
     */
    interface OnDeleteApprovalsListener {
        fun onViewDocument(pendingChanges: PendingChanges, document: PendingChangesDocument)
        fun onDelete(pendingChangesId: String, isGroup: Boolean)
    }
}
