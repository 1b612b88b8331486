/*
 * Shows favorite employees in a RecyclerView with two modes: in view mode a tap opens the
 * employee's details, and in editing mode a handle starts drag reordering through an external
 * ItemTouchHelper. Drags swap both the rows and their ordering values in data. Dismissals remove
 * the row and report it through the removal callback. Switching back to view mode re-sorts data by
 * ordering.
 */
package com.telvebex.mobile.ui.directory.favorites

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.databinding.ItemDirectoryFavoriteBinding
import com.telvebex.mobile.model.FavoriteEmployee
import com.telvebex.mobile.ui.custom_views.InitialsDrawable
import com.telvebex.mobile.ui.custom_views.ItemTouchHelperAdapter
import com.telvebex.mobile.util.showOrDisappear
import com.squareup.picasso.Picasso
import java.lang.ref.WeakReference
import kotlin.properties.Delegates

class FavoritesAdapter (
    private val openEmployeeDetails: (FavoriteEmployee) -> Unit,
    private val onRemoveFromFavorites: (FavoriteEmployee) -> Unit,
    private val company: String
) : RecyclerView.Adapter<FavoritesAdapter.ViewHolder>(), ItemTouchHelperAdapter{

    /**
     * Held weakly so the adapter does not keep the helper alive; once it is cleared or never set,
     * pressing the handle starts no drag.
     */
    var touchHelper: WeakReference<ItemTouchHelper>? = null

    /**
     * Every switch into VIEW sorts by ordering, but only a switch from EDITING rebinds each row,
     * so the handles hide and taps open details again.
     */
    var state: State by Delegates.observable(State.VIEW) { _, oldValue, newValue ->
        if (newValue == State.VIEW) {
            if (data.size > 1) {
                data.sortBy { it.ordering }
            }
            if (oldValue == State.EDITING) {
                data.forEachIndexed { index, _ -> notifyItemChanged(index) }
            }
        }
    }

    var data: MutableList<FavoriteEmployee> = mutableListOf()
        set(value) {
            val size = field.size
            field = value
            // Picks the narrowest notification: 0 to 4 items inserts rows 0..3, 3 items to none
            // removes rows 0..2, and any other change, such as 0 to 0 or 3 to 5, refreshes
            // everything.
            if (size == 0 && value.isNotEmpty()) {
                notifyItemRangeInserted(0, value.size)
            } else {
                if (size > value.size && value.isEmpty()) {
                    notifyItemRangeRemoved(0, size)
                } else {
                    notifyDataSetChanged()
                }
            }
        }

    inner class ViewHolder(
        private val binding: ItemDirectoryFavoriteBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(employee: FavoriteEmployee) {
            setupTransition()
            setupMoveButton()
            loadEmployeeImage(employee)
            setupInfo(employee)
        }

        private fun setupTransition() {
            // The position keeps shared-element names unique per row, for example "transition2"
            // for the third row.
            ViewCompat.setTransitionName(binding.imageEmployee, "transition$adapterPosition")
        }

        private fun setupMoveButton() {
            with (binding.buttonMove) {
                showOrDisappear(state == State.EDITING)
                setOnTouchListener { view, event ->
                    if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                        if (state == State.EDITING) {
                            // Drag starts as soon as the handle is pressed, and only while
                            // editing.
                            touchHelper?.get()?.startDrag(this@ViewHolder)
                        }
                    }
                    if (event.actionMasked == MotionEvent.ACTION_UP) {
                        // Calling performClick on release keeps click and accessibility handling
                        // working for a view with a custom touch listener.
                        view.performClick()
                    }
                    // Returning false leaves the event unconsumed.
                    return@setOnTouchListener false
                }
            }
        }

        private fun loadEmployeeImage(employee: FavoriteEmployee) {
            // The initials image is shown at once and stays if the employee has no URL or Picasso
            // fails, since it is also the error image.
            val drawable = InitialsDrawable.create(
                context = itemView.context,
                initials = employee.initials.orEmpty()
            )
            binding.imageEmployee.setImageDrawable(drawable)

            employee.getImageUrl(company)?.let { imageUrl ->
                Picasso.get()
                    .load(imageUrl)
                    .noPlaceholder()
                    .error(drawable)
                    .into(binding.imageEmployee)
            }
        }

        private fun setupInfo(employee: FavoriteEmployee) {
            with ("${employee.first_name} ${employee.last_name}") {
                binding.textName.text = this
            }
            binding.textPhone.text = employee.position
            binding.root.setOnClickListener {
                // Taps are ignored while editing, so reordering cannot open details.
                if (state == State.VIEW) {
                    openEmployeeDetails(employee)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDirectoryFavoriteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int = data.size

    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        // Swaps rows and their ordering values so that ordering stays tied to position: A
        // (ordering 1) at 0 and B (ordering 2) at 1 become B with ordering 1 and A with ordering
        // 2.
        val fromTicket = data[fromPosition]
        val toTicket = data[toPosition]
        // Read before the first assignment changes toTicket's ordering
        val toOrdering = toTicket.ordering

        data[fromPosition] = toTicket
        data[fromPosition].ordering = fromTicket.ordering

        data[toPosition] = fromTicket
        data[toPosition].ordering = toOrdering

        notifyItemMoved(fromPosition, toPosition)
    }

    override fun onItemDismiss(position: Int) {
        // The removed item goes to the callback only after the adapter is notified.
        val favoriteEmployee = data.removeAt(position)
        notifyItemRemoved(position)
        onRemoveFromFavorites(favoriteEmployee)
    }

    private fun swap(list: MutableList<FavoriteEmployee>, fromPosition: Int, toPosition: Int) {
        val fromTicket = list[fromPosition]
        val toTicket = list[toPosition]

        fromTicket.ordering = toTicket.ordering.also { toTicket.ordering = fromTicket.ordering }

        list[fromPosition] = toTicket
        list[toPosition] = fromTicket
    }

    private fun calculateDiff(oldList: List<FavoriteEmployee>, newList: List<FavoriteEmployee>): DiffUtil.DiffResult {
        val diffCallback = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return oldList.size
            }

            override fun getNewListSize(): Int {
                return newList.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return oldList[oldItemPosition].employeeId == newList[newItemPosition].employeeId
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return oldList[oldItemPosition] == newList[newItemPosition]
            }

        }
        return DiffUtil.calculateDiff(diffCallback)
    }

    enum class State {
        VIEW,
        EDITING
    }

}
