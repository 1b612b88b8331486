/*
 * Builds a tabbed pay screen where the main menu view model's flags decide which section fragments
 * appear. A ViewPager2 hosts those sections through PayStateAdapter, and a TabLayout mirrors its
 * pages. Tab selection and page changes drive each other, and both log analytics clicks. Every
 * view model delegate reads the injected factory, so injection must finish in onCreate before any
 * of them is touched.
 */
package com.telvebex.mobile.redesign.ui.pay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.FragmentNewPayBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.getTextTab
import com.telvebex.mobile.redesign.ui.pay.adapter.PayStateAdapter
import com.telvebex.mobile.redesign.ui.pay.sections.DepositFragment
import com.telvebex.mobile.redesign.ui.pay.sections.PaycheckFragment
import com.telvebex.mobile.redesign.ui.pay.sections.PaycheckViewModel
import com.telvebex.mobile.redesign.ui.pay.sections.ReadyPayFragment
import com.telvebex.mobile.redesign.ui.pay.sections.StmtAndNotifyFragment
import com.telvebex.mobile.ui.main.MainMenuViewModel
import com.telvebex.mobile.util.viewBinding
import javax.inject.Inject
import androidx.viewpager2.widget.ViewPager2

class PayFragment : Fragment() {
    private val binding by viewBinding { FragmentNewPayBinding.inflate(layoutInflater) }

    @Inject
    lateinit var factory: ViewModelModule.ViewModelFactory

    private val mainMenuViewModel: MainMenuViewModel by viewModels { factory }
    val analyticsViewModel: AnalyticsViewModel by viewModels { factory }
    /**
     * activityViewModels scopes this to the host activity, so it outlives this fragment and is
     * shared with other activity-scoped users in the same activity.
     */
    private val viewModel: PaycheckViewModel by activityViewModels { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs first because the view model delegates read the lateinit factory lazily and would
        // throw if it were still uninitialized.
        App.appComponent.inject(this)
        // The attach listener below must be registered before `super.onCreate`, which restores
        // child fragments.
        childFragmentManager.addFragmentOnAttachListener { _, child ->
            if (child is StmtAndNotifyFragment) child.onNavPaycheck = {
                viewModel.navigateToHistory()
                binding.contentViewPager.currentItem = 0
            }
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsViewModel.trackScreen("Pay", "PayFragment")
        initUI()
    }

    /**
     * Each pair is a tab title and its page, in display order. A null menu gives an empty list, so
     * there are no tabs and no pages.
     */
    private fun getMenuFragment(): List<Pair<String, Fragment>> {
        val listPair = mutableListOf<Pair<String, Fragment>>()
        mainMenuViewModel.menu?.let {
            if (it.isPaycheckAvailable) {
                listPair.add(Pair(getString(R.string.paycheck), PaycheckFragment()))
            }
            // Both pages use the same isPaycheckAvailable flag, so they appear or are absent
            // together.
            if (it.isPaycheckAvailable) {
                listPair.add(Pair(getString(R.string.stmt_notifs), StmtAndNotifyFragment().apply {
                    // Covers newly created pages, while the attach listener in onCreate sets the
                    // same callback on pages the child fragment manager restores.
                    onNavPaycheck = {
                        viewModel.navigateToHistory()
                        binding.contentViewPager.currentItem = 0
                    }
                }))
            }
            if (it.isDepositAvailable) {
                listPair.add(Pair(getString(R.string.deposit), DepositFragment()))
            }
            if (it.isReadyPayAvailable) {
                listPair.add(Pair(getString(R.string.ready_pay), ReadyPayFragment()))
            }
        }
        return listPair.toList()
    }

    private fun initUI() {

        // Both listeners capture this list, so position i always maps to menuFragment[i].
        val menuFragment = getMenuFragment()
        val adapter =
            PayStateAdapter(
                menuFragment.map { it.second }.toList(),
                childFragmentManager,
                lifecycle
            )
        binding.contentViewPager.adapter = adapter

        // Titles come from a second call that repeats the same menu checks. Tab i stays aligned
        // with page i only while the menu does not change between the two calls.
        getMenuFragment().forEach {
            val tab = binding.tabLayout.newTab()
            binding.tabLayout.addTab(
                tab.setCustomView(
                    context?.getTextTab(it.first)
                )
            )
        }

        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Setting currentItem fires onPageSelected, which selects this tab again. Since it
                // is already selected, that goes to the empty onTabReselected and the loop ends.
                binding.contentViewPager.currentItem = tab.position
                analyticsViewModel.trackClick(menuFragment[tab.position].first)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
        }
        )

        binding.contentViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // A swipe lands here first. selectTab then fires onTabSelected, which sets the same
            // page again and logs a second click under the bare title.
            override fun onPageSelected(position: Int) {
                analyticsViewModel
                    .trackClick("PayFragment#" + menuFragment[position].first)
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position))
            }
        })
    }
}
