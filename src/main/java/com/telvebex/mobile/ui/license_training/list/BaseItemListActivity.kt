/*
 * Base screen that lists items of one Parcelable type, wiring the toolbar, add button, add menu
 * item and pending-changes link to a view model and rendering what its LiveData emit. Subclasses
 * supply the view model, injection, adapter, navigation and the title, entity name and document
 * type passed to the pending approvals screen. User actions go to the view model, which answers
 * through visibility, data and navigation LiveData. When the pending approvals or details screen
 * returns RESULT_OK, the list is reloaded.
 */
package com.telvebex.mobile.ui.license_training.list

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.transition.TransitionManager
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.ActivityItemListBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.ui.license_training.ui_model.ItemBundle
import com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes.DocumentType
import com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes.PendingApprovalsActivity
import javax.inject.Inject

abstract class BaseItemListActivity<T : Parcelable> : BaseActivity() {

    companion object {
        /**
         * Subclasses start the details screen with this code; an OK result with it, like one with
         * PENDING_CHANGES_RC, makes onActivityResult reload the items.
         */
        const val DETAILS_ACTIVITY_RC = 1
        private const val PENDING_CHANGES_RC = 0
    }

    protected abstract val viewModel: BaseItemListViewModel<T>
    protected abstract fun getPendingChangesTitle(): String
    protected abstract fun getPendingChangesEntityName(): String
    protected abstract fun getType(): DocumentType

    abstract fun navigateToItem(item: ItemBundle<T>)
    abstract fun navigateToAddItem(itemBundle: ItemBundle<T>)
    protected abstract fun initRecyclerAdapter()
    protected abstract fun inject()

    lateinit var binding: ActivityItemListBinding

    @Inject
    lateinit var factory: ViewModelModule.ViewModelFactory
    val analyticsViewModel by viewModels<AnalyticsViewModel> { factory }

    /**
     * Cached from addMenuButtonVisibility because the menu only reads it in onPrepareOptionsMenu;
     * the save item starts hidden.
     */
    private var isAddButtonVisible: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first: analyticsViewModel is built lazily from the injected factory, and the
        // click handlers below use it.
        inject()
        binding = ActivityItemListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvPendingChanges.setOnClickListener {
            analyticsViewModel.trackClick("tvPendingChanges")
            viewModel.onPendingChangesClicked()
        }

        binding.rvItems.addItemDecoration(DividerItemDecoration(binding.rvItems.context, DividerItemDecoration.VERTICAL))

        binding.buttonAdditionalAdd.setOnClickListener {
            analyticsViewModel.trackClick("buttonAdditionalAdd")
            viewModel.onAddItemClicked()
        }

        initToolbar()
        // The adapter is set up before observing, so item lists emitted once observation starts
        // reach an adapter instead of being dropped by the cast in the items observer.
        initRecyclerAdapter()
        observeViewModel()
    }

    /**
     * Non-null only while a loading dialog is showing.
     */
    private var progressDialog: ProgressDialog? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled returns leave the list as it is; only the two known request codes trigger a
        // reload.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PENDING_CHANGES_RC, DETAILS_ACTIVITY_RC -> viewModel.loadItems()
            }
        }
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayShowHomeEnabled(true)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setDisplayShowTitleEnabled(false)
    }

    protected open fun observeViewModel() {
        viewModel.pendingChangesVisibility.observe(this) {
            // Animates the layout shift when the pending-changes group appears or disappears.
            TransitionManager.beginDelayedTransition(binding.rootLayout)
            binding.pendingChangesGroup.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.pendingCount.observe(this) { count ->
            binding.textCountPending.text = count
        }

        viewModel.addButtonVisibility.observe(this) { visible ->
            binding.buttonAdditionalAdd.visibility = if (visible) View.VISIBLE else View.GONE
        }

        viewModel.addMenuButtonVisibility.observe(this) { visible ->
            isAddButtonVisible = visible
            // Forces onPrepareOptionsMenu to run again so the save item follows the new value.
            invalidateOptionsMenu()
        }

        viewModel.getAddButtonText().observe(this) { textRes ->
            binding.buttonAdditionalAdd.text = getString(textRes)
        }

        // Items are passed on only when the adapter is a BaseItemAdapter; with no adapter or
        // another kind, the list is not shown.
        viewModel.items.observe(this) {
            (binding.rvItems.adapter as? BaseItemAdapter<T>)?.setData(it)
        }

        // Started for result with PENDING_CHANGES_RC, so approving or changing something there and
        // returning OK reloads the list.
        viewModel.navigateToPendingChanges.observe(this) { info ->
            startActivityForResult(PendingApprovalsActivity.getIntent(this, getPendingChangesTitle(), getPendingChangesEntityName(), info, false, getType()), PENDING_CHANGES_RC)
        }

        viewModel.navigateToItemDetails.observe(this) { navigateToItem(it) }
        viewModel.navigateToAddItem.observe(this) { navigateToAddItem(it) }
        viewModel.toolbarTitle.observe(this) { binding.tvTitle.text = getString(it) }
        // Null emissions are skipped; true shows the dialog and false dismisses it.
        viewModel.isLoading.observe(this) { bool ->
            bool?.let { if (it) showLoading() else hideLoading() }
        }
        viewModel.throwable.observe(this) { handleThrowable(it, getString(R.string.error)) }
    }

    private fun showLoading() {
        // Repeated true values reuse the open dialog instead of stacking a second one.
        if (progressDialog == null) {
            progressDialog = showMaterialProgressDialog(getString(R.string.loading), getString(R.string.pleaseWait))
        }
    }

    private fun hideLoading() {
        progressDialog?.dismiss()
        // Cleared so the next showLoading creates a new dialog.
        progressDialog = null
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.activity_item_list_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // The menu's save item serves as the add action and shows only when the view model allows
        // it.
        menu?.findItem(R.id.save)?.isVisible = isAddButtonVisible
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Selecting save behaves like the add button; home and any other item go to the base handler.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.save -> {
            viewModel.onAddItemClicked()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }
}
