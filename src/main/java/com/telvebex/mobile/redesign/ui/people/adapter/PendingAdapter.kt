/*
 * Shows a list of employee coaching entries, each paired with an image file, and passes row taps
 * and delete taps to a listener. Each holder reads its row from the shared data list by adapter
 * position, so that list must stay in step with the adapter's change notifications. When the
 * pending flag is set, the status text is hidden. Otherwise the status reads seen or pending from
 * the employee's acknowledgement.
 */
package com.telvebex.mobile.redesign.ui.people.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.ItemPendingCoachingPeopleBinding
import com.telvebex.mobile.model.EmployeeCoaching
import com.telvebex.mobile.ui.coaching.OnSelectEmployeeCoachingListener
import com.squareup.picasso.Picasso
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.lang.ref.WeakReference

class PendingAdapter(
    val data: MutableList<Pair<EmployeeCoaching, File>>,
    listener: OnSelectEmployeeCoachingListener,
    val pending: Boolean
) :
    RecyclerView.Adapter<PendingAdapter.ItemHolder>() {
    /**
     * Held weakly, so the adapter does not keep the listener alive; once it is collected, taps do
     * nothing.
     */
    private val mListener: WeakReference<OnSelectEmployeeCoachingListener> = WeakReference(listener)

    inner class ItemHolder(private val binding: ItemPendingCoachingPeopleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Set once per holder, and it reads the position at click time, so a recycled holder
            // deletes the row it now shows; NO_POSITION during layout changes is ignored.
            binding.ivBin.setOnClickListener {
                val position = this.adapterPosition
                if (position != RecyclerView.NO_POSITION)
                    mListener.get()?.deleteCoaching(data[position].first)
            }
        }

        fun bind() {
            val item = data[adapterPosition]

            binding.textStatus.visibility = if (pending) View.GONE else View.VISIBLE

            binding.textDate.text = item.first.coaching?.coachingDate?.toString("MM/dd/yy")
            binding.textEmployee.text = item.first.shortFullName

            // The status text is only filled when the row is not pending, matching the visibility
            // set above.
            if (!pending) {
                binding.textStatus.text = if (item.first.coaching?.employeeAcknowledgement!!)
                    itemView.context.getString(R.string.seen)
                else itemView.context.getString(R.string.pending)
            }

            // Picasso loads the paired local file into the score image.
            Picasso.get().load(Uri.fromFile(item.second)).into(binding.imageScore)

            binding.root.setOnClickListener { mListener.get()?.openCoachingDetails(item.first) }
            // The bin shows only when allowDeletion is true; a null coaching or null flag hides
            // it.
            binding.ivBin.visibility = if (item.first.coaching?.allowDeletion == true)
                View.VISIBLE else View.GONE

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val binding = ItemPendingCoachingPeopleBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ItemHolder(binding)
    }

    /**
     * bind takes no position argument and reads the holder's own adapterPosition instead.
     */
    override fun onBindViewHolder(holder: ItemHolder, position: Int) = holder.bind()

    override fun getItemCount(): Int = data.size
}
