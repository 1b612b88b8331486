/*
 * Shows an item's details as a generic screen: a ViewPager2 of tabs with segmented tab
 * backgrounds, a toolbar title, save and delete menu items, a loading dialog and a document
 * preview. Subclasses supply the view model, the tab adapter and tab names, the menu resource and
 * injection. After onCreate builds the layout and tabs, the screen is driven by the view model's
 * LiveData observed in observeViewModel. The save and delete flags are cached in fields and then
 * applied by rebuilding the options menu.
 */
package com.telvebex.mobile.ui.license_training.item

import android.app.ProgressDialog
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.ActivityLicenseDetailsBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.ui.base.BaseActivity
import javax.inject.Inject

abstract class LicenseDetailsActivity<T : Parcelable, B, VM : BaseItemViewModel<T, B>> :
    BaseActivity() {

    lateinit var binding: ActivityLicenseDetailsBinding

    protected abstract val viewModel: VM

    @Inject
    lateinit var factory: ViewModelModule.ViewModelFactory
    /**
     * Resolved lazily through the injected factory, so it must not be read before inject() has
     * run.
     */
    val analyticsViewModel: AnalyticsViewModel by viewModels { factory }

    /**
     * Non-null only while the loading dialog is showing, so repeated show calls reuse it.
     */
    private var progressDialog: ProgressDialog? = null
    protected abstract val formMenuId: Int

    protected abstract fun getTabsSize(): Int
    protected abstract fun getTabNameId(pos: Int): Int

    protected abstract fun getTabAdapter(activity: FragmentActivity): FragmentStateAdapter

    /**
     * These two flags are read each time the menu is rebuilt, so they must be set before
     * invalidateOptionsMenu is called.
     */
    private var isMenuSaveEnabled = true
    private var isMenuDeleteEnabled = true
    protected abstract fun inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLicenseDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar()
        // inject() runs before the adapter and observers are set up, so anything they need from
        // injection is already filled in.
        inject()

        binding.pager.adapter = getTabAdapter(this)
        binding.tabs.setSelectedTabIndicator(null)
        // With autoRefresh set to true, the mediator rebuilds the tabs whenever the adapter's data
        // changes.
        TabLayoutMediator(binding.tabs, binding.pager, true) { tab: TabLayout.Tab, pos: Int ->
            initTabMediator(tab, pos)
        }.attach()

        observeViewModel()
    }

    protected open fun observeViewModel() {
        viewModel.navigateBackWithUpdate.observe(this) {
            setResult(RESULT_OK)
            finish()
        }
        viewModel.showNoChangesDialog.observe(this) {
            AlertDialog.Builder(this)
                .setMessage(R.string.no_changes_has_been_made)
                .setPositiveButton(R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }
        viewModel.isLoading.observe(this) {
            // Null values are ignored, so the dialog keeps its current state.
            it ?: return@observe
            when (it) {
                true -> showLoading()
                false -> hideLoading()
            }
        }
        viewModel.title.observe(this) {
            binding.toolbar.tvTitle.text = getString(it)
        }
        viewModel.isSaveButtonEnabled.observe(this) {
            isMenuSaveEnabled = it
            invalidateOptionsMenu()
        }
        viewModel.isDeleteButtonEnabled.observe(this) {
            isMenuDeleteEnabled = it
            invalidateOptionsMenu()
        }

        viewModel.showDocument.observe(this) {
            val builder = AlertDialog.Builder(this)
            // The layout's root is cast to ImageView, so dialog_document must inflate to a bare
            // ImageView.
            val view = layoutInflater.inflate(R.layout.dialog_document, null, false) as ImageView
            // BitmapFactory.decodeByteArray returns null for bytes it cannot decode, which leaves
            // the image empty.
            view.setImageBitmap(BitmapFactory.decodeByteArray(it, 0, it.size))
            val dialog = builder.setView(view).show()
            // Tapping the image logs the click and then closes the dialog.
            view.setOnClickListener {
                analyticsViewModel.trackClick("LicenseDetailsActivity#showDocument#80")
                dialog.dismiss()
            }
        }
        viewModel.throwable.observe(this) { handleThrowable(it, getString(R.string.error)) }
    }

    private fun initTabMediator(tab: TabLayout.Tab, pos: Int) {
        tab.text = getString(getTabNameId(pos))
        // The first tab gets the left shape, the last the right, and all others the center. With 3
        // tabs, positions 0, 1 and 2 get left, center and right. With a single tab, position 0
        // matches first and gets left.
        tab.view.background = when (pos) {
            0 -> ContextCompat.getDrawable(
                this,
                R.drawable.selector_tab_segmented_left
            )
            getTabsSize() - 1 -> ContextCompat.getDrawable(
                this,
                R.drawable.selector_tab_segmented_right
            )
            else -> ContextCompat.getDrawable(
                this,
                R.drawable.selector_tab_segmented_center
            )
        }
    }

    private fun initToolbar() {
        binding.toolbar.toolbar.also { setSupportActionBar(it) }
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    private fun showLoading() {
        if (progressDialog == null) {
            progressDialog = showMaterialProgressDialog(
                getString(R.string.loading), getString(R.string.pleaseWait)
            )
        }
    }

    private fun hideLoading() {
        progressDialog?.dismiss()
        // Clearing the field lets the next showLoading create a fresh dialog.
        progressDialog = null
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Each time invalidateOptionsMenu is called, the menu is inflated again and the cached
        // visibility flags are reapplied.
        menuInflater.inflate(formMenuId, menu)
        val save = menu?.findItem(R.id.save)
        save?.isVisible = isMenuSaveEnabled
        val delete = menu?.findItem(R.id.delete)
        delete?.isVisible = isMenuDeleteEnabled

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.save) {
            // Only save is forwarded to the view model here, and every item still passes on to
            // super.
            viewModel.onSaveItemClicked()
        }
        return super.onOptionsItemSelected(item)
    }
}
