/*
 * Injection in onCreate sets viewModelFactory before onViewCreated first reads the view model. The
 * view model lives in the activity's store, so it is shared with the host. onViewCreated installs
 * this fragment's toolbar as the activity's action bar and wires pull to refresh and the create
 * button. It also observes the list, the loading flag and errors for as long as the view exists.
 * Each list emission builds a new adapter and shows or hides the empty text.
 */
package com.telvebex.mobile.ui.company_notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.FragmentCustomNotificationsBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.ui.base.BaseFragment
import javax.inject.Inject

/**
 * The selected company's notifications. A tap opens one for editing, the button starts a new one;
 * both go through the host's view model.
 */
class NotificationListFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelModule.ViewModelFactory

    /**
     * Taken from the activity's store with the same class, so this is the instance the host
     * observes for navigation events.
     */
    private val viewModel: NotificationListViewModel by activityViewModels { viewModelFactory }

    /**
     * Replaced by each onCreateView, so it always matches the current view.
     */
    private lateinit var binding: FragmentCustomNotificationsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, where the view model is first read.
        App.appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCustomNotificationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be a BaseActivity; any other activity makes this cast throw.
        val activity = requireActivity() as BaseActivity
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        binding.recyclerNotifications.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerNotifications.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        // A pull only asks for a new fetch; the spinner is driven by isLoading below.
        binding.swipeLayout.setOnRefreshListener { viewModel.fetchData() }
        binding.buttonCreate.setOnClickListener { viewModel.onCreateNotificationClicked() }

        // Observers are bound to the view's lifecycle, so they stop when the view is destroyed and
        // are not doubled when it is recreated.
        viewModel.notifications.observe(viewLifecycleOwner) { notifications ->
            binding.recyclerNotifications.adapter = NotificationAdapter(notifications) { viewModel.onNotificationClicked(it) }
            binding.textEmpty.visibility = if (notifications.isEmpty()) View.VISIBLE else View.GONE
        }
        // A null loading value also stops the spinner.
        viewModel.isLoading.observe(viewLifecycleOwner) { binding.swipeLayout.isRefreshing = it == true }
        // Errors are reported through the host activity.
        viewModel.throwable.observe(viewLifecycleOwner) { activity.handleThrowable(it, getString(R.string.error)) }

        // Runs on every new view, so the list is fresh again after returning from the compose form.
        viewModel.fetchData()
    }
}
