/*
 * Hosts a tabbed ViewPager2 screen whose subclass supplies the layout, pager adapter, tab titles
 * and three observable indicators. onCreate calls inject() first, then binds the layout and
 * toolbar. It attaches the adapter and builds the tabs only once the readiness indicator emits.
 * Loading values drive a single tracked progress dialog, and non-null errors go to
 * handleThrowable.
 */
package com.telvebex.mobile.ui.new_time_off

import android.app.ProgressDialog
import android.os.Bundle
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayoutMediator
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.IncludeTimeOffHostBinding
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.ui.base.ErrorIndicator
import com.telvebex.mobile.ui.base.LoadingIndicator
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.TimeOffEmployeePagerAdapter

abstract class TabsActivity : BaseActivity() {
    lateinit var binding: IncludeTimeOffHostBinding
    protected abstract val pagerAdapter: FragmentStateAdapter
    abstract val serverReadinessIndicator: ServerReadinessIndicator
    abstract val loadingIndicator: LoadingIndicator
    abstract val errorIndicator: ErrorIndicator

    @get:LayoutRes
    protected abstract val layoutId: Int

    private var materialDialog: ProgressDialog? = null

    protected abstract fun inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs first, so whatever it sets up is in place before the layout, the indicators or
        // pagerAdapter are touched.
        inject()
        // The layout's root must be an include_time_off_host layout; binding is bound to it before
        // initToolbar() reads binding.toolbar.
        setContentView(layoutId)
        binding = IncludeTimeOffHostBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        initToolbar()
        // Any emitted value, even false, runs the setup; the value itself is not read.
        serverReadinessIndicator.ready.observe(this) {
            binding.pager.adapter = pagerAdapter
            binding.tabs.setSelectedTabIndicator(null)
            TabLayoutMediator(binding.tabs, binding.pager, true) { tab, position ->
                tab.text = getTabText(position)
                // setPadding takes pixels, so this side padding is not density-scaled.
                tab.view.setPadding(8, 0, 8, 0)
                // Builds a segmented row: position 0 gets the left shape, the position equal to
                // the last TimeOffEmployeeFragments index gets the right one, and all others get
                // the center. With three entries that is 0, 2 and 1. With one entry the first
                // branch wins, so position 0 stays left.
                tab.view.background = when (position) {
                    0 -> ContextCompat.getDrawable(
                        this,
                        R.drawable.selector_tab_left
                    )
                    TimeOffEmployeePagerAdapter.TimeOffEmployeeFragments.values().size - 1 -> ContextCompat.getDrawable(
                        this,
                        R.drawable.selector_tab_right
                    )
                    else -> ContextCompat.getDrawable(
                        this,
                        R.drawable.selector_tab_center
                    )
                }
            }
                .attach()
        }


        loadingIndicator.isLoading.observe(this) {
            // Null is ignored, so only true or false changes the dialog.
            if (it != null) {
                if (it) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }
        }

        errorIndicator.throwable.observe(this) {
            if (it != null) {
                handleThrowable(it, getString(R.string.error))
            }
        }
    }

    protected abstract fun getTabText(position: Int): String

    private fun hideLoading() {
        materialDialog?.dismiss()
    }

    private fun showLoading() {
        // Cancels a dialog still showing before replacing the reference, so back-to-back true
        // values leave only one dialog tracked.
        materialDialog?.cancel()
        val title = getString(R.string.loading)
        val message = getString(R.string.pleaseWait)
        materialDialog = showMaterialProgressDialog(title, message)
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog does not outlive the activity window.
        materialDialog?.dismiss()
        materialDialog = null
        super.onDestroy()
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }
}
