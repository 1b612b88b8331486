/*
 * Builds a tabbed time screen whose tabs depend on the host MainActivity's menu flags, pairing
 * each enabled title with its fragment in a fixed order. initUI builds that list once, passes the
 * fragments to a ViewPager2 adapter and the titles to a TabLayout, and then links the two both
 * ways, so a page change selects the matching tab and a tab selection moves the pager. While
 * building the list it records where the PTO and time card tabs landed, so a section argument can
 * open on that tab. The fragment must be attached to a MainActivity.
 */
package com.telvebex.mobile.redesign.ui.time

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.FragmentNewTimeBinding
import com.telvebex.mobile.getTextTab
import com.telvebex.mobile.redesign.MainActivity
import com.telvebex.mobile.redesign.ui.time.adapter.TimeStateAdapter
import com.telvebex.mobile.redesign.ui.time.sections.PTOFragment
import com.telvebex.mobile.redesign.ui.time.sections.PunchFragment
import com.telvebex.mobile.redesign.ui.time.sections.PunchNovatimeFragment
import com.telvebex.mobile.redesign.ui.time.sections.employee.TimeOffEmployeeFragment
import com.telvebex.mobile.redesign.ui.time.sections.supervisor.TimeOffSupervisorFragment
import com.telvebex.mobile.ui.time_card.fragments.TimeCardFormFragment

class TimeFragment : Fragment() {

    private lateinit var binding: FragmentNewTimeBinding

    /**
     * The cast runs on every read and throws if the fragment is detached or hosted by another
     * activity type.
     */
    private val originActivity: MainActivity
        get() = activity as MainActivity

    /**
     * Pager indices of the PTO and time card tabs, set by setupTabsWithFragments. They stay 0 when
     * that tab is absent, which falls back to the first page.
     */
    private var ptoPosition = 0
    private var timeCardPosition = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewTimeBinding.inflate(inflater, container, false)
        // This argument picks the starting tab, and missing arguments give null, which opens the
        // first page.
        initUI(arguments?.getString("TIME_TAB_PREFERRED_SECTION"))
        return binding.root
    }

    private fun initUI(sectionToShow: String?) {
         originActivity.analyticsViewModel.trackScreen("Time", "TimeFragment")

        val tabsWithFragments = setupTabsWithFragments()

        setUpViewPager(tabsWithFragments)
        val tabTitles = tabsWithFragments.map { tabPair -> tabPair.first }

        setupTabLayout(tabTitles)
        setupTabSelectionListener()

        // If only isTimeOffSSOAvailable, isTimeCardAvailable and isPTOAvailable are true, the list
        // holds PunchNovatimeFragment, TimeCardFormFragment and PTOFragment, so timeCardPosition
        // is 1 and ptoPosition is 2. Any other value, null included, shows page 0.
        if (sectionToShow == "PTO") {
            binding.contentViewPager.currentItem = ptoPosition
        } else if (sectionToShow == "Time Card") {
            binding.contentViewPager.currentItem = timeCardPosition
        } else {
            binding.contentViewPager.currentItem = 0
        }
    }

    private fun setupTabsWithFragments(): List<Pair<String, Fragment>> {
        // Titles are taken by fixed index, so the time_tabs array needs its six entries in this
        // order, and a shorter array throws once a flag for a missing index is on.
        val tabTitles = resources.getStringArray(R.array.time_tabs).asList()

        val tabsWithFragments = mutableListOf<Pair<String, Fragment>>()

        // A null menu counts as false for every flag, which leaves an empty list and an empty
        // pager.
        if (originActivity.menu?.isTimeOffSSOAvailable == true) {
            tabsWithFragments.add(tabTitles[0] to PunchNovatimeFragment())
        }
        if (originActivity.menu?.isTimeOffSSOAODAvailable == true) {
            tabsWithFragments.add(tabTitles[1] to PunchFragment())
        }
        if (originActivity.menu?.isTimeCardAvailable == true) {
            // Recorded before the add, so the current list size equals this tab's index.
            timeCardPosition = tabsWithFragments.size
            tabsWithFragments.add(tabTitles[2] to TimeCardFormFragment())
        }
        if (originActivity.menu?.isPTOAvailable == true) {
            ptoPosition = tabsWithFragments.size
            tabsWithFragments.add(tabTitles[3] to PTOFragment())
        }

        if (originActivity.menu?.isTimeOffEmployeeAvailable == true) {
            tabsWithFragments.add(tabTitles[4] to TimeOffEmployeeFragment())
        }
        if (originActivity.menu?.isTimeOffSupervisorAvailable == true) {
            tabsWithFragments.add(tabTitles[5] to TimeOffSupervisorFragment())
        }

        return tabsWithFragments
    }

    private fun setUpViewPager(tabsWithFragments: List<Pair<String, Fragment>>) {
        val fragments = tabsWithFragments.map { tabPair -> tabPair.second }
        val adapter = TimeStateAdapter(childFragmentManager, lifecycle, fragments)

        binding.contentViewPager.adapter = adapter
        // Tab and page are kept in step, with each listener setting the other to the same
        // position.
        binding.contentViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The tracked event name ends with the title of the page now shown, looked up in
                // the same list the adapter was built from.
                originActivity.analyticsViewModel.trackClick("TimeFragment#${tabsWithFragments[position].first}")
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position))
            }

        })
    }

    /**
     * Tabs are added in list order, so tab index i always matches pager page i.
     */
    private fun setupTabLayout(tabTitle: List<String>) {
        tabTitle.forEachIndexed { _, title ->
            binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(context?.getTextTab(title)))
        }
    }

    private fun setupTabSelectionListener() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The one-argument setter scrolls smoothly to the chosen page.
                binding.contentViewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }
}
