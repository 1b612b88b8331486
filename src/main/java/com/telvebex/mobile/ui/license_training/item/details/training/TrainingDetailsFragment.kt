/*
 * Shows the training form tab of a detail pager, building its fields from each bundle the view
 * model publishes, after the base class has set up its own observers.
 */
package com.telvebex.mobile.ui.license_training.item.details.training

import androidx.fragment.app.activityViewModels
import com.telvebex.mobile.App
import com.telvebex.mobile.model.license.TrainingData
import com.telvebex.mobile.ui.base.FieldsInitializer
import com.telvebex.mobile.ui.license_training.item.base.training.BaseTrainingFragment

class TrainingDetailsFragment : BaseTrainingFragment<TrainingData, TrainingDetailsViewModel>() {

    /**
     * Scoped to the activity, so all tabs of the pager work on one view model instance and one
     * bundle.
     */
    override val viewModel by activityViewModels<TrainingDetailsViewModel> { factory }

    override fun inject() = App.appComponent.inject(this)

    override fun observeViewModel() {
        super.observeViewModel()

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
        fun newInstance(): TrainingDetailsFragment = TrainingDetailsFragment()
    }
}
