/*
 * Binds education entries into list rows. onCreateViewHolder inflates one row and gives it the
 * click callback passed to the adapter. bind fills that row after the base holder's own bind has
 * run. Optional rows are hidden when their text is blank, and the arrow trades places with a
 * pending marker when the item has pending fields.
 */
package com.telvebex.mobile.ui.license_training.list.education

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.telvebex.mobile.databinding.ItemEducationBinding
import com.telvebex.mobile.model.EmployeeDataItem
import com.telvebex.mobile.model.license.EducationData
import com.telvebex.mobile.ui.license_training.list.BaseItemAdapter

class EducationAdapter(
    private val onEducationClick: (EmployeeDataItem<EducationData>) -> Unit
) : BaseItemAdapter<EducationData>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EducationViewHolder {
        val binding = ItemEducationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EducationViewHolder(binding, onEducationClick)
    }

    inner class EducationViewHolder(
        private val binding: ItemEducationBinding,
        onCertClick: (EmployeeDataItem<EducationData>) -> Unit
    ) : BaseItemAdapter.BaseLicenseViewHolder<EducationData>(binding.root, onCertClick) {

        override fun bind(item: EmployeeDataItem<EducationData>) {
            super.bind(item)

            with(binding) {
                tvDesc.text = item.data.school

                tvYearsAttendedValue.text = item.data.years
                // The text is set even when the row is hidden. isNotBlank treats empty and
                // whitespace-only values alike, so years of "  " hides the whole years group, the
                // same as an empty string.
                groupYears.visibility = if (item.data.years.isNotBlank()) View.VISIBLE else View.GONE

                tvClassesValue.text = item.data.classes
                groupClasses.visibility = if (item.data.classes.isNotBlank()) View.VISIBLE else View.GONE

                tvGPAValue.text = item.data.gpa
                groupGPA.visibility = if (item.data.gpa.isNotBlank()) View.VISIBLE else View.GONE

                tvAwardsValue.text = item.data.awards
                groupAwards.visibility = if (item.data.awards.isNotBlank()) View.VISIBLE else View.GONE

                // Exactly one of the marker and the arrow is visible. No pending fields shows the
                // arrow; any pending field shows only the marker.
                if (item.pendingFields.isEmpty()) {
                    viewPending.visibility = View.GONE
                    ivArrow.visibility = View.VISIBLE
                } else {
                    viewPending.visibility = View.VISIBLE
                    ivArrow.visibility = View.GONE
                }
            }
        }
    }
}
