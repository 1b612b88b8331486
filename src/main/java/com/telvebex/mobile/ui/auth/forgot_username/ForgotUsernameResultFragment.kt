/*
 * Displays two lists, the users and the warnings, from the activity-scoped
 * ForgotUsernameViewModel. onViewCreated connects each RecyclerView to its adapter and then
 * observes the matching LiveData, handing every new list to that adapter.
 */
package com.telvebex.mobile.ui.auth.forgot_username

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvebex.mobile.App
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.FragmentForgotUsernameResultBinding
import com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory
import com.telvebex.mobile.ui.base.BaseFragment
import javax.inject.Inject

/**
 * Shows the accounts found by the lookup, with any warnings the server sent.
 */
class ForgotUsernameResultFragment : BaseFragment() {

    companion object {
        fun newInstance() = ForgotUsernameResultFragment()
    }

    private lateinit var binding: FragmentForgotUsernameResultBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The activity's instance, which holds the result of the lookup made on the info screen.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[ForgotUsernameViewModel::class.java]
    }
    private val analyticsViewModel: AnalyticsViewModel by viewModels { viewModelFactory }

    /**
     * Created once per fragment and kept across view rebuilds; each new view reattaches them in
     * onViewCreated.
     */
    private val usersAdapter = UsersAdapter()
    private val warningsAdapter = WarningsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before viewModel or analyticsViewModel is first read, since both use
        // viewModelFactory.
        App.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the fragment manager places the root.
        binding = FragmentForgotUsernameResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsViewModel.trackScreen("Forgot Username Result", javaClass.simpleName)
        with(binding) {
            // Each list needs its own layout manager, because one instance cannot serve two
            // RecyclerViews.
            users.layoutManager = LinearLayoutManager(requireContext())
            users.adapter = usersAdapter
            warnings.layoutManager = LinearLayoutManager(requireContext())
            warnings.adapter = warningsAdapter
        }
        // A null value is shown as an empty list rather than passed on.
        viewModel.users.observe(viewLifecycleOwner) { usersAdapter.setUsers(it.orEmpty()) }
        // Warnings follow the same rule, so having no warnings simply leaves that list empty.
        viewModel.warnings.observe(viewLifecycleOwner) { warningsAdapter.setWarnings(it.orEmpty()) }
    }
}
