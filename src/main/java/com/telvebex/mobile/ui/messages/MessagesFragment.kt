package com.telvebex.mobile.ui.messages

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.database.PushNotificationRealm
import com.telvebex.mobile.databinding.FragmentMessagesBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.model.PushMessage
import com.telvebex.mobile.model.PushNotification
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.ui.base.BaseFragment
import com.telvebex.mobile.ui.messages.notification.NotificationActivity
import io.realm.RealmChangeListener
import javax.inject.Inject

class MessagesFragment : BaseFragment(), MessagesAdapter.OnClickMessageListener {
    private lateinit var binding: FragmentMessagesBinding

    @Inject
    lateinit var preferences: PreferencesRepository

    @Inject
    lateinit var factory: ViewModelModule.ViewModelFactory

    private lateinit var messagesAdapter: MessagesAdapter

    private var materialDialog: ProgressDialog? = null

    private var pushNotificationRealm: PushNotificationRealm? = null
    private var pushNotificationListener: RealmChangeListener<PushNotification>? = null

    private val viewModel by lazy {
        ViewModelProviders.of(this, factory).get(MessagesViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMessagesBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()
        updateCountCoaching()

        binding.headerMessage.textDescription.text = getString(R.string.messages)

        binding.headerCoaching.textDescription.text = getString(R.string.coaching)
        binding.headerCoaching.root.visibility =
            if (preferences.selectedCompany?.isCoachingActive == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.headerCompanyNotifications.textCount.visibility = View.GONE

        binding.headerCoaching.root.setOnClickListener {
        }

        binding.headerCoaching.chevronImv.visibility = View.GONE

        binding.headerCompanyNotifications.textDescription.text = getString(R.string.company_notifications)

        val userName = preferences.getUserName()
        val company = preferences.selectedCompany?.company
        pushNotificationListener?.let { pushNotificationRealm?.getPushNotification()?.removeChangeListener(it) }
        pushNotificationRealm?.close()
        pushNotificationRealm = PushNotificationRealm(userName, company!!)
        var list = pushNotificationRealm?.allMessages()?.reversed()?.toMutableList() ?: mutableListOf()
        messagesAdapter = MessagesAdapter(list as MutableList<PushMessage>, this)
        binding.recyclerMessages.apply {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            isNestedScrollingEnabled = false
            adapter = messagesAdapter
        }
        pushNotificationListener = RealmChangeListener {
            list = pushNotificationRealm?.allMessages()?.reversed()?.toMutableList() ?: mutableListOf()
            messagesAdapter.setData(list)
            messagesAdapter.notifyDataSetChanged()
            updateCountMessage()
        }
        pushNotificationRealm!!.getPushNotification().addChangeListener(pushNotificationListener!!)

        viewModel.notifications.observe(viewLifecycleOwner) { notifications ->
            if (notifications.isNullOrEmpty()) {
                binding.headerCompanyNotifications.textCount.visibility = View.GONE
                binding.companyNotificationsRv.visibility = View.GONE
                binding.noNotificationsTv.visibility = View.VISIBLE
            } else {
                binding.companyNotificationsRv.layoutManager = LinearLayoutManager(requireContext())
                binding.companyNotificationsRv.adapter =
                    NotificationsAdapter(notifications, viewModel::onNotificationClicked, viewModel::onDeleteNotificationClicked)
                binding.companyNotificationsRv.visibility = View.VISIBLE
                binding.noNotificationsTv.visibility = View.GONE

                // Number of notifications not yet viewed
                val count = notifications.count { it.isView == false }
                binding.headerCompanyNotifications.textCount.visibility = View.VISIBLE
                if (count > 0) {
                    binding.headerCompanyNotifications.textCount.text = count.toString()
                } else {
                    binding.headerCompanyNotifications.textCount.visibility = View.GONE
                }
            }
        }

        viewModel.navigateToNotificationEvent.observe(viewLifecycleOwner, { notification ->
            startActivityForResult(
                NotificationActivity.getIntent(requireContext(), notification.notificationId),
                RC_REFRESH,
            )
        })

        viewModel.throwable.observe(viewLifecycleOwner, { error ->
            error?.let {
                (requireActivity() as? BaseActivity)?.handleThrowable(it, getString(R.string.error))
            }
        })

        viewModel.isLoading().observe(viewLifecycleOwner, { isLoading ->
            isLoading?.let {
                if (it) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }
        })

        viewModel.isCompanyNotificationsChevronUp.observe(viewLifecycleOwner, { isCompanyNotificationsChevronUp ->
            isCompanyNotificationsChevronUp?.let { isUp ->
                binding.headerCompanyNotifications.chevronImv.setImageDrawable(
                    if (isUp) {
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_up_arrow)
                    } else {
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_down_arrow)
                    }
                )
            }
        })

        viewModel.isMessagesChevronUp.observe(viewLifecycleOwner, { isMessagesChevronUp ->
            isMessagesChevronUp?.let { isUp ->
                binding.headerMessage.chevronImv.setImageDrawable(
                    if (isUp) {
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_up_arrow)
                    } else {
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_down_arrow)
                    }
                )
            }
        })

        viewModel.isCompanyNotificationsListVisible.observe(viewLifecycleOwner, { isVisible ->
            isVisible?.let { isVisible ->
                TransitionManager.beginDelayedTransition(
                    binding.nestedScrollView,
                    Fade().addTarget(binding.companyNotificationsContainer.id)
                )
                binding.companyNotificationsContainer.visibility =
                    if (isVisible) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
        })

        viewModel.isMessagesListVisible.observe(viewLifecycleOwner, { isVisible ->
            isVisible?.let { isVisible ->
                TransitionManager.beginDelayedTransition(
                    binding.nestedScrollView,
                    Fade().addTarget(binding.messagesContainer.id)
                )
                binding.messagesContainer.visibility =
                    if (isVisible) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
        })

        binding.headerCompanyNotifications.chevronImv.setOnClickListener {
            viewModel.onCompanyNotificationsChevronClicked()
        }

        binding.headerMessage.chevronImv.setOnClickListener {
            viewModel.onMessagesChevronClicked()
        }

        viewModel.fetchData()
    }

    override fun onDeleteMessage(message: PushMessage) {
        pushNotificationRealm?.deleteMessage(message)
    }

    override fun onDetailsMessage(message: PushMessage) {
        if (message.isNew) {
            pushNotificationRealm?.readNewMessage(context, message.messageId)
            var list = pushNotificationRealm?.allMessages()?.reversed()?.toMutableList() ?: mutableListOf()
            messagesAdapter.setData(list as MutableList<PushMessage>)
            messagesAdapter.notifyDataSetChanged()
        }
        startActivity(DetailsMessageActivity.getIntent(requireContext(), message.messageId))
        updateCountMessage()
    }

    private fun updateCountCoaching() {

    }

    override fun onResume() {
        super.onResume()
        updateCountMessage()
    }

    private fun initToolbar() {
        val activity = activity as AppCompatActivity
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    private fun updateCountMessage() {
        binding.textNoMessages.visibility =
            if (messagesAdapter.data.isEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }

        val newMessages = pushNotificationRealm!!.newMessages()
        if (newMessages.count() > 0) {
            binding.headerMessage.textCount.text = newMessages.count().toString()
            binding.headerMessage.textCount.visibility = View.VISIBLE
        } else {
            binding.headerMessage.textCount.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            resultCode == Activity.RESULT_OK && requestCode == RC_REFRESH -> {
                viewModel.fetchData()
            }
        }
    }

    private fun hideLoading() {
        materialDialog?.dismiss()
    }

    private fun showLoading() {
        materialDialog?.cancel()
        materialDialog =
            showMaterialProgressDialog(
                getString(R.string.loading),
                getString(R.string.pleaseWait)
            )
    }

    override fun onDestroy() {
        super.onDestroy()
        pushNotificationRealm!!.getPushNotification().removeChangeListener(pushNotificationListener!!)
        pushNotificationRealm!!.close()
    }

    companion object {
        const val RC_REFRESH = 0

        fun newInstance(unacknowledgedCountCoaching: Int) =
            MessagesFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }
}
