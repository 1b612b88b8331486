/*
 * Builds the home screen as a ViewPager2 of sections, kept in sync with a TabLayout and a
 * horizontal footer list of summary cards for the sections after the home page. Menu, messages and
 * taxes view models publish results through LiveData observers. The observers, together with a
 * Realm change listener on push notifications, rewrite individual footer card bodies, finding each
 * card by its title. Dependencies must be injected in onCreate before any lazy view model is read.
 * setupView then registers observers, builds the pages and footer, and attaches the Realm
 * listener. onDestroyView releases the binding, the listener and the Realm.
 */
package com.telvebex.mobile.redesign.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.database.PushNotificationRealm
import com.telvebex.mobile.databinding.FragmentHomeBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.model.HomeFooterModel
import com.telvebex.mobile.model.PushNotification
import com.telvebex.mobile.redesign.MainActivity
import com.telvebex.mobile.redesign.ui.approvals.ApprovalsFragment
import com.telvebex.mobile.redesign.ui.home.adapter.HomeFooterAdapter
import com.telvebex.mobile.redesign.ui.home.adapter.HomeStateAdapter
import com.telvebex.mobile.redesign.ui.notifications.NotificationsFragment
import com.telvebex.mobile.redesign.ui.tax.TaxWithholdingFragment
import com.telvebex.mobile.ui.base.BaseFragment
import com.telvebex.mobile.ui.main.MainMenuViewModel
import com.telvebex.mobile.ui.messages.MessagesViewModel
import com.telvebex.mobile.ui.personal_info.taxes.TaxesViewModel
import com.telvebex.mobile.util.showOrDisappear
import io.realm.RealmChangeListener
import javax.inject.Inject

class HomeFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentHomeBinding? = null
    private val binding get() = _binding!!
    /**
     * Assigned in setupViewPagerAndTabs after the observers are registered, so the update methods
     * rely on LiveData delivering values only once the view lifecycle is started.
     */
    private lateinit var adapter: HomeFooterAdapter
    /**
     * Latest successful approval count, read by getApprovalBody when the approvals card is first
     * built.
     */
    private var pendingApprovalCount: Int = 0
    /**
     * Throws if the fragment is detached or hosted by any other activity.
     */
    private val originActivity: MainActivity get() = activity as MainActivity
    /**
     * Kept so onDestroyView can detach the same listener instance and close this Realm.
     */
    private var pushNotificationRealm: PushNotificationRealm? = null
    private var pushNotificationListener: RealmChangeListener<PushNotification>? = null
    @Inject
    lateinit var viewModelFactory: ViewModelModule.ViewModelFactory
    /**
     * homeViewModel, menuViewModel and messagesViewModel live in this fragment's store, while
     * taxesViewModel is shared through the activity's store; all are lazy, so they depend on
     * injection having run.
     */
    private val homeViewModel: HomeViewModel by lazy { ViewModelProvider(this, viewModelFactory)[HomeViewModel::class.java] }
    private val taxesViewModel: TaxesViewModel by lazy { ViewModelProvider(requireActivity(), viewModelFactory)[TaxesViewModel::class.java] }
    private val menuViewModel: MainMenuViewModel by lazy { provider(MainMenuViewModel::class.java) }
    private val messagesViewModel: MessagesViewModel by lazy { provider(MessagesViewModel::class.java) }

    private val analyticsViewModel: AnalyticsViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Repeated calls with the same class return the same instance from this fragment's
     * ViewModelStore.
     */
    fun <T : ViewModel> provider(clazz: Class<T>): T {
        return ViewModelProvider(this, viewModelFactory)[clazz]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, where the lazy view models and viewModelFactory are first
        // touched.
        App.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        originActivity.analyticsViewModel.trackScreen("Home", "HomeFragment")
        // Both loads report back through the observers registered in observeViewModelProps.
        menuViewModel.getPendingApprovalsCount()
        messagesViewModel.fetchData()
    }

    private fun setupView() {
        // Observers go first so no result is missed; the footer adapter they update is created in
        // the next step.
        observeViewModelProps()
        setupViewPagerAndTabs()
        setupPushNotificationListener()
    }

    private fun setupViewPagerAndTabs() {
        _binding?.let { binding ->
            val fragments = createFragmentForTabs()
            val adapter = HomeStateAdapter(childFragmentManager, lifecycle, fragments.map {
                it.second.fragment
            })
            binding.contentViewPager.adapter = adapter
            setupTabLayoutWithViewPager(fragments)
            // The empty configuration callback creates one tab per page without text or icons.
            TabLayoutMediator(binding.tabLayout, binding.contentViewPager) { _, _ -> }.attach()
            // The footer leaves out the home tab, so footer positions are one less than tab positions
            val footerFragments = fragments.filter {
                it.first != R.string.home_footer_home
            }
            this.adapter = HomeFooterAdapter(footerFragments)
            this.adapter.setOnClickListener(object : HomeFooterAdapter.OnClickListener {
                override fun onClick(position: Int) {
                    // Example: footer item 0 selects tab 1, the first section after home.
                    binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position + 1))
                    originActivity.analyticsViewModel.trackClick("HomeFragment#${fragments[position + 1].second.title}")
                }
            })
            binding.footerRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.footerRv.adapter = this@HomeFragment.adapter
            // MainActivity.goToHomeSection passes the page to open, e.g. the notifications hub
            // for the toolbar's messages button.
            binding.contentViewPager.setCurrentItem(arguments?.getInt("HOME_TAB_PREFERRED_SECTION") ?: 0, false)
        }
    }

    private fun createFragmentForTabs(): List<Pair<Int, HomeFooterModel>> {
        // Home is always page 0 and notifications always last, giving two to four pages; e.g. with
        // approvals hidden and tax visible, pages are home, tax, notifications and footer items
        // are tax, notifications.
        val data = mutableListOf<Pair<Int, HomeFooterModel>>()
        // The home page has an empty title and body, and the footer excludes it.
        data.add(R.string.home_footer_home to HomeFooterModel(HomeContentFragment(), "", ""))
        if (homeViewModel.isApprovalsVisible()) {
            // The body reflects whatever count is cached now; later results replace it through
            // updateApprovalsCount.
            data.add(R.string.home_footer_approvals to HomeFooterModel(ApprovalsFragment(), getString(R.string.approvals), getApprovalBody()))
        }
        if (homeViewModel.isTaxWithholdingVisible()) {
            data.add(R.string.home_footer_twh to HomeFooterModel(TaxWithholdingFragment(), getString(R.string.tax_withholding), getString(R.string.no_tax_withholding)))
        }
        // The starting body comes from the activity's count until countNotifications recomputes
        // it.
        data.add(R.string.home_footer_notifications to HomeFooterModel(NotificationsFragment(), getString(R.string.notifications), getNotificationBody()))
        return data
    }

    private fun setupTabLayoutWithViewPager(fragments: List<Pair<Int, HomeFooterModel>>) {
        _binding?.let { binding ->
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    analyticsViewModel.trackClick("HomeFragment#tabSelected#185}")
                    // Swipe-to-refresh is enabled only on the home page.
                    originActivity.enableSwipeToRefresh(tab.position == 0)
                    // The tab listener and page callback settle instead of looping, because
                    // re-selecting the current tab or page fires no new selection.
                    binding.contentViewPager.currentItem = tab.position
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
            binding.contentViewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    originActivity.analyticsViewModel.trackClick("HomeFragment#${getString(fragments[position].first)}")
                    binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position))
                    // On the home page this passes -1, which matches no footer item.
                    adapter.setItemSelected(position - 1)
                    setSectionTitle(getString(fragments[position].first))
                }
            })
        }
    }

    private fun setupPushNotificationListener() {
        val name = homeViewModel.getUserName()
        val companyName = homeViewModel.getCompanyName()
        // The Realm is opened per user and company name and stays open until onDestroyView closes
        // it.
        pushNotificationRealm = PushNotificationRealm(name, companyName)
        // Any change to the push notification record recomputes the combined notification count.
        val pushNotificationListener = RealmChangeListener<PushNotification> { countNotifications() }
        this.pushNotificationListener = pushNotificationListener
        pushNotificationRealm?.getPushNotification()?.addChangeListener(pushNotificationListener)
    }

    private fun getApprovalBody(): String {
        return if (pendingApprovalCount > 0) { getString(R.string.x_approvals, pendingApprovalCount) } else { getString(R.string.no_approvals) }
    }

    private fun getNotificationBody(): String {
        return if (originActivity.totalPendingCount > 0) { getString(R.string.x_notifications, originActivity.totalPendingCount) } else { getString(R.string.no_notifications) }
    }

    private fun observeViewModelProps() {
        // Only Success states update the card; other states leave the previous body in place.
        menuViewModel.pendingApprovalCountState.observe(viewLifecycleOwner) {
            if (it is MainMenuViewModel.PendingApprovalCountState.Success) {
                pendingApprovalCount = it.count
                updateApprovalsCount(pendingApprovalCount)
            }
        }
        messagesViewModel.notifications.observe(viewLifecycleOwner) {
            countNotifications()
        }
        taxesViewModel.state.observe(viewLifecycleOwner) {
            // An empty list leaves the card unchanged, while a list with no active items yields an
            // empty string and so the fallback text.
            if (it is TaxesViewModel.State.Content && it.data.items.isNotEmpty()) {
                val types = mutableListOf<String>()
                it.data.items.forEach { header ->
                    if (header.data.isActive) {
                        // Example: active "Federal Withholding Tax" and "State Withholding Tax"
                        // become "Federal\nState"; a repeated type is added once.
                        val type = header.data.type.toString().replace(" Withholding Tax", "")

                        if (!types.contains(type)) { types.add(type) }
                    }
                }
                updateTaxWithholding(types.joinToString(separator = "\n"))
            }
        }

    }

    private fun updateApprovalsCount(count: Int) {
        // Falls back to an empty body when the fragment is detached.
        val newCount = activity?.let { if (count > 0) it.getString(R.string.x_approvals, count) else it.getString(R.string.no_approvals) } ?: ""
        val isVisible = homeViewModel.isApprovalsVisible()
        // The lookup matches the localized title, so when the approvals page is hidden the index
        // is -1 and nothing changes.
        val index = adapter.data.indexOfFirst { it.second.title == getString(R.string.approvals) }
        if (index != -1) {
            adapter.updateItemBody(newCount, index)
        }
    }

    private fun updateTaxWithholding(body: String) {
        // A blank body is replaced with the no-withholding text.
        val newBody = activity?.let { if (body.isNotEmpty()) body else it.getString(R.string.no_tax_withholding) } ?: ""
        val isVisible = homeViewModel.isTaxWithholdingVisible()
        val index = adapter.data.indexOfFirst { it.second.title == getString(R.string.tax_withholding) }
        if (index != -1) {
            adapter.updateItemBody(newBody, index)
        }
    }

    private fun updateNotificationsCount(count: Int) {
        val newCount = activity?.let { if (count > 0) it.getString(R.string.x_notifications, count) else it.getString(R.string.no_notifications) } ?: ""
        // Footer positions shift with the hidden sections, so the card is found by title instead
        // of a fixed index.
        val index = adapter.data.indexOfFirst { it.second.title == getString(R.string.notifications) }
        if (index != -1) {
            adapter.updateItemBody(newCount, index)
        }
    }

    private fun countNotifications() {
        val taskMessagesCount = messagesViewModel.notifications.value
        val pushMessagesCount = pushNotificationRealm?.newMessages()?.size ?: 0
        val totalPendingCoachingCount = homeViewModel.getPendingCoachingCount()
        // Only entries whose isView is exactly false count; true or null are skipped.
        val unreadTaskMessagesCount = taskMessagesCount?.filter { (it.isView == false) }?.size ?: 0
        // Example: 2 unread task messages, 1 new push message and 0 pending coaching give 3, shown
        // with the x_notifications text.
        val newCount = unreadTaskMessagesCount + pushMessagesCount + totalPendingCoachingCount
        updateNotificationsCount(newCount)
    }

    private fun setSectionTitle(title: String) {
        binding.apply {
            // Hides the title view when the page has no title.
            sectionTitle.showOrDisappear(title.isNotEmpty())
            sectionTitle.text = title
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released before cleanup; the listener is removed while the Realm is still
        // open, then the Realm is closed.
        _binding = null
        pushNotificationListener?.let { pushNotificationRealm?.getPushNotification()?.removeChangeListener(it) }
        pushNotificationRealm?.close()
    }
}
