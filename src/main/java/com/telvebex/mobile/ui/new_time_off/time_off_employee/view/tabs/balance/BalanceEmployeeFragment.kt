/*
 * Lists the employee's time-off balances in a tab and opens a details screen when one is tapped.
 * The fragment injects its factory and builds the list with BalanceAdapter. It then observes
 * BalanceEmployeeViewModel for the list, navigation, loading and errors before asking it to load.
 * A view model scoped to the host activity is also observed, so a refresh posted there reloads
 * this tab's balances.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.balance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.FragmentEmployeeTimeOffBalanceBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.ui.base.ErrorHandler
import com.telvebex.mobile.ui.new_time_off.TabFragment
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.TimeOffEmployeeHostViewModel
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.balance.balance_details.EmployeeBalanceDetailsActivity
import javax.inject.Inject

class BalanceEmployeeFragment : TabFragment() {

    private lateinit var binding: FragmentEmployeeTimeOffBalanceBinding

    @Inject
    lateinit var factory: ViewModelModule.ViewModelFactory

    /**
     * Scoped to this fragment and built lazily, so factory is already injected in onCreate when it
     * is first read in onViewCreated.
     */
    private val viewModel by lazy {
        ViewModelProviders
            .of(this, factory)
            .get(BalanceEmployeeViewModel::class.java)
    }

    /**
     * Scoped to the activity, so it is the same instance the host and any other fragment of that
     * activity get from the factory.
     */
    private val sharedViewModel by lazy {
        (requireActivity() as FragmentActivity).run {
            ViewModelProvider(this, factory).get(TimeOffEmployeeHostViewModel::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before viewModel or sharedViewModel is first read, since both need the lateinit
        // factory.
        App.appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentEmployeeTimeOffBalanceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvTimeOffBalances.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Taps go to the view model, which turns them into a navigation event rather than
            // starting the activity here.
            adapter = BalanceAdapter(viewModel::onBalanceClicked)
            addItemDecoration(
                DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
            )
        }

        // Observers are attached before the load starts, so the loading state and result produced
        // by it are seen.
        observeViewModel(viewLifecycleOwner)

        // Runs each time the view is created, so a recreated view fetches the balances again.
        viewModel.getBalances()
    }

    /**
     * The list and navigation observers use the lifecycleOwner passed in, which is the view
     * lifecycle, so they stop when the view is destroyed and are not doubled when it is recreated.
     */
    private fun observeViewModel(lifecycleOwner: LifecycleOwner) {
        viewModel.run {
            balances.observe(lifecycleOwner) {
                // The cast holds because the adapter is set earlier in onViewCreated. A null list
                // is ignored and leaves the rows as they were.
                it?.let { balanceList ->
                    (binding.rvTimeOffBalances.adapter as BalanceAdapter).setData(balanceList)
                }
            }

            navigateToDetailsEvent.observe(lifecycleOwner) {
                it?.let { balance ->
                    requireContext().also { context ->
                        startActivity(
                            EmployeeBalanceDetailsActivity.getIntent(context, balance)
                        )
                    }
                }
            }
            // A null value is skipped, so only an explicit true or false toggles the loading
            // indicator.
            isLoading().observe(viewLifecycleOwner) {
                if (it != null) {
                    when (it) {
                        true -> showLoading()
                        false -> hideLoading()
                    }
                }
            }
            // Errors reach the user only when the host activity implements ErrorHandler. Otherwise
            // they are dropped.
            throwable.observe(viewLifecycleOwner) {
                (requireActivity() as? ErrorHandler)?.handleThrowable(it, getString(R.string.error))
            }
        }
        // Any value posted on the shared refresh signal triggers a fresh fetch. The value itself
        // is not used.
        sharedViewModel.refreshBalanceData.observe(lifecycleOwner) {
            viewModel.getBalances()
        }
    }

    companion object {
        fun getInstance() = BalanceEmployeeFragment()
    }
}
