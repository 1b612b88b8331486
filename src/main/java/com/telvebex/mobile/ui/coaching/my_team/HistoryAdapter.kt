/*
 * Shows coaching records, each paired with an image file, as rows with the coaching date, the
 * employee's short name, an optional acknowledgement status and the image loaded from that file by
 * Picasso. A row tap opens the record's details and the bin icon asks for its deletion, both
 * through the listener. The listener is held through a weak reference, so these callbacks are
 * skipped once it is collected. The pending flag hides the status text on every row.
 */
package com.telvebex.mobile.ui.coaching.my_team

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.ItemHistoryCoachingPeopleBinding
import com.telvebex.mobile.model.EmployeeCoaching
import com.telvebex.mobile.ui.coaching.OnSelectEmployeeCoachingListener
import com.squareup.picasso.Picasso
import java.io.File
import java.lang.ref.WeakReference

class HistoryAdapter(val data: MutableList<Pair<EmployeeCoaching, File>>, listener: OnSelectEmployeeCoachingListener, val pending: Boolean) :
    RecyclerView.Adapter<HistoryAdapter.ItemHolder>() {

    inner class ItemHolder(private val binding: ItemHistoryCoachingPeopleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Set once per holder and reads the position at click time, so after recycling it
            // targets the row the holder currently shows.
            binding.ivBin.setOnClickListener {
                mListener.get()?.deleteCoaching(data[adapterPosition].first)
            }
        }

        fun bind() {
            val item = data[adapterPosition]

            // When pending is false, the status reads seen only if employeeAcknowledgement is
            // true; false, or a null coaching, reads pending.
            binding.textStatus.isVisible = !pending
            // The date is null when coaching or coachingDate is null.
            binding.textDate.text = item.first.coaching?.coachingDate?.toString("MM/dd/yy")
            binding.textEmployee.text = item.first.shortFullName

            if (!pending) {
                binding.textStatus.text = if (item.first.coaching?.employeeAcknowledgement == true) {
                    itemView.context.getString(R.string.seen)
                } else {
                    itemView.context.getString(R.string.pending)
                }
            }

            Picasso.get().load(Uri.fromFile(item.second)).into(binding.imageScore)

            binding.root.setOnClickListener {
                mListener.get()?.openCoachingDetails(item.first)
            }

            // The bin icon is shown only when allowDeletion is true; a null coaching or a null
            // flag hides it.
            binding.ivBin.isVisible = item.first.coaching?.allowDeletion ?: false
        }
    }

    private val mListener: WeakReference<OnSelectEmployeeCoachingListener> = WeakReference(listener)

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
        ItemHolder(
            ItemHistoryCoachingPeopleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount() = data.size
}
