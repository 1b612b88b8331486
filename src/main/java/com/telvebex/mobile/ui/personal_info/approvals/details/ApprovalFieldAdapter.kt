/*
 * A RecyclerView adapter that shows one approval as a single flat list with sticky group headers.
 * Positions run through the approval's own fields, then its document images, then each group's
 * fields in group order, and both getItem and getGroupIndex find a position by subtracting group
 * sizes in turn. getHeaderId gives every field of a group that group's index, so the rows share
 * one header showing the group's action, while the leading items get NON_HEADER_ID. The view type
 * comes from the item's class and field name, and the holders read the shared isInsert flag to
 * decide where the new value goes.
 */
package com.telvebex.mobile.ui.personal_info.approvals.details

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.databinding.ItemApprovalFieldCoachingIconBinding
import com.telvebex.mobile.databinding.ItemApprovalFieldHeaderBinding
import com.telvebex.mobile.databinding.ItemApprovalFieldImageBinding
import com.telvebex.mobile.databinding.ItemApprovalFieldTextBinding
import com.telvebex.mobile.databinding.ItemDocumentsBinding
import com.telvebex.mobile.decodeBase64Image
import com.telvebex.mobile.model.DocumentImage
import com.telvebex.mobile.model.approval.Approval
import com.telvebex.mobile.model.approval.Field
import com.telvebex.mobile.model.approval.Group
import com.squareup.picasso.Picasso
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter
import java.io.File

class ApprovalFieldAdapter(
    approval: Approval,
) : RecyclerView.Adapter<ApprovalFieldAdapter.ItemViewHolder>(),
    StickyRecyclerHeadersAdapter<ApprovalFieldAdapter.ApprovalFieldHeaderViewHolder> {

    /**
     * Fields come before document images, and a null image list adds nothing, so these leading
     * positions never belong to a group.
     */
    private val nonHeaderItems = approval.fields.toMutableList() + (approval.documentImages?.toMutableList() ?: emptyList())
    private val groups = approval.groups
    /**
     * Computed once at construction, for example 3 fields, 1 image and groups of 2 and 4 fields
     * give 10.
     */
    private val itemCount = nonHeaderItems.size + approval.groups.sumOf { it.fields.size }

    // Inserted entities have no previous value, so the new value is shown in the old-value slot.
    private val isInsert =
        approval.entityDataAction == "INSERT" || approval.entityDataAction == "ADD"

    // Positions past the non-header items map, in order, into the fields of each group.
    private fun getItem(position: Int): Any {
        if (position >= nonHeaderItems.size) {
            var adjustedPosition = position - nonHeaderItems.size
            for (group in groups) {
                // With 4 leading items and groups of 2 and 4 fields, position 7 gives an adjusted
                // 3, which passes the first group to become 1 and returns the second group's field
                // 1.
                if (adjustedPosition >= group.fields.size) {
                    adjustedPosition -= group.fields.size
                } else {
                    return group.fields[adjustedPosition]
                }
            }
            // Reached only when the position is past the last field of the last group.
            throw IllegalArgumentException("Wrong position: $position")
        }
        return nonHeaderItems[position]
    }

    /**
     * The lambda shrinks adjustedPosition as a side effect, relying on indexOfFirst visiting
     * groups in order and stopping at the first true, so position 7 in the example above yields
     * group index 1.
     */
    private fun getGroupIndex(position: Int) = if (position >= nonHeaderItems.size) {
        var adjustedPosition = position - nonHeaderItems.size
        groups.indexOfFirst {
            if (adjustedPosition >= it.fields.size) {
                adjustedPosition -= it.fields.size
                false
            } else {
                true
            }
        }.takeIf { it >= 0 } ?: throw IllegalArgumentException("Wrong position: $position")
    } else -1

    /**
     * Meaningful only for grouped positions, since leading positions have index -1.
     */
    private fun getGroup(position: Int) = groups[getGroupIndex(position)]

    /**
     * Any field name other than these two is shown as text, and an item that is neither Field nor
     * DocumentImage throws.
     */
    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is Field -> when (item.name) {
            "ProfileImage" -> VIEW_TYPE_IMAGE
            "IconCssClass" -> VIEW_TYPE_COACHING_ICON
            else -> VIEW_TYPE_TEXT
        }

        is DocumentImage -> VIEW_TYPE_DOCUMENT_IMAGE

        else -> throw IllegalStateException("Unsupported type ${item::class.java.simpleName}")
    }

    /**
     * The else branch serves VIEW_TYPE_DOCUMENT_IMAGE.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder = when (viewType) {
        VIEW_TYPE_TEXT -> ItemTextViewHolder(
            ItemApprovalFieldTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        VIEW_TYPE_IMAGE -> ItemImageViewHolder(
            ItemApprovalFieldImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        VIEW_TYPE_COACHING_ICON -> ItemCoachingViewHolder(
            ItemApprovalFieldCoachingIconBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        else -> ItemDocumentImageViewHolder(
            ItemDocumentsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int = itemCount

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) = holder.bind(getItem(position))

    /**
     * Consecutive rows with the same id share one sticky header.
     */
    override fun getHeaderId(position: Int): Long = getGroupIndex(position).let { groupIndex ->
        return@let if (groupIndex >= 0) {
            groupIndex.toLong()
        } else {
            NON_HEADER_ID
        }
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): ApprovalFieldHeaderViewHolder = ApprovalFieldHeaderViewHolder(
        ItemApprovalFieldHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindHeaderViewHolder(holder: ApprovalFieldHeaderViewHolder, position: Int) = holder.bind(getGroup(position))

    inner class ApprovalFieldHeaderViewHolder(
        private val binding: ItemApprovalFieldHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Group) = with(binding) {
            // The header shows the group's action text rather than a group name.
            textHeader.text = item.entityDataAction
        }
    }

    /**
     * bind takes Any, and each subclass casts to the class that getItemViewType matched for its
     * view type.
     */
    abstract class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: Any)
    }

    inner class ItemTextViewHolder(
        private val binding: ItemApprovalFieldTextBinding
    ) : ItemViewHolder(binding.root) {

        override fun bind(item: Any) {
            (item as Field)
            binding.textFieldTextName.text = item.displayName
            // On an insert this is overwritten just below, and textNewValue is never set, because
            // isInsert is fixed for the whole adapter.
            binding.textOldValue.text = item.oldValue
            if (isInsert) {
                binding.textOldValue.text = item.newValue
            } else {
                binding.textNewValue.text = item.newValue
            }
        }
    }

    inner class ItemImageViewHolder(
        private val binding: ItemApprovalFieldImageBinding
    ) : ItemViewHolder(binding.root) {

        override fun bind(item: Any) {
            (item as Field)
            binding.textFieldImageName.text = item.displayName
            // Both values are Base64 image strings decoded into bitmaps, following the same old
            // and new slot rule as the text holder.
            binding.imageOldValue.setImageBitmap(item.oldValue.decodeBase64Image())
            if (isInsert) {
                binding.imageOldValue.setImageBitmap(item.newValue.decodeBase64Image())
            } else {
                binding.imageNewValue.setImageBitmap(item.newValue.decodeBase64Image())
            }
        }
    }

    inner class ItemCoachingViewHolder(
        private val binding: ItemApprovalFieldCoachingIconBinding
    ) : ItemViewHolder(binding.root) {

        override fun bind(item: Any) {
            (item as Field)
            binding.textFieldTextName.text = item.displayName

            // A blank old value loads no icon into the old slot.
            if (item.oldValue.isNotBlank()) {
                setImage(item.oldValue, binding.ivOldValue)
            }

            if (isInsert) {
                setImage(item.newValue, binding.ivOldValue)
            } else {
                setImage(item.newValue, binding.ivNewValue)
            }
        }

        private fun setImage(name: String, imageView: ImageView) {
            // For the name "star" this resolves to filesDir/icons/star.png.
            val path =
                "${binding.root.context.filesDir}/icons/$name.png"
            // Picasso loads the file asynchronously into the given view.
            Picasso.get().load(Uri.fromFile(File(path))).into(imageView)
        }
    }

    inner class ItemDocumentImageViewHolder(
        private val binding: ItemDocumentsBinding
    ) : ItemViewHolder(binding.root) {

        override fun bind(item: Any) {
            (item as DocumentImage)
            // The document widget handles all rendering of the image entry.
            binding.documentWidget.init(item)
        }
    }

    companion object {
        /**
         * Group indices are never negative, so -1 cannot clash with a real group header id.
         */
        private const val NON_HEADER_ID = -1L
        /**
         * These values link getItemViewType to onCreateViewHolder and only need to stay distinct.
         */
        private const val VIEW_TYPE_TEXT = 0
        private const val VIEW_TYPE_IMAGE = 1
        private const val VIEW_TYPE_DOCUMENT_IMAGE = 2
        private const val VIEW_TYPE_COACHING_ICON = 3
    }
}
