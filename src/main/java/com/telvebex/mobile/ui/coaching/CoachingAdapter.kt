/*
 * Adapts a mixed list of Coaching rows and None placeholder rows for a RecyclerView with sticky
 * headers that split rows into pending and seen groups. getItemViewType chooses a holder by each
 * element's runtime class, and onBindViewHolder just calls holder.bind(), which reads its own row
 * from data. getHeaderId gives each Coaching a group from its employeeAcknowledgement, while a
 * None row carries its group id in its type field. HeaderHolder turns that id back into a label.
 * Row clicks pass the Coaching to the listener, which is held only weakly.
 */
package com.telvebex.mobile.ui.coaching

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.ItemCoachingBinding
import com.telvebex.mobile.databinding.ItemHeaderBinding
import com.telvebex.mobile.databinding.ItemNoneBinding
import com.telvebex.mobile.invalidateDate
import com.telvebex.mobile.model.Coaching
import com.telvebex.mobile.model.CoachingSettings
import com.squareup.picasso.Picasso
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter
import java.io.File
import java.lang.ref.WeakReference
import org.joda.time.DateTime

class CoachingAdapter(
    data: List<Any>,
    listener: OnSelectCoachingListener,
    private val coachingSettings: CoachingSettings
) : RecyclerView.Adapter<CoachingAdapter.ViewHolder>(),
    StickyRecyclerHeadersAdapter<CoachingAdapter.HeaderHolder> {

    companion object {
        const val TYPE_ITEM = 105
        const val TYPE_NONE = 110
        /**
         * Header ids returned by getHeaderId; only these two values get a label in HeaderHolder.
         */
        const val HEADER_PENDING = 120L
        const val HEADER_SEEN = 130L
    }

    /**
     * Reassigning this list does not refresh the RecyclerView, so the caller must also call one of
     * the notify methods.
     */
    var data = data
    /**
     * Weak reference so the adapter does not keep the listener alive; once it is collected, clicks
     * do nothing.
     */
    private val mListener = WeakReference(listener)

    inner class HeaderHolder(private val binding: ItemHeaderBinding)
        : RecyclerView.ViewHolder(binding.root) {

        // Uses the same getHeaderId rule as the rows, so a header's label always matches its
        // group; any other id, such as 0 or an unknown None type, leaves the text null.
        fun bind(position: Int) {
            binding.headerTextView?.text = when (getHeaderId(position)) {
                HEADER_PENDING -> itemView.context.getString(R.string.pending)
                HEADER_SEEN -> itemView.context.getString(R.string.seen)
                else -> null
            }
        }
    }

    abstract class ViewHolder(view: View)
        : RecyclerView.ViewHolder(view) {

        abstract fun bind()
    }

    inner class ItemHolder(private val binding: ItemCoachingBinding) : ViewHolder(binding.root) {
        override fun bind() {
            // Reads the row through adapterPosition, not a bound position, and casts it to
            // Coaching.
            val item = data[adapterPosition] as Coaching

            itemView.setOnClickListener {
                mListener.get()?.openCoachingDetails(item)
            }

            // The year is only shown for coachings outside the current year
            val sameYear = item.coachingDate?.year == DateTime.now().year
            val dateFormat = if (sameYear) "MMM dd" else "MMM dd, yyyy"

            // The formatted date goes through the invalidateDate extension; with no date the whole
            // chain yields null.
            binding.textDate.text = item.coachingDate
                ?.toString(dateFormat)
                ?.let(String::invalidateDate)
            binding.textName.text = item.coach_full_name
            binding.textComment.text = item.coachingComment
            // The icon file is named after iconCssClass inside filesDir/icons, the same folder
            // CoachingBottomSheetDialog lists.
            val iconPath = "${itemView.context.filesDir}/icons/${item.iconCssClass}.png"
            Picasso.get()
                .load(Uri.fromFile(File(iconPath))).into(binding.imageScore)
        }
    }

    inner class NoneHolder(private val binding: ItemNoneBinding) : ViewHolder(binding.root) {
        override fun bind() {

        }
    }

    override fun getItemViewType(position: Int): Int =
        when {
            // Rows that are neither Coaching nor None fall through to super, which returns 0.
            data[position] is Coaching -> TYPE_ITEM
            data[position] is None -> TYPE_NONE
            else -> super.getItemViewType(position)
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        when(viewType) {
            TYPE_ITEM -> {
                ItemHolder(ItemCoachingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false)
                )
            }
            TYPE_NONE -> {
                NoneHolder(ItemNoneBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ))
            }
            else -> {
                ItemHolder(ItemCoachingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false))
            }
        }


    override fun onCreateHeaderViewHolder(parent: ViewGroup): HeaderHolder =
        HeaderHolder(ItemHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindHeaderViewHolder(holder: HeaderHolder?, position: Int) {
        holder?.bind(position)
    }

    /**
     * Acknowledged coachings go under SEEN and unacknowledged ones under PENDING; None rows use
     * their own type, and anything else gets 0. Adjacent rows that share an id share one sticky
     * header.
     */
    override fun getHeaderId(position: Int): Long =
        when {
            data[position] is Coaching && (data[position] as Coaching).employeeAcknowledgement ->
                HEADER_SEEN
            data[position] is Coaching && !(data[position] as Coaching).employeeAcknowledgement ->
                HEADER_PENDING
            data[position] is None -> (data[position] as None).type
            else -> 0L
    }

    override fun getItemCount(): Int = data.size

    /**
     * Placeholder row whose type is the header id it appears under.
     */
    data class None(val type: Long)
}
