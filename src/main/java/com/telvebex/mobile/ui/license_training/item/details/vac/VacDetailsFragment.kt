/*
 * Fields tab of the vaccination details screen. It uses the activity-scoped VacDetailsViewModel
 * shared with the activity and the documents tab. Each emitted bundle rebuilds the field views
 * from its employee data and hidden-field list.
 */
package com.telvebex.mobile.ui.license_training.item.details.vac

import androidx.fragment.app.activityViewModels
import com.telvebex.mobile.App
import com.telvebex.mobile.model.license.VaccinationData
import com.telvebex.mobile.ui.base.FieldsInitializer
import com.telvebex.mobile.ui.license_training.item.base.vac.BaseVacFragment
import kotlin.jvm.JvmStatic

class VacDetailsFragment :
    BaseVacFragment<VaccinationData, VacDetailsViewModel>() {

    override val viewModel by activityViewModels<VacDetailsViewModel> { factory }

    override fun inject() {
        App.appComponent.inject(this)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Tied to viewLifecycleOwner, so the observer ends with the view and receives the latest
        // bundle again when the view is recreated.
        viewModel.bundle.observe(viewLifecycleOwner) {
            FieldsInitializer.initFields(it.employeeDataItem, it.hiddenFields, binding.layoutFields)
        }
        viewModel.docsToShow.observe(viewLifecycleOwner) {
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = VacDetailsFragment()
    }
}
