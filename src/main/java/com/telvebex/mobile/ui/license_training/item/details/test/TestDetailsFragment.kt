/*
 * Shows the test details tab, reusing the base test screen behavior, and rebuilds the field layout
 * each time the view model emits a new bundle.
 */
package com.telvebex.mobile.ui.license_training.item.details.test

import androidx.fragment.app.activityViewModels
import com.telvebex.mobile.App
import com.telvebex.mobile.model.license.VaccinationData
import com.telvebex.mobile.ui.base.FieldsInitializer
import com.telvebex.mobile.ui.license_training.item.base.test.BaseTestFragment

class TestDetailsFragment : BaseTestFragment<VaccinationData, TestDetailsViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(): TestDetailsFragment = TestDetailsFragment()
    }

    // Shared with the activity, created through the injected factory
    override val viewModel: TestDetailsViewModel by activityViewModels { factory }

    override fun inject() {
        App.appComponent.inject(this)
    }

    override fun observeViewModel() {
        // Calling super keeps the observers registered by the base fragment.
        super.observeViewModel()
        viewModel.bundle.observe(viewLifecycleOwner) { bundle ->
            with(bundle) {
                // Hidden fields are passed along so that the initializer can leave them out of the
                // layout.
                FieldsInitializer.initFields(employeeDataItem, hiddenFields, binding.layoutFields)
            }
        }

        viewModel.docsToShow.observe(viewLifecycleOwner) { }
    }
}
