/*
 * An HR screen pairs a tab strip with a ViewPager2. Its pages are picked from the hosting
 * MainActivity's menu flags. A single list of (title, fragment) pairs is built first, and both the
 * pager adapter and the tab titles come from it, so tab index i always matches page i. A page
 * swipe selects the matching tab and records an analytics click. Selecting a tab moves the pager,
 * which keeps the two views in step in both directions. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package com.telvebex.mobile.redesign.ui.hr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.FragmentHrBinding
import com.telvebex.mobile.getTextTab
import com.telvebex.mobile.redesign.MainActivity
import com.telvebex.mobile.redesign.ui.hr.adapter.HRStateAdapter
import com.telvebex.mobile.redesign.ui.hr.sections.BenefitsFragment
import com.telvebex.mobile.redesign.ui.hr.sections.DocsListingFragment
import com.telvebex.mobile.redesign.ui.hr.sections.MiscFragment

class HRFragment : Fragment() {

    private var _binding: FragmentHrBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHrBinding.inflate(inflater, container, false)
        val view = binding.root
        // The UI is built here because it needs the binding that was just inflated.
        initUI()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getOriginActivity().analyticsViewModel.trackScreen(
            "HR",
            "HRFragment"
        )
    }

    private fun initUI() {
        val tabsWithFragments = setupTabsWithFragments()
        setUpViewPager(tabsWithFragments)
        val titles = tabsWithFragments.map { it.first }
        setupTabLayout(titles)
        setupTabSelectionListener()
    }

    private fun setupTabsWithFragments(): List<Pair<String, Fragment>> {
        // The resource array is read by fixed index: 0 for benefits, 1 for docs and 2 for misc.
        val titles = resources.getStringArray(R.array.hr_tabs).asList()
        val tabsWithFragments: MutableList<Pair<String, Fragment>> = mutableListOf()
        // When the menu is null, the list stays empty and the screen has no tabs or pages.
        getOriginActivity().menu?.let {
            if (it.isBenefitsAvailable) {
                tabsWithFragments.add(titles[0] to BenefitsFragment())
            }
            if (it.isDocsAvailable) {
                // Positions are compacted, so if benefits is off, docs becomes page 0 and still
                // uses titles[1].
                tabsWithFragments.add(titles[1] to DocsListingFragment())
            }
            if (it.isMiscAvailable) {
                tabsWithFragments.add(titles[2] to MiscFragment())
            }
        }
        return tabsWithFragments
    }

    private fun setUpViewPager(tabsWithFragments: List<Pair<String, Fragment>>) {
        val fragmentsList = tabsWithFragments.map { it.second }
        val adapter = HRStateAdapter(
            childFragmentManager,
            lifecycle,
            fragmentsList
        )
        binding.contentViewPager.adapter = adapter
        binding.contentViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The event is labelled "HRFragment#" plus the tab title of the selected page.
                getOriginActivity().analyticsViewModel.trackClick("HRFragment#${tabsWithFragments[position].first}")
                // This keeps the tab strip in sync after a swipe, and the tab listener then sets
                // the pager to the page it is already on.
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position))
            }
        })
    }

    private fun setupTabLayout(tabTitle: List<String>) {
        tabTitle.forEach {
            binding.tabLayout.addTab(
                binding.tabLayout.newTab().setCustomView(context?.let { tabContext ->
                    tabContext.getTextTab(
                        it
                    )
                })
            )
        }
    }

    private fun setupTabSelectionListener() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Moves the pager to the same index as the tapped tab.
                binding.contentViewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    private fun getOriginActivity(): MainActivity {
        // Fails if the fragment is detached or hosted by any other activity type.
        return activity as MainActivity
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }
}
