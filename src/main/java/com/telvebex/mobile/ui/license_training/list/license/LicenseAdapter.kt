/*
 * Binds license entries into list rows. onCreateViewHolder inflates one row and gives it the
 * adapter's click callback. bind runs the base holder's bind and then fills the code, description,
 * state and date fields. Blank text or a null date hides that field's view, and the arrow trades
 * places with a pending marker when the item has pending fields.
 */
package com.telvebex.mobile.ui.license_training.list.license

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.telvebex.mobile.fullFormat
import com.telvebex.mobile.databinding.ItemLicenseBinding
import com.telvebex.mobile.model.EmployeeDataItem
import com.telvebex.mobile.model.license.LicenseData
import com.telvebex.mobile.ui.license_training.list.BaseItemAdapter

class LicenseAdapter(
    private val onLicenseClick: (EmployeeDataItem<LicenseData>) -> Unit
) : BaseItemAdapter<LicenseData>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LicenseViewHolder {
        // Passing parent with attachToRoot false gives the row the RecyclerView's layout params
        // without attaching it here, because the RecyclerView attaches rows itself.
        val binding = ItemLicenseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LicenseViewHolder(binding, onLicenseClick)
    }

    inner class LicenseViewHolder(
        private val binding: ItemLicenseBinding,
        onLicenseClick: (EmployeeDataItem<LicenseData>) -> Unit
    ) : BaseItemAdapter.BaseLicenseViewHolder<LicenseData>(binding.root, onLicenseClick) {

        override fun bind(item: EmployeeDataItem<LicenseData>) {
            super.bind(item)

            with(binding) {
                tvCodeValue.text = item.data.licenseCode

                tvDesc.text = item.data.codeDescription
                // Here the description view itself is hidden rather than a group. The code value
                // has no visibility toggle in this method.
                tvDesc.visibility = if (item.data.codeDescription.isNotBlank()) View.VISIBLE else View.GONE

                tvStateValue.text = item.data.state
                stateGroup.visibility = if (item.data.state.isNotBlank()) View.VISIBLE else View.GONE

                // A null examDate makes the safe call yield null text and hides the exam group. A
                // non-null date is shown through fullFormat. The expiration row below follows the
                // same rule.
                tvExamDateValue.text = item.data.examDate?.fullFormat()
                examGroup.visibility = if (item.data.examDate != null) View.VISIBLE else View.GONE

                tvExpiresValue.text = item.data.expirationDate?.fullFormat()
                expGroup.visibility = if (item.data.expirationDate != null) View.VISIBLE else View.GONE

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
