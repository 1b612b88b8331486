/*
 * Provides the documents tab for a skill. Document handling comes from BaseDocumentsFragment, and
 * this class supplies only the activity-shared SkillDetailsViewModel and its own injection.
 */
package com.telvebex.mobile.ui.license_training.item.details.skill

import androidx.fragment.app.activityViewModels

import com.telvebex.mobile.App
import com.telvebex.mobile.ui.license_training.item.BaseDocumentsFragment

class SkillDetailsDocFragment : BaseDocumentsFragment<SkillDetailsViewModel>() {
    override val viewModel: SkillDetailsViewModel by activityViewModels {
        factory
    }

    override fun inject() {
        App.appComponent.inject(this)
    }

    companion object{
        /**
         * The tab adapter creates this page through this function.
         */
        fun newInstance() = SkillDetailsDocFragment()
    }
}
