/*
 * Concrete BaseDocumentsFragment bound to CertificationDetailsViewModel. It takes the view model
 * from the host activity's scope, so it shares state with CertificationDetailsActivity instead of
 * creating its own.
 */
package com.telvebex.mobile.ui.license_training.item.details.certification

import androidx.fragment.app.activityViewModels
import com.telvebex.mobile.App
import com.telvebex.mobile.ui.license_training.item.BaseDocumentsFragment

class CertificationDetailsDocFragment : BaseDocumentsFragment<CertificationDetailsViewModel>() {

    override val viewModel: CertificationDetailsViewModel by activityViewModels { factory }

    override fun inject() {
        App.appComponent.inject(this)
    }

    companion object {
        fun newInstance(): CertificationDetailsDocFragment = CertificationDetailsDocFragment()
    }
}
