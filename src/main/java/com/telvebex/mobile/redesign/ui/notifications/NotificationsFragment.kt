/*
 * Shows a notifications screen with three sections: a coaching entry with a count badge, company
 * notifications supplied by MessagesViewModel, and push messages stored locally and read through
 * PushNotificationRealm. Every onStart rebuilds the screen through initUI. It reopens the store,
 * fills MessagesAdapter, registers a Realm change listener that reloads the list and badge,
 * re-attaches the LiveData observers and then asks the ViewModel to fetch data. Taps on messages
 * come back through the OnClickMessageListener callbacks, which update the store and the badge.
 * The store and its listener are kept in fields so the next initUI, and finally onDestroy, can
 * detach the listener and close the store.
 */
package com.telvebex.mobile.redesign.ui.notifications

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.database.PushNotificationRealm
import com.telvebex.mobile.databinding.FragmentNewNotificationsBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.model.PushMessage
import com.telvebex.mobile.model.PushNotification
import com.telvebex.mobile.model.menu.MenuItem
import com.telvebex.mobile.redesign.MainActivity
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.ui.base.BaseFragment
import com.telvebex.mobile.ui.main.MainMenuViewModel
import com.telvebex.mobile.ui.messages.DetailsMessageActivity
import com.telvebex.mobile.ui.messages.MessagesAdapter
import com.telvebex.mobile.ui.messages.MessagesViewModel
import com.telvebex.mobile.ui.messages.NotificationsAdapter
import com.telvebex.mobile.ui.messages.notification.NotificationActivity
import io.realm.RealmChangeListener
import javax.inject.Inject

class NotificationsFragment : BaseFragment(), MessagesAdapter.OnClickMessageListener {


    private var _binding: FragmentNewNotificationsBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, which is why
     * updateCountMessage checks _binding before touching views.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var factory: ViewModelModule.ViewModelFactory

    @Inject
    lateinit var preferences: PreferencesRepository

    /**
     * Built lazily because factory is only injected in onCreate; the first access comes later, in
     * initUI.
     */
    private val messagesViewModel: MessagesViewModel by lazy {
        ViewModelProviders.of(this, factory).get(MessagesViewModel::class.java)
    }

    private val menuViewModel: MainMenuViewModel by lazy {
        ViewModelProviders.of(this, factory).get(MainMenuViewModel::class.java)
    }

    /**
     * Holds the dialog most recently created by showLoading, so hideLoading and the next
     * showLoading can reach it.
     */
    private var materialDialog: ProgressDialog? = null

    companion object {
        /**
         * Request code used when opening a notification with startActivityForResult.
         */
        const val RC_REFRESH = 0
    }

    /**
     * The listener and the store it is attached to are kept together, so the listener can be
     * removed from that same store before the store is closed.
     */
    private var pushNotificationListener: RealmChangeListener<PushNotification>? = null
    private var pushNotificationRealm: PushNotificationRealm? = null
    /**
     * Assigned in initUI; onResume can use it because onStart, which calls initUI, always runs
     * before onResume.
     */
    private lateinit var messagesAdapter: MessagesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen here, before preferences or the lazy view models are read in
        // onStart.
        App.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNewNotificationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        originActivity.analyticsViewModel.trackScreen(
            "New Notifications",
            NotificationsFragment::class.java.simpleName
        )
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back from a details screen rebuilds the lists and
        // subscriptions with fresh data.
        initUI()
    }

    override fun onResume() {
        super.onResume()
        // Runs after onStart, so the adapter and store created by initUI already exist.
        updateCountMessage()
    }

    private fun initUI() {
        // The coaching section stays only when the menu flag is exactly true; a null menu hides
        // it.
        if (originActivity.menu?.isMyScoresAvailable == true) {
            // COACHING
            updateCountCoaching()
            binding.chevronIvC.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_right_arrow
                )
            )

            // The label is shown only when the selected company reports isCoachingActive as true.
            binding.coachingLabel.visibility =
                if ((preferences.selectedCompany?.isCoachingActive == true)) View.VISIBLE else View.GONE

            binding.coachingContent.setOnClickListener {
                originActivity.analyticsViewModel.trackClick("coachingContent")
                originActivity.gotToPeopleActivity(true)
            }
        } else binding.coachingContent.visibility = View.GONE
        // COMPANY NOTIFICATIONS
        binding.textCountCN.visibility = View.GONE
        // MESSAGES
        if (preferences.menu?.isInboxMessagesAvailable == false) {
            // The inbox views are removed only when the flag is exactly false; a null menu keeps
            // them.
            binding.messagesContent.removeAllViews()
            binding.messagesContainer.removeAllViews()
        }

        // Detaches and closes the store opened by the previous start, so repeated starts do not
        // leave several listeners or open stores behind.
        pushNotificationRealm?.let { realm ->
            pushNotificationListener?.let { realm.getPushNotification().removeChangeListener(it) }
            realm.close()
        }
        // Requires a selected company whose company value is not null.
        pushNotificationRealm = PushNotificationRealm(
            preferences.userName,
            preferences.selectedCompany?.company!!
        )
        // Shows messages in the reverse of the order allMessages returns, so [a, b, c] is listed
        // as c, b, a; a null result gives an empty list.
        val data = pushNotificationRealm!!.allMessages()?.reversed()?.toMutableList() ?: ArrayList()
        messagesAdapter =
            MessagesAdapter(
                data,
                this@NotificationsFragment
            )
        binding.messagesRv.apply {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL, false
            )
            isNestedScrollingEnabled = false
            adapter = messagesAdapter
        }
        // On each change to the observed push notification object, the whole list is re-read and
        // reversed as in the first load, then the empty state and badge are refreshed.
        pushNotificationListener = RealmChangeListener {
            messagesAdapter.setData(pushNotificationRealm!!.allMessages()?.reversed()?.toMutableList() ?: ArrayList())
            messagesAdapter.notifyDataSetChanged()
            updateCountMessage()
        }

        pushNotificationRealm!!.getPushNotification()
            .addChangeListener(pushNotificationListener!!)

        // The owner is the same on every restart and each observe call adds a new lambda, so old
        // observers are removed first; without this, every handler would run once for each past
        // start.
        messagesViewModel.notifications.removeObservers(viewLifecycleOwner)
        messagesViewModel.navigateToNotificationEvent.removeObservers(viewLifecycleOwner)
        messagesViewModel.throwable.removeObservers(viewLifecycleOwner)
        messagesViewModel.isLoading().removeObservers(viewLifecycleOwner)
        messagesViewModel.isCompanyNotificationsChevronUp.removeObservers(viewLifecycleOwner)
        messagesViewModel.isCompanyNotificationsListVisible.removeObservers(viewLifecycleOwner)
        messagesViewModel.isMessagesChevronUp.removeObservers(viewLifecycleOwner)
        messagesViewModel.isMessagesListVisible.removeObservers(viewLifecycleOwner)

        // GET COMPANY NOTIFICATIONS
        messagesViewModel.notifications.observe(viewLifecycleOwner) { data ->
            if (data.isNullOrEmpty()) {
                binding.apply {
                    textCountCN.visibility = View.GONE
                    companyNotificationsRv.visibility = View.GONE
                    noCompanyNotifications.visibility = View.VISIBLE
                }

            } else {
                binding.apply {
                    companyNotificationsRv.layoutManager = LinearLayoutManager(requireContext())
                    companyNotificationsRv.adapter = NotificationsAdapter(
                        data,
                        { notification ->
                            messagesViewModel.onNotificationClicked(notification)
                            originActivity.analyticsViewModel.trackClick("Company Notifications")
                        },
                        { notification ->
                            messagesViewModel.onDeleteNotificationClicked(notification)
                            originActivity.analyticsViewModel.trackClick(
                                "Company Notifications - Delete"
                            )
                        })
                    companyNotificationsRv.visibility = View.VISIBLE
                    companyNotificationsRv.isNestedScrollingEnabled = false
                    noCompanyNotifications.visibility = View.GONE

                    textCountCN.visibility = View.VISIBLE
                    // Counts only items whose isView is exactly false; for items with isView
                    // false, true and null the badge shows 1, and with none it is hidden again.
                    val count = data.count { message -> message.isView == false }
                    if (count > 0) {
                        textCountCN.text = "$count"
                    } else {
                        textCountCN.visibility = View.GONE
                    }
                }
            }

        }

        // Each navigation event opens the notification screen for the event's id, using RC_REFRESH
        // as the request code.
        messagesViewModel.navigateToNotificationEvent.observe(viewLifecycleOwner) { event ->
            startActivityForResult(
                NotificationActivity.getIntent(requireContext(), event.notificationId),
                RC_REFRESH
            )
        }

        messagesViewModel.throwable.observe(viewLifecycleOwner) { throwable ->
            throwable?.let {
                // Errors are handed to handleThrowable only when the host is a BaseActivity;
                // otherwise they are ignored.
                if (requireActivity() is BaseActivity) {
                    (requireActivity() as BaseActivity).handleThrowable(
                        throwable,
                        getString(R.string.error)
                    )
                }
            }
        }

        // True replaces any current dialog with a new one; false dismisses it; null is ignored.
        messagesViewModel.isLoading().observe(viewLifecycleOwner) {
            it?.let { isLoading ->
                if (isLoading) {
                    this@NotificationsFragment.showLoading()
                } else {
                    this@NotificationsFragment.hideLoading()
                }
            }
        }

        // The click only notifies the ViewModel; the icon and section visibility change through
        // the observers below.
        binding.chevronIvCN.setOnClickListener {
            originActivity.analyticsViewModel.trackClick("chevronIvCN")
            messagesViewModel.onCompanyNotificationsChevronClicked()
        }

        messagesViewModel.isCompanyNotificationsChevronUp.observe(viewLifecycleOwner) { isUp ->
            isUp?.let {
                binding.chevronIvCN.setImageDrawable(
                    if (isUp) {
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_up_arrow)
                    } else {
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_down_arrow)
                    }
                )
            }
        }

        // The transition is started before visibility changes, so the change fades only the
        // targeted section inside the content root.
        messagesViewModel.isCompanyNotificationsListVisible.observe(viewLifecycleOwner) {
            it?.let { isVisible ->
                TransitionManager.beginDelayedTransition(
                    binding.content,
                    Fade().addTarget(binding.companyNotificationsContent.id)
                )
                binding.companyNotificationsContent.visibility =
                    if (isVisible) View.VISIBLE else View.GONE
            }
        }

        binding.chevronIvM.setOnClickListener {
            originActivity.analyticsViewModel.trackClick("chevronIvM")
            messagesViewModel.onMessagesChevronClicked()
        }

        messagesViewModel.isMessagesChevronUp.observe(viewLifecycleOwner) { isUp ->
            isUp?.let {
                binding.chevronIvM.setImageDrawable(
                    if (isUp) {
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_up_arrow)
                    } else {
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_down_arrow)
                    }
                )
            }
        }

        messagesViewModel.isMessagesListVisible.observe(viewLifecycleOwner) {
            it?.let { isVisible ->
                TransitionManager.beginDelayedTransition(
                    binding.content,
                    Fade().addTarget(binding.messagesContent.id)
                )
                binding.messagesContent.visibility = if (isVisible) View.VISIBLE else View.GONE
            }
        }

        // Called last, once every observer is attached, so the handlers above receive the results.
        messagesViewModel.fetchData()
    }

    private fun hideLoading() {
        // Dismisses but keeps the reference; the next showLoading cancels it again before creating
        // a new one.
        materialDialog?.apply {
            dismiss()
        }
    }

    /**
     * The earlier dialog is cancelled first, so repeated loading signals do not stack dialogs.
     */
    private fun showLoading() {
        materialDialog?.cancel()
        materialDialog = showMaterialProgressDialog(
            getString(R.string.loading),
            getString(R.string.pleaseWait)
        )
    }

    /**
     * Takes totalCount from the menu item with code "coaching"; a missing menu or item counts as 0
     * and hides the badge, while a count of 5 shows "5".
     */
    private fun updateCountCoaching() {
        val menuItems: List<MenuItem> = menuViewModel.menu?.items ?: emptyList()
        val item = menuItems.firstOrNull { it.code == "coaching" }

        val count: Int = item?.totalCount ?: 0

        if (count > 0) {
            binding.textCountC.text = "$count"
            binding.textCountC.visibility = View.VISIBLE
        } else {
            binding.textCountC.visibility = View.GONE
        }
    }

    /**
     * The list is not reloaded here; any refresh relies on the change listener registered in
     * initUI.
     */
    override fun onDeleteMessage(message: PushMessage) {
        originActivity.analyticsViewModel.trackClick("Delete Message")
        pushNotificationRealm?.deleteMessage(message)
    }

    /**
     * A new message is marked read and the list reloaded in the same reversed order before the
     * details screen opens. The badge is refreshed afterwards.
     */
    override fun onDetailsMessage(message: PushMessage) {
        originActivity.analyticsViewModel.trackClick("Details Message")
        if (message.isNew) {
            pushNotificationRealm?.readNewMessage(context, message.messageId)
            val data =
                pushNotificationRealm!!.allMessages()?.reversed()?.toMutableList() ?: ArrayList()
            messagesAdapter.setData(data)
            messagesAdapter.notifyDataSetChanged()
        }
        startActivity(
            DetailsMessageActivity.getIntent(
                requireContext(),
                message.messageId
            )
        )
        updateCountMessage()
    }

    /**
     * Can run after the view is destroyed, from the Realm listener or a callback, so it does
     * nothing while _binding is null.
     */
    private fun updateCountMessage() {
        if (_binding != null) {
            // The empty state follows the adapter's current data, not a fresh read of the store.
            binding.noMessages.visibility =
                if (messagesAdapter.data.isEmpty()) View.VISIBLE else View.GONE
            // The badge shows how many messages the store reports as new, and is hidden when there
            // are none.
            val newCount = pushNotificationRealm?.newMessages()?.size
            if (newCount!! > 0) {
                binding.textCountM.text = "$newCount"
                binding.textCountM.visibility = View.VISIBLE
            } else {
                binding.textCountM.visibility = View.GONE
            }
        } else return
    }

    /**
     * Casts the host on every access, so it fails if the fragment is not attached to a
     * MainActivity.
     */
    private val originActivity: MainActivity
        get() = activity as MainActivity

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views, but the store and its listener stay open until onDestroy.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the listener from the store opened by the last initUI, then closes that store.
        pushNotificationRealm!!.getPushNotification().removeChangeListener(pushNotificationListener!!)
        pushNotificationRealm!!.close()
    }
}
