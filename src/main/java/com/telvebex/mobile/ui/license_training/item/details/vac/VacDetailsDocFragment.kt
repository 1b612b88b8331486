/*
 * Documents tab of the vaccination details screen. It fetches the activity-scoped
 * VacDetailsViewModel, so it shares state with the activity and the fields tab.
 */
package com.telvebex.mobile.ui.license_training.item.details.vac

import androidx.fragment.app.activityViewModels
import com.telvebex.mobile.App
import com.telvebex.mobile.ui.license_training.item.BaseDocumentsFragment

class VacDetailsDocFragment : BaseDocumentsFragment<VacDetailsViewModel>() {

    override val viewModel by activityViewModels<VacDetailsViewModel> { factory }

    override fun inject() {
        App.appComponent.inject(this)
    }

    companion object {
        fun newInstance() = VacDetailsDocFragment()
    }
}
