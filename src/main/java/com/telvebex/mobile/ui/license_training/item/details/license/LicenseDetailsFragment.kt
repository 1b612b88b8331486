/*
 * Shows a license's fields. Each value emitted by the activity-shared view model's bundle rebuilds
 * layoutFields from its employee data item, leaving out the listed hidden fields.
 */
package com.telvebex.mobile.ui.license_training.item.details.license

import androidx.fragment.app.activityViewModels
import com.telvebex.mobile.App
import com.telvebex.mobile.model.license.LicenseData
import com.telvebex.mobile.ui.base.FieldsInitializer
import com.telvebex.mobile.ui.license_training.item.base.license.BaseLicenseFragment
import kotlin.jvm.JvmStatic

class LicenseDetailsFragment :
    BaseLicenseFragment<LicenseData, LicenseDetailViewModel>() {

    override val viewModel by activityViewModels<LicenseDetailViewModel> { factory }

    override fun inject() {
        App.appComponent.inject(this)
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // viewLifecycleOwner stops the observer when the view is destroyed, so binding is never
        // touched without a view and a recreated view does not pile up observers.
        viewModel.bundle.observe(viewLifecycleOwner) {
            FieldsInitializer.initFields(
                it.employeeDataItem,
                it.hiddenFields,
                binding.layoutFields
            )
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): LicenseDetailsFragment = LicenseDetailsFragment()
    }
}
