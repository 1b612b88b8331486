/*
 * Documents tab of the test details screen. Through activityViewModels it shares the host
 * activity's TestDetailsViewModel, so this tab and the activity work on the same state.
 */
package com.telvebex.mobile.ui.license_training.item.details.test

import androidx.fragment.app.activityViewModels
import com.telvebex.mobile.App
import com.telvebex.mobile.ui.license_training.item.BaseDocumentsFragment

class TestDetailsDocFragment : BaseDocumentsFragment<TestDetailsViewModel>() {

    override val viewModel: TestDetailsViewModel by activityViewModels { factory }

    override fun inject() {
        App.appComponent.inject(this)
    }

    companion object {
        fun newInstance() = TestDetailsDocFragment()
    }
}
