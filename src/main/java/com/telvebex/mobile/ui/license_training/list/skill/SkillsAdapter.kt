/*
 * Binds skill rows for the license list. The base adapter handles item storage and the click
 * callback. The view holder fills in code, description, date and proficiency, and shows the
 * pending marker instead of the arrow when the item has pending fields.
 */
package com.telvebex.mobile.ui.license_training.list.skill

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.telvebex.mobile.databinding.ItemSkillBinding
import com.telvebex.mobile.fullFormat
import com.telvebex.mobile.model.EmployeeDataItem
import com.telvebex.mobile.model.license.SkillData
import com.telvebex.mobile.ui.license_training.list.BaseItemAdapter

class SkillsAdapter(
    private val onSkillClick: (EmployeeDataItem<SkillData>) -> Unit,
) : BaseItemAdapter<SkillData>() {

    /**
     * `viewType` is ignored because every row uses the same skill layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = SkillViewHolder(
        ItemSkillBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ), onSkillClick
    )

    inner class SkillViewHolder(
        private val binding: ItemSkillBinding,
        onSkillClick: (EmployeeDataItem<SkillData>) -> Unit
    ) : BaseLicenseViewHolder<SkillData>(
        binding.root,
        onSkillClick
    ) {

        // Every visibility is set both ways on each bind, so a recycled row never keeps a label
        // shown from an earlier item. Text is also set on views that end up hidden.
        override fun bind(item: EmployeeDataItem<SkillData>) {
            super.bind(item)
            binding.tvCodeValue.text = item.data.skillCode
            binding.tvCodeDesc.text = item.data.codeDescription
            // A blank value such as "  " counts as missing, so both null and whitespace-only
            // descriptions hide the view.
            binding.tvCodeDesc.isVisible = !item.data.codeDescription.isNullOrBlank()
            binding.tvDescription.isVisible = !item.data.skillDescription.isNullOrBlank()
            binding.tvDescriptionValue.text = item.data.skillDescription
            binding.tvDescriptionValue.isVisible = !item.data.skillDescription.isNullOrBlank()
            // Null hides both the date label and its value, and `?.` then sets the text to null
            // instead of calling `fullFormat()`.
            binding.tvDate.isVisible = item.data.date != null
            binding.tvDateValue.isVisible = item.data.date != null
            binding.tvDateValue.text = item.data.date?.fullFormat()
            binding.tvProf.isVisible = !item.data.proficiency.isNullOrBlank()
            binding.tvProfValue.isVisible = !item.data.proficiency.isNullOrBlank()
            binding.tvProfValue.text = item.data.proficiency

            // The description group follows the same rule as the description views, so all three
            // are shown or hidden together.
            binding.descGroup.isVisible = !item.data.skillDescription.isNullOrBlank()

            // Any pending field swaps the arrow for the pending marker. An empty list shows only
            // the arrow.
            if (item.pendingFields.isEmpty()) {
                binding.viewPending.visibility = View.GONE
                binding.ivArrow.visibility = View.VISIBLE
            } else {
                binding.viewPending.visibility = View.VISIBLE
                binding.ivArrow.visibility = View.GONE
            }
        }
    }
}
