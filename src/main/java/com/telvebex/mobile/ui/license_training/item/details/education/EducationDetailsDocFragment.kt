/*
 * Shows the documents tab of the education details screen. The base class does the document work,
 * and this subclass supplies injection and the view model it shares with the activity.
 */
package com.telvebex.mobile.ui.license_training.item.details.education

import androidx.fragment.app.activityViewModels
import com.telvebex.mobile.App
import com.telvebex.mobile.ui.license_training.item.BaseDocumentsFragment

class EducationDetailsDocFragment : BaseDocumentsFragment<EducationDetailsViewModel>() {

    override fun inject() {
        App.appComponent.inject(this)
    }

    override val viewModel: EducationDetailsViewModel by activityViewModels { factory }

    companion object {
        fun newInstance() = EducationDetailsDocFragment()
    }
}
