/*
 * Shows employees in a RecyclerView list, with an avatar, full name and position in each row. Rows
 * are bound from the current data list by adapter position. Tapping a row hands its avatar view
 * and employee to the listener, which can use the view for a shared-element transition. Avatars
 * start as an initials drawable, which is replaced by the remote image when a URL is available.
 */
package com.telvebex.mobile.ui.directory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.databinding.ItemDirectoryBinding
import com.telvebex.mobile.getImageUrl
import com.telvebex.mobile.getInitials
import com.telvebex.mobile.model.Employee
import com.telvebex.mobile.ui.custom_views.InitialsDrawable
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import de.hdodenhof.circleimageview.CircleImageView
import java.lang.ref.WeakReference
import kotlin.properties.Delegates

class DirectoryAdapter(listener: OnDirectoryItemListener? = null,
                       private val company: String) :
    RecyclerView.Adapter<DirectoryAdapter.ViewHolder>() {

    /**
     * The listener is held weakly, so the adapter does not keep it alive; once it is collected,
     * taps do nothing.
     */
    private val mListener = WeakReference(listener)

    interface OnDirectoryItemListener {

        fun openEmployeeDetails(imageEmployee: CircleImageView, employee: Employee)
    }

    /**
     * Only assigning a new list refreshes the view; adding to the current list in place sends no
     * notification.
     */
    var data: MutableList<Employee> by Delegates.observable(arrayListOf()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder =
        ViewHolder(ItemDirectoryBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false))

    inner class ViewHolder(private val binding: ItemDirectoryBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            // A position-based name such as "transition3" gives each row's avatar its own
            // transition name.
            ViewCompat.setTransitionName(binding.imageEmployee, "transition$adapterPosition")
            val employee = data[adapterPosition]
            val employeeImage: CircleImageView = binding.imageEmployee
            loadEmployeeImage(employee, employeeImage)
            binding.textName.text = employee.first_name + " " + employee.last_name
            binding.textDescription.text = employee.position
            binding.root.setOnClickListener {
                mListener.get()?.let { listener ->
                    listener.openEmployeeDetails(binding.imageEmployee, employee)
                }
            }
        }

        private fun loadEmployeeImage(employee: Employee, imageView: CircleImageView) {
            val context = itemView.context
            val initials = getInitials(employee.first_name, employee.last_name)
            // Set first so the avatar is never blank while loading, and reused as the error image.
            // Null initials become an empty string.
            val mDrawableBuilder = InitialsDrawable.create(context, initials ?: "")
            imageView.setImageDrawable(mDrawableBuilder)
            getImageUrl(company, employee.profile_image_id)?.let {
                Picasso.get().load(it)
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .noPlaceholder()
                    .error(mDrawableBuilder)
                    .into(imageView)
            }

        }
    }

}
