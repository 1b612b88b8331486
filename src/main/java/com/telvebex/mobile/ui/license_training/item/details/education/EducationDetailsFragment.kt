/*
 * Shows the education fields tab. It uses the activity's shared view model and rebuilds the field
 * views whenever bundle emits.
 */
package com.telvebex.mobile.ui.license_training.item.details.education

import androidx.fragment.app.activityViewModels
import com.telvebex.mobile.App
import com.telvebex.mobile.model.license.EducationData
import com.telvebex.mobile.ui.base.FieldsInitializer
import com.telvebex.mobile.ui.license_training.item.base.education.BaseEducationFragment

class EducationDetailsFragment : BaseEducationFragment<EducationData, EducationDetailsViewModel>() {

    override fun inject() {
        App.appComponent.inject(this)
    }

    override val viewModel: EducationDetailsViewModel by activityViewModels { factory }

    companion object {
        @JvmStatic
        fun newInstance() = EducationDetailsFragment()
    }

    override fun observeViewModel() {
        // Calling super first keeps the observers registered by the base class.
        super.observeViewModel()
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // is never touched after that.
        viewModel.bundle.observe(viewLifecycleOwner) {
            // Each emission fills layoutFields from employeeDataItem, leaving out the fields
            // listed in hiddenFields.
            FieldsInitializer.initFields(
                it.employeeDataItem,
                it.hiddenFields,
                binding.layoutFields
            )
        }
    }
}
