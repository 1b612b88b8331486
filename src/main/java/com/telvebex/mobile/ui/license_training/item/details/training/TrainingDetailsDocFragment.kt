/*
 * Shows the documents tab of a training's details by handing BaseDocumentsFragment the
 * TrainingDetailsViewModel scoped to the host activity, so it shares the view model the activity
 * created.
 */
package com.telvebex.mobile.ui.license_training.item.details.training

import androidx.fragment.app.activityViewModels
import com.telvebex.mobile.App
import com.telvebex.mobile.ui.license_training.item.BaseDocumentsFragment

class TrainingDetailsDocFragment : BaseDocumentsFragment<TrainingDetailsViewModel>() {

    override val viewModel: TrainingDetailsViewModel by activityViewModels(factoryProducer = { factory })

    override fun inject() {
        App.appComponent.inject(this)
    }

    companion object {
        fun newInstance() = TrainingDetailsDocFragment()
    }
}
