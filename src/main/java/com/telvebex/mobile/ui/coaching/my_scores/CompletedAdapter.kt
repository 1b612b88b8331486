/*
 * Lists completed coachings in a RecyclerView under sticky month headers. The data list mixes
 * Coaching rows with None placeholders: getItemViewType picks the holder kind, and
 * onBindViewHolder then lets each holder bind itself from its own position. getHeaderId maps every
 * row to the start of its month, so rows from the same month share one header. HeaderHolder turns
 * that same id back into a month label. Clicks on coaching rows go to the listener, which is held
 * weakly.
 */
package com.telvebex.mobile.ui.coaching.my_scores

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.databinding.ItemCoachingBinding
import com.telvebex.mobile.databinding.ItemHeaderBinding
import com.telvebex.mobile.databinding.ItemNoneBinding
import com.telvebex.mobile.invalidateDate
import com.telvebex.mobile.model.Coaching
import com.telvebex.mobile.model.CoachingSettings
import com.telvebex.mobile.toStartMonth
import com.telvebex.mobile.ui.coaching.OnSelectCoachingListener
import com.squareup.picasso.Picasso
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter
import java.io.File
import java.lang.ref.WeakReference
import org.joda.time.DateTime

class CompletedAdapter(listener: OnSelectCoachingListener, private val coachingSettings: CoachingSettings) : RecyclerView.Adapter<CompletedAdapter.ViewHolder>(), StickyRecyclerHeadersAdapter<CompletedAdapter.HeaderHolder> {
    /**
     * Held weakly so the adapter does not keep the listener alive; once it is collected, clicks
     * are silently dropped.
     */
    private val mListener = WeakReference<OnSelectCoachingListener>(listener)

    /**
     * Positions index straight into this list, so view types, bindings and header ids all read the
     * same elements.
     */
    var data: MutableList<Any> = mutableListOf()

    override fun getItemViewType(position: Int): Int {
        return when {
            // Only Coaching and None get their own view types; anything else uses the default
            // type.
            data[position] is Coaching -> TYPE_ITEM
            data[position] is None -> TYPE_NONE
            else -> super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind()
    }

    /**
     * An unknown view type falls back to the coaching row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            TYPE_ITEM -> ItemHolder(ItemCoachingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_NONE -> NoneHolder(ItemNoneBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> ItemHolder(ItemCoachingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): HeaderHolder {
        return HeaderHolder(ItemHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindHeaderViewHolder(holder: HeaderHolder?, position: Int) {
        holder?.bind(position)
    }

    // Items are grouped under a header per month
    override fun getHeaderId(position: Int): Long {
        // Returns the millis of the first of the item's month, so a coaching on the 2nd and one on
        // the 20th of the same month get equal ids and share a header; a Coaching without a date
        // makes `!!` throw, and other element types get 0.
        return when (val item = data[position]) {
            is Coaching -> item.coachingDate?.toStartMonth()?.millis!!
            is None -> item.date.toStartMonth().millis
            else -> 0L
        }
    }

    override fun getItemCount(): Int = data.size

    companion object {
        const val TYPE_ITEM = 105
        const val TYPE_NONE = 110
    }

    inner class ItemHolder(private val binding: ItemCoachingBinding) : ViewHolder(binding.root) {
        override fun bind() {
            // Reads the item at the current adapter position at bind time, so it must be a
            // Coaching.
            val coaching = data[adapterPosition] as Coaching

            binding.root.setOnClickListener {
                mListener.get()?.openCoachingDetails(coaching)
            }

            // The year is printed only for dates outside the current year.
            val patternShortDate = if (coaching.coachingDate?.year == DateTime.now().year) "MMM dd" else "MMM dd, yyyy"
            binding.textDate.text = coaching.coachingDate?.toString(patternShortDate)?.invalidateDate()
            binding.textName.text = coaching.coach_full_name
            binding.textComment.text = coaching.coachingComment

            val dir = itemView.context.filesDir

            // Loads the score icon from the app files directory as icons/<iconCssClass>.png.
            Picasso.get().load(Uri.fromFile(File("$dir/icons/${coaching.iconCssClass}.png"))).into(binding.imageScore)
        }
    }

    inner class NoneHolder(private val binding: ItemNoneBinding) : ViewHolder(binding.root) {
        /**
         * None rows show a static layout and have no data to bind.
         */
        override fun bind() { }
    }

    /**
     * The date only decides which month header the placeholder falls under.
     */
    data class None(var date: DateTime)

    inner class HeaderHolder(private val binding: ItemHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // Rebuilds a DateTime from the header id; the "MMMMM" pattern prints the full month
            // name.
            binding.headerTextView?.text = DateTime(getHeaderId(position)).toString("MMMMM yyyy").invalidateDate()
        }
    }

    /**
     * Lets onBindViewHolder call bind() without knowing which kind of row it holds.
     */
    abstract class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind()
    }
}
