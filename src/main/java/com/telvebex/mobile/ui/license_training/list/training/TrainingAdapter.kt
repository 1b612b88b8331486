/*
 * Renders training records as list rows, hiding each optional field when its value is blank or
 * null and showing a pending marker for rows with pending fields. The constructor's click callback
 * is stored in a private field, and onCreateViewHolder passes it to each TrainingViewHolder, which
 * hands it to the base holder.
 */
package com.telvebex.mobile.ui.license_training.list.training

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telvebex.mobile.fullFormat
import com.telvebex.mobile.databinding.ItemTrainingBinding
import com.telvebex.mobile.model.EmployeeDataItem
import com.telvebex.mobile.model.license.TrainingData
import com.telvebex.mobile.ui.license_training.list.BaseItemAdapter

class TrainingAdapter(
    onTrainingClick: (EmployeeDataItem<TrainingData>) -> Unit,
) :
    BaseItemAdapter<TrainingData>() {

    private val onTrainingClick: (EmployeeDataItem<TrainingData>) -> Unit

    init {
        this.onTrainingClick = onTrainingClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainingViewHolder {
        val binding =
            ItemTrainingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TrainingViewHolder(binding, onTrainingClick)
    }

    inner class TrainingViewHolder(
        private val binding: ItemTrainingBinding,
        onTrainingClick: (EmployeeDataItem<TrainingData>) -> Unit,
    ) : BaseItemAdapter.BaseLicenseViewHolder<TrainingData>(binding.root, onTrainingClick) {

        override fun bind(item: EmployeeDataItem<TrainingData>) {
            super.bind(item)
            binding.tvCodeValue.text = item.data.trainingCode
            with(binding.tvDesc) {
                text = item.data.codeDescription
                // The text is set even when hidden. A description of only spaces is blank, so the
                // view becomes GONE.
                visibility = if (item.data.codeDescription.isNotBlank()) View.VISIBLE else View.GONE
            }
            with(binding.tvLevelValue) {
                text = item.data.level
                // Visibility is toggled on groupLevel rather than on the value view itself.
                binding.groupLevel.visibility =
                    if (item.data.level.isNotBlank()) View.VISIBLE else View.GONE
            }
            with(binding.tvRenewalFrequencyValue) {
                text = item.data.renewalFrequency
                binding.groupRevewal.visibility =
                    if (item.data.renewalFrequency.isNotBlank()) View.VISIBLE else View.GONE
            }
            with(binding.tvStartDateValue) {
                // A null startDate sets the text to null and hides groupStart. A non-null date is
                // shown through fullFormat.
                text = item.data.startDate?.fullFormat()
                binding.groupStart.visibility =
                    if (item.data.startDate != null) View.VISIBLE else View.GONE
            }

            with(binding.tvCompletedValue) {
                // endDate feeds the completed field, which hides groupCompleted when the date is
                // null.
                text = item.data.endDate?.fullFormat()
                binding.groupCompleted.visibility =
                    if (item.data.endDate != null) View.VISIBLE else View.GONE
            }
            with(binding.tvStatus) {
                // Status is uppercased for display, so "active" shows as "ACTIVE". A blank status
                // hides the view.
                text = item.data.status.uppercase()
                visibility = if (item.data.status.isNotBlank()) View.VISIBLE else View.GONE
            }

            // With no pending fields, the pending view is GONE and the arrow is shown. Otherwise
            // the arrow becomes INVISIBLE, keeping its space so the row layout does not shift.
            if (item.pendingFields.isEmpty()) {
                binding.viewPending.visibility = View.GONE
                binding.ivArrow.visibility = View.VISIBLE
            } else {
                binding.viewPending.visibility = View.VISIBLE
                binding.ivArrow.visibility = View.INVISIBLE
            }
        }
    }
}
