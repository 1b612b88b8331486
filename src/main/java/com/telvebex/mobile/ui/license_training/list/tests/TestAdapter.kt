/*
 * Renders each test record as a list row showing its result text and two formatted dates. The
 * click callback passed to the constructor is held in a private field and handed to every view
 * holder created in onCreateViewHolder, which passes it on to the base view holder.
 */
package com.telvebex.mobile.ui.license_training.list.tests

import android.view.LayoutInflater
import android.view.ViewGroup
import com.telvebex.mobile.fullFormat
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.ItemTestBinding
import com.telvebex.mobile.model.EmployeeDataItem
import com.telvebex.mobile.model.license.VaccinationData
import com.telvebex.mobile.ui.license_training.list.BaseItemAdapter

class TestAdapter(
    onVacClick: (EmployeeDataItem<VaccinationData>) -> Unit,
) :
    BaseItemAdapter<VaccinationData>() {

    private val onVacClick: (EmployeeDataItem<VaccinationData>) -> Unit

    init {
        this.onVacClick = onVacClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VacViewHolder {
        val binding =
            ItemTestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VacViewHolder(binding, onVacClick)
    }

    inner class VacViewHolder(
        private val binding: ItemTestBinding,
        onVacClick: (EmployeeDataItem<VaccinationData>) -> Unit,
    ) : BaseItemAdapter.BaseLicenseViewHolder<VaccinationData>(binding.root, onVacClick) {

        override fun bind(item: EmployeeDataItem<VaccinationData>) {
            // Runs the base holder's bind for the item before the test-specific text views are
            // filled.
            super.bind(item)
            binding.tvResult.text = item.data.testResult
            // A null testTakenOn becomes an empty argument, so the label is still built with a
            // blank date instead of a null argument.
            binding.tvTestTaken.text =
                itemView.context.getString(
                    R.string.test_taken_on_format,
                    item.data.testTakenOn?.fullFormat()
                        ?: ""
                )
            // The received-on date follows the same rule: when testResultReceivedOn is null, the
            // format gets an empty string.
            binding.tvResultReceived.text =
                itemView.context.getString(
                    R.string.result_received_on_format,
                    item.data.testResultReceivedOn?.fullFormat()
                        ?: ""
                )
        }
    }
}
