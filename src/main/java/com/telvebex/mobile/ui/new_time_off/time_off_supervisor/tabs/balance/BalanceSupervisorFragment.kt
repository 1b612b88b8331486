/*
 * Shows a searchable list of subordinates, each of which can show that employee's time-off
 * balances. Text typed in the search field goes to the fragment-scoped view model, whose paged
 * subordinate data feeds an EmployeesAdapter. The adapter is given loadBalancesForEmployee to
 * request one employee's balances, and the results come back through a second LiveData and are
 * pushed into the adapter. Balance clicks are forwarded to the activity-scoped host view model,
 * which can in turn ask for a refetch through refreshBalanceData. Dependencies must be injected in
 * onCreate before either lazy view model is first read.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.balance

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.FragmentSupervisorTimeOffBalanceBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.ui.base.ErrorHandler
import com.telvebex.mobile.ui.new_time_off.TabFragment
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.TimeOffSupervisorHostViewModel
import javax.inject.Inject

class BalanceSupervisorFragment : TabFragment() {

    companion object {
        fun getInstance(): BalanceSupervisorFragment {
            return BalanceSupervisorFragment()
        }
    }

    @Inject
    lateinit var factory: ViewModelModule.ViewModelFactory

    /**
     * Scoped to this fragment; reading it before the inject call in onCreate would find the
     * factory uninitialized.
     */
    private val viewModel: BalanceSupervisorViewModel by lazy {
        ViewModelProvider(this, factory)
            .get(BalanceSupervisorViewModel::class.java)
    }

    /**
     * Scoped to the activity, so any fragment of the same activity asking for this class gets this
     * same instance, which makes it the channel between them.
     */
    private val sharedViewModel: TimeOffSupervisorHostViewModel by lazy {
        ViewModelProvider(requireActivity(), factory)
            .get(TimeOffSupervisorHostViewModel::class.java)
    }

    private lateinit var binding: FragmentSupervisorTimeOffBalanceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSupervisorTimeOffBalanceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.searchLayout.editSearch.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.onTextChanged(s.toString())
            }
        })

        with(binding.rvEmployees) {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        }

        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.data.observe(viewLifecycleOwner) {
            it?.let {
                // The adapter is built only on the first emission; later emissions only submit a
                // new paged list, so the String in first is read that first time alone.
                if (binding.rvEmployees.adapter == null) {
                    binding.rvEmployees.adapter = EmployeesAdapter(
                        it.first,
                        { subordinate, balance -> sharedViewModel.onBalanceTypeClicked(subordinate, balance) },
                        viewModel::loadBalancesForEmployee
                    )
                }
                (binding.rvEmployees.adapter as? EmployeesAdapter)?.submitList(it.second)
            }
        }
        viewModel.balancesForEmployee.observe(viewLifecycleOwner) {
            it?.let {
                (binding.rvEmployees.adapter as? EmployeesAdapter)?.setBalancesForEmployee(it)
            }
        }
        viewModel.isLoading().observe(viewLifecycleOwner) {
            it?.let {
                if (it) showLoading()
                else hideLoading()
            }
        }
        viewModel.getThrowable().observe(viewLifecycleOwner) {
            (requireActivity() as? ErrorHandler)?.handleThrowable(it, getString(R.string.error))
        }
        // Only a true value triggers a reload; false and null are ignored.
        viewModel.refreshState.observe(viewLifecycleOwner) {
            if (it == true) {
                viewModel.loadData()
            }
        }

        // Any emission, whatever its value, refetches the subordinate list.
        sharedViewModel.refreshBalanceData.observe(viewLifecycleOwner) {
            viewModel.fetchData()
        }
    }

    override fun onPause() {
        super.onPause()
        // Closes the search field's dropdown so it does not stay open while the fragment is not in
        // front.
        binding.searchLayout.editSearch.dismissDropDown()
    }

    override fun onStop() {
        super.onStop()
        binding.searchLayout.editSearch.dismissDropDown()
    }
}
