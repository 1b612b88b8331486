/*
 * Shows the certification tab of an item's details: it injects itself, takes the activity-scoped
 * view model and, besides the base observers, rebuilds the field layout each time the view model's
 * bundle emits.
 */
package com.telvebex.mobile.ui.license_training.item.details.certification

import androidx.fragment.app.activityViewModels
import com.telvebex.mobile.App
import com.telvebex.mobile.model.license.CertificationData
import com.telvebex.mobile.ui.base.FieldsInitializer
import com.telvebex.mobile.ui.license_training.item.base.cert.BaseCertificationFragment

class CertificationDetailsFragment : BaseCertificationFragment<CertificationData, CertificationDetailsViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance() = CertificationDetailsFragment()
    }

    /**
     * Scoped to the activity, so any fragment in that activity asking for this type shares one
     * instance and its loaded item.
     */
    override val viewModel: CertificationDetailsViewModel by activityViewModels { factory }

    override fun inject() {
        App.appComponent.inject(this)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.bundle.observe(viewLifecycleOwner) {
            FieldsInitializer.initFields(it.employeeDataItem, it.hiddenFields, binding.layoutFields)
        }
    }
}
