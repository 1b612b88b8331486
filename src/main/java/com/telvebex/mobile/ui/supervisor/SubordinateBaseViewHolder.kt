/*
 * Fills a directory row with a subordinate's photo, loaded with the company value, and full name;
 * the class is open for subclasses.
 */
package com.telvebex.mobile.ui.supervisor

import com.telvebex.mobile.databinding.ItemDirectoryBinding
import com.telvebex.mobile.model.Subordinate
import com.telvebex.mobile.ui.common.loadEmployeeImage

open class SubordinateBaseViewHolder(private val binding: ItemDirectoryBinding,
                                     private val company: String) : SubordinateViewHolderAbs(binding.root) {

    override fun bind(subordinate: Subordinate?) {
        // A null subordinate, such as an unloaded paging placeholder, leaves the row's previous
        // image and name in place.
        subordinate?.let {
            loadEmployeeImage(
                subordinate.first_name,
                subordinate.last_name,
                subordinate.profile_image_guid,
                binding.imageEmployee, company, itemView.context
            )
            binding.textName.text = subordinate.first_name + " " + subordinate.last_name
        }
    }
}
