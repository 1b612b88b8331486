/*
 * Binds paged performance records into rows showing creator name and id, a short date and a
 * comment, grouped under sticky month headers. PagedListAdapter diffs pages with NoteDiffCallback,
 * which matches rows by id and compares their contents with equals. Each record's header id is the
 * millis of its toStartMonth() date, so consecutive records with equal ids share one header. The
 * header holder formats that same id as month and year. Row clicks pass the bound record to the
 * callback given to the constructor.
 */
package com.telvebex.mobile.ui.coaching.performance_log.performance_log

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.telvebex.mobile.databinding.ItemNoteBinding
import com.telvebex.mobile.databinding.ItemNoteHeaderBinding
import com.telvebex.mobile.invalidateDate
import com.telvebex.mobile.model.PerformanceRecord
import com.telvebex.mobile.shortFormat
import com.telvebex.mobile.toStartMonth
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter

import org.joda.time.DateTime

class PerformanceRecordAdapter(
    private val onNoteClickAction: (PerformanceRecord) -> Unit,
) : PagedListAdapter<PerformanceRecord, PerformanceRecordAdapter.PerformanceRecordViewHolder>(
    NoteDiffCallback
), StickyRecyclerHeadersAdapter<PerformanceRecordAdapter.NoteHeaderHolder> {

    /**
     * The record is kept in a field so the single click listener set in init always acts on
     * whatever was bound last; clicks before the first bind do nothing.
     */
    inner class PerformanceRecordViewHolder(
        private val binding: ItemNoteBinding,
        private val onNoteClickAction: (PerformanceRecord) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        private var performanceRecord: PerformanceRecord? = null

        init {
            itemView.setOnClickListener {
                performanceRecord?.run {
                    onNoteClickAction(this)
                }
            }
        }

        fun bind(performanceRecord: PerformanceRecord) {
            this.performanceRecord = performanceRecord
            binding.run {
                // Shows the creator's name followed by the creator's id in parentheses.
                tvName.text = "${performanceRecord.creatorsName} (${performanceRecord.creatorsId})"
                tvDate.text = performanceRecord.date.shortFormat()
                tvComment.text = performanceRecord.comment
            }
        }

    }

    /**
     * Rows count as the same item when their ids match, and equal contents then mean no rebind is
     * needed.
     */
    object NoteDiffCallback : DiffUtil.ItemCallback<PerformanceRecord>() {

        override fun areItemsTheSame(oldItem: PerformanceRecord, newItem: PerformanceRecord): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: PerformanceRecord, newItem: PerformanceRecord): Boolean = oldItem == newItem

    }

    inner class NoteHeaderHolder(private val binding: ItemNoteHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * timestamp is the id from getHeaderId, so the fallback id 0 is formatted as the epoch
         * instant before invalidateDate is applied.
         */
        fun bind(timestamp: Long) {
            binding.tvDate.text = DateTime(timestamp).toString("MMM yyyy").invalidateDate()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PerformanceRecordViewHolder {
        return PerformanceRecordViewHolder(
            ItemNoteBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onNoteClickAction
        )
    }

    override fun onBindViewHolder(holder: PerformanceRecordViewHolder, position: Int) {
        // Null items are skipped, which leaves the holder showing whatever it was bound to before.
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    override fun getHeaderId(position: Int): Long {
        val record = getItem(position)
        // A position with no loaded item or no date falls back to the id 0.
        return record?.date?.toStartMonth()?.millis ?: 0L
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): NoteHeaderHolder {
        return NoteHeaderHolder(
            ItemNoteHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindHeaderViewHolder(holder: NoteHeaderHolder?, position: Int) {
        // The header library's signature allows a null holder, and in that case nothing is bound.
        holder?.bind(getHeaderId(position))
    }

}
