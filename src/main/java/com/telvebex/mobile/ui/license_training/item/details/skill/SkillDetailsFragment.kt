/*
 * Provides the skill fields tab on top of BaseSkillFragment, using the activity-shared
 * SkillDetailsViewModel. Each time the view model's bundle emits, the tab rebuilds the field
 * layout from employeeDataItem and hides the entries named in hiddenFields.
 */
package com.telvebex.mobile.ui.license_training.item.details.skill

import androidx.fragment.app.activityViewModels

import com.telvebex.mobile.App
import com.telvebex.mobile.model.license.SkillData
import com.telvebex.mobile.ui.base.FieldsInitializer
import com.telvebex.mobile.ui.license_training.item.base.skill.BaseSkillFragment

class SkillDetailsFragment : BaseSkillFragment<SkillData, SkillDetailsViewModel>() {
    override val viewModel: SkillDetailsViewModel by activityViewModels { factory }

    override fun inject() {
        App.appComponent.inject(this)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
        // binding.layoutFields is never touched after that.
        viewModel.bundle.observe(viewLifecycleOwner){
            FieldsInitializer.initFields(it.employeeDataItem, it.hiddenFields, binding.layoutFields)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): SkillDetailsFragment {
            return SkillDetailsFragment()
        }
    }

}
