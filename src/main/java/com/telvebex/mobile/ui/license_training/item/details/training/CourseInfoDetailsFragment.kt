/*
 * Shows the course-info tab of a training's details, using the TrainingDetailsViewModel scoped to
 * the host activity so it sees the same data as the activity. After the base class sets up its
 * observers, each bundle emission fills binding.layoutFields from the bundle's employee data item
 * and hidden fields.
 */
package com.telvebex.mobile.ui.license_training.item.details.training

import androidx.fragment.app.activityViewModels
import com.telvebex.mobile.App
import com.telvebex.mobile.model.license.TrainingData
import com.telvebex.mobile.ui.base.FieldsInitializer
import com.telvebex.mobile.ui.license_training.item.base.training.BaseCourseInfoFragment

class CourseInfoDetailsFragment : BaseCourseInfoFragment<TrainingData,TrainingDetailsViewModel>(){

    override val viewModel: TrainingDetailsViewModel by activityViewModels(factoryProducer = { factory })


    override fun inject() {
        App.appComponent.inject(this)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Bound to viewLifecycleOwner, so LiveData stops delivering once the fragment's view is
        // destroyed and binding is not touched after that.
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
        fun newInstance() = CourseInfoDetailsFragment()
    }
}
