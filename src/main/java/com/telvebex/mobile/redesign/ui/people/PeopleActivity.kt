/*
 * Hosts a tabbed screen whose pages (coaching, my scores, performance log, directory) appear only
 * when the matching CoachingMenuViewModel flags are set. onCreate inflates the binding and injects
 * the factory before setupView, which reads the intent extra and the flags and then builds the
 * toolbar, pager and tabs. The ViewPager2 and TabLayout stay in step through two listeners: a page
 * change selects the tab at the same index, and a tab selection moves the pager, sets the toolbar
 * title and logs a click. The view model's loading and error LiveData drive a progress dialog and
 * error handling.
 */
package com.telvebex.mobile.redesign.ui.people

import android.app.ProgressDialog
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.ActivityPeopleBinding
import com.telvebex.mobile.getTextTab
import com.telvebex.mobile.redesign.ui.people.adapter.PeopleStateAdapter
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.ui.coaching.CoachingMenuViewModel
import com.telvebex.mobile.ui.coaching.my_scores.MyScoresFragment
import com.telvebex.mobile.ui.coaching.performance_log.performance_log.PerformanceLogFragment
import javax.inject.Inject

class PeopleActivity : BaseActivity() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Lazy, so the lateinit factory is first read after injection in onCreate; resolving it
     * earlier would throw because factory is still uninitialized.
     */
    private val viewModel: CoachingMenuViewModel by lazy {
        ViewModelProvider(this, factory)[CoachingMenuViewModel::class.java]
    }
    private val analyticsViewModel by viewModels<AnalyticsViewModel>(factoryProducer = { factory })

    private var materialDialog: ProgressDialog? = null
    /**
     * These defaults are overwritten in setupView before any tab is built.
     */
    private var isCoachingVisible = true
    private var isDirectoryVisible = true
    private var isMyScoresVisible = true
    private var performanceLogIsVisible = true
    val currentViewPager: ViewPager2 by lazy {
        binding.contentViewPager
    }
    private var goDirectlyToMyScores = false

    private lateinit var binding: ActivityPeopleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPeopleBinding.inflate(layoutInflater).apply { setContentView(root) }
        // Must run before setupView and trackScreen, since both view models obtain their factory
        // from this injection.
        App.appComponent.inject(this@PeopleActivity)
        setupView()
        analyticsViewModel.trackScreen("People", "PeopleActivity")
    }

    private fun setupView() {
        // A missing extra or null intent counts as false.
        goDirectlyToMyScores = intent?.getBooleanExtra("goDirectlyToMyScores", false) ?: false

        isCoachingVisible = viewModel.isCoachingTagVisible
        isDirectoryVisible = viewModel.isDirectoryTagVisible
        isMyScoresVisible = viewModel.isMyScoresTagVisible
        performanceLogIsVisible = viewModel.isPerformanceLogVisible

        observeViewModel()
        initToolbar()
        initUI()
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        // Back presses always finish this activity, and the callback is enabled from the start.
        this.onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            }
        )
    }

    private fun initUI() {
        val tabsWithFragments = setupTabsWithFragments()

        setupViewPager(tabsWithFragments)
        val tabTitles = tabsWithFragments.map { it.first }
        setupTabLayout(tabTitles)
        setupTabSelectionListener(tabsWithFragments)
        // Runs last, after the tabs and the selection listener exist, so the tab it selects is
        // already present.
        startTabInScoreIfApply(isCoachingVisible, tabsWithFragments)
    }

    /**
     * The order of the adds fixes each tab's position, and the tabs and pager pages share it. For
     * example, with coaching hidden, my scores sits at index 0. If every flag is false, the list
     * is empty.
     */
    private fun setupTabsWithFragments(): List<Pair<Int, Fragment>> {
        return mutableListOf<Pair<Int, Fragment>>().apply {
            if (isCoachingVisible) add(R.string.coaching to CoachingPeopleFragment())
            if (isMyScoresVisible) add(R.string.my_scores to MyScoresFragment())
            if (performanceLogIsVisible) add(R.string.perf_log to PerformanceLogFragment())
            if (isDirectoryVisible) add(R.string.directory to DirectoryFragment())
        }
    }

    private fun startTabInScoreIfApply(
        isCoachingVisible: Boolean,
        tabsWithFragments: List<Pair<Int, Fragment>>,
    ) {
        if (goDirectlyToMyScores && isMyScoresVisible) {
            // My scores is added right after coaching, so its index is 1 when coaching is shown
            // and 0 otherwise.
            val myScoresTag = binding.tabLayout.getTabAt(if (isCoachingVisible) 1 else 0)
            if (myScoresTag != null) {
                binding.tabLayout.selectTab(myScoresTag)
                // The title is set here directly because selecting the tab that is already
                // selected only reaches onTabReselected, which does nothing.
                var tab = tabsWithFragments[myScoresTag.position].first
                // In the toolbar title and the analytics label, the coaching tab is shown under
                // the people string.
                if (tab == R.string.coaching) tab = R.string.people
                val title = getString(tab)
                setSectionTitle(title)
                analyticsViewModel.trackClick("Tab In Score ${getString(tab)}")
                invalidateOptionsMenu()
            }
        }
    }

    private fun setupViewPager(tabsWithFragments: List<Pair<Int, Fragment>>) {
        val fragments = tabsWithFragments.map { it.second }

        binding.contentViewPager.adapter = PeopleStateAdapter(
            supportFragmentManager,
            lifecycle,
            fragments
        )
        binding.contentViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Selecting the tab that is already selected only reaches onTabReselected, a no-op, so
            // the pager and the tab listener do not keep triggering each other.
            override fun onPageSelected(position: Int) {
                invalidateOptionsMenu()
                analyticsViewModel.trackClick("PeopleActivity#${getString(tabsWithFragments[position].first)}")
                binding.tabLayout.selectTab(
                    binding.tabLayout.getTabAt(
                        position
                    )
                )
            }
        })
    }

    private fun setupTabLayout(tabTitles: List<Int>) {
        tabTitles.forEach { addTab(it) }
    }

    private fun addTab(titleResId: Int) {
        val tab = binding.tabLayout.newTab()
        binding.tabLayout.addTab(tab.setCustomView(this.getTextTab(getString(titleResId))))
    }

    private fun setupTabSelectionListener(tabsWithFragments: List<Pair<Int, Fragment>>) {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab position is used directly as the pager index, which works only because
                // both come from the same list in the same order.
                binding.contentViewPager.currentItem = tab.position
                var trackTabNamePosition = tabsWithFragments[tab.position].first
                if (trackTabNamePosition == R.string.coaching) trackTabNamePosition =
                    R.string.people
                val title = getString(trackTabNamePosition)
                setSectionTitle(title)
                analyticsViewModel.trackClick("Tab Selection ${getString(trackTabNamePosition)}")
                invalidateOptionsMenu()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
    }

    private fun hideLoading() {
        // Does nothing when no dialog has been shown.
        materialDialog?.dismiss()
    }

    private fun showLoading() {
        // Any earlier dialog is cancelled first, so only the newest one is kept in materialDialog.
        materialDialog?.cancel()
        materialDialog =
            showMaterialProgressDialog(getString(R.string.loading), getString(R.string.pleaseWait))
    }

    /**
     * Public, and also called from the tab listener and startTabInScoreIfApply.
     */
    fun setSectionTitle(title: String) {
        binding.toolbarTitle.text = title
    }

    private fun observeViewModel() {
        // A null value counts as not loading and hides the dialog.
        viewModel.isLoading.observe(this) { isLoading ->
            if (isLoading == true) showLoading()
            else hideLoading()
        }
        viewModel.throwable.observe(this) {
            handleThrowable(it, getString(R.string.error))
        }

    }
}
