/*
 * Fragment base that shows a progress dialog while loading and closes it whenever the fragment
 * pauses or stops.
 */
package com.telvebex.mobile.ui.new_time_off

import android.app.ProgressDialog
import com.telvebex.mobile.R
import com.telvebex.mobile.ui.base.BaseFragment

open class TabFragment : BaseFragment() {
    private var materialDialog: ProgressDialog? = null

    protected open fun hideLoading() {
        materialDialog?.dismiss()
    }

    /**
     * Cancels any dialog still open before making a new one, so repeated calls leave only one
     * showing.
     */
    protected open fun showLoading() {
        materialDialog?.cancel()
        materialDialog = showMaterialProgressDialog(
            getString(R.string.loading),
            getString(R.string.pleaseWait)
        )
    }

    override fun onPause() {
        super.onPause()
        hideLoading()
    }

    override fun onStop() {
        super.onStop()
        hideLoading()
    }
}
