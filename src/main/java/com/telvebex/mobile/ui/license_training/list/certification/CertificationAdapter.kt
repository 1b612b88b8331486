/*
 * A RecyclerView adapter that fills the certification row layout for each item. Clicks are passed
 * to the callback through the base view holder. Optional rows are hidden when their value is blank
 * or missing, and rows with pending changes show a marker instead of the arrow.
 */
package com.telvebex.mobile.ui.license_training.list.certification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.telvebex.mobile.databinding.ItemCertificationBinding
import com.telvebex.mobile.fullFormat
import com.telvebex.mobile.model.EmployeeDataItem
import com.telvebex.mobile.model.license.CertificationData
import com.telvebex.mobile.ui.license_training.list.BaseItemAdapter

class CertificationAdapter(
    private val onCertClick: (EmployeeDataItem<CertificationData>) -> Unit
) : BaseItemAdapter<CertificationData>() {

    /**
     * Inflated with attachToRoot false, because the RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CertificationViewHolder {
        val binding = ItemCertificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CertificationViewHolder(binding, onCertClick)
    }

    inner class CertificationViewHolder(
        private val binding: ItemCertificationBinding,
        onCertClick: (EmployeeDataItem<CertificationData>) -> Unit
    ) : BaseLicenseViewHolder<CertificationData>(binding.root, onCertClick) {

        override fun bind(item: EmployeeDataItem<CertificationData>) {
            // The base class binds its shared state first, then this class fills the certification
            // fields.
            super.bind(item)
            binding.tvCodeValue.text = item.data.certificationCode
            binding.tvDescValue.text = item.data.description
            binding.tvCertNumValue.text = item.data.certificationNumber
            // isBlank treats empty and whitespace-only numbers alike, so both hide the number row.
            binding.groupNumber.isVisible = !item.data.certificationNumber.isBlank()
            // A null date leaves the text null and hides its group on the next line.
            binding.tvEffectiveValue.text = item.data.effectiveDate?.fullFormat()
            binding.groupEffective.isVisible = item.data.effectiveDate != null
            binding.tvExpiresValue.text = item.data.expirationDate?.fullFormat()
            binding.groupExpr.isVisible = item.data.expirationDate != null
            binding.groupDescr.isVisible = !item.data.description.isBlank()
            // Exactly one of the pending marker and the arrow is visible, so the two never
            // overlap.
            if (item.pendingFields.isEmpty()) {
                binding.viewPending.isVisible = false
                binding.ivArrow.isVisible = true
            } else {
                binding.viewPending.isVisible = true
                binding.ivArrow.isVisible = false
            }
        }
    }
}
