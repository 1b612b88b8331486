/*
 * Runs the shared documents screen for a license. It reads the LicenseDetailViewModel owned by the
 * hosting activity, so it sees the same state as the other license tabs.
 */
package com.telvebex.mobile.ui.license_training.item.details.license

import androidx.fragment.app.activityViewModels
import com.telvebex.mobile.App
import com.telvebex.mobile.ui.license_training.item.BaseDocumentsFragment

class LicenseDetailsDocFragment : BaseDocumentsFragment<LicenseDetailViewModel>() {

    override val viewModel by activityViewModels<LicenseDetailViewModel> { factory }

    override fun inject() {
        App.appComponent.inject(this)
    }

    companion object {
        fun newInstance() : LicenseDetailsDocFragment {
            return LicenseDetailsDocFragment()
        }
    }
}
