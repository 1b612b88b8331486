/*
 * Base screen for one license or training item whose view model can be initialised, deleted,
 * refreshed and asked for pending changes. onCreate hands the item bundle from the launching
 * Intent to the view model. observeViewModel then does two things: it feeds each emitted bundle to
 * the pending-changes layouts, and it opens the pending approvals screen when asked. When that
 * screen returns OK, this screen reports OK to its own caller and refreshes the view model.
 */
package com.telvebex.mobile.ui.license_training.item.details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.ViewGroup
import com.telvebex.mobile.R
import com.telvebex.mobile.model.license.Identifable
import com.telvebex.mobile.ui.base.FieldsInitializer
import com.telvebex.mobile.ui.license_training.item.BaseItemViewModel
import com.telvebex.mobile.ui.license_training.item.LicenseDetailsActivity
import com.telvebex.mobile.ui.license_training.ui_model.ItemBundle
import com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes.DocumentType
import com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes.PendingApprovalsActivity

abstract class LicenseDetailsDetailsActivity<T, B, VM> : LicenseDetailsActivity<T, B, VM>()
        where T : Parcelable, T : Identifable,
              VM : BaseItemViewModel<T, B>, VM : Initializable<T>,
              VM : Deletable, VM : Refreshable {

    /**
     * Lazy, so binding is not read when the activity is constructed, only when the bundle observer
     * first needs it.
     */
    private val contentView: ViewGroup by lazy {
        binding.rootLayout
    }

    private val layoutPendingApprovalsView: ViewGroup by lazy {
        binding.pendingApprovalsLayout.layoutPendingApprovals
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra, including a null one written by getIntent, skips init here.
        intent.getParcelableExtra<ItemBundle<T>>(ARG_DATA)?.let {
            viewModel.init(it)
        }

        binding.pendingApprovalsLayout.layoutPendingApprovals.setOnClickListener {
            analyticsViewModel.trackClick("LicenseDetailsDetailsActivity#layoutPendingApprovals#29")
            viewModel.onPendingChangesClicked()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Each emitted bundle re-runs the pending-changes setup with its employee data item
        // against the root and pending approvals layouts.
        viewModel.bundle.observe(this) {
            FieldsInitializer.initPendingChanges(
                it.employeeDataItem, contentView, layoutPendingApprovalsView)
        }

        viewModel.navigateToPendingChanges.observe(this) {
            // listOfNotNull gives a one-element list, or an empty list if the emitted value is
            // null.
            startActivityForResult(
                PendingApprovalsActivity.getIntent(
                    this,
                    getPendingChangesTitle(),
                    getPendingChangesEntityName(),
                    listOfNotNull(it),
                    false,
                    getType()
                ), RC_PENDING_CHANGES)
        }
    }

    protected abstract fun getPendingChangesTitle(): String

    protected abstract fun getPendingChangesEntityName(): String

    protected abstract fun getType(): DocumentType

    override val formMenuId: Int get() = R.menu.activity_item_details_menu

    /**
     * Delete is forwarded to the view model but not consumed: the return value still comes from
     * super, so base handling runs for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.delete) {
            viewModel.onDeleteClicked()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for the pending approvals request counts; it is passed on to this
        // activity's caller before the view model reloads.
        if (requestCode == RC_PENDING_CHANGES && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            viewModel.refresh()
        }
    }

    companion object {

        private const val ARG_DATA = "data"

        /**
         * Matched in onActivityResult to recognise the result of the pending approvals screen.
         */
        const val RC_PENDING_CHANGES = 0


        /**
         * The cast to Parcelable? selects putExtra's Parcelable overload; a null data stores a
         * null extra, which onCreate skips.
         */
        fun <T : Parcelable, C> getIntent(
            context: Context, clazz: Class<C>, data: ItemBundle<T>? = null
        ): Intent = Intent(context, clazz).putExtra(ARG_DATA, data as Parcelable?)
    }
}
