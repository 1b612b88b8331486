/*
 * Shows a list of performance records with sticky headers, which can be filtered by a picked date
 * range and, for users who manage a team, by a typed employee name. onViewCreated registers the
 * date-result handler, builds the list, wires the name search and subscribes to
 * PerformanceLogViewModel, whose LiveData drives the list, placeholder, loading state, employee
 * name and navigation. onResume reloads the data and installs the options menu, and onPause,
 * onStop and onDestroyView each take that menu out again. A NavigationViewModel scoped to the
 * activity delivers reload requests and the "record added" popup.
 */
package com.telvebex.mobile.ui.coaching.performance_log.performance_log

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Pair
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.FragmentPerformanceLogBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.redesign.ui.people.details.AddPerformanceRecordActivity
import com.telvebex.mobile.redesign.ui.people.details.ViewPerformanceRecordActivity
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.ui.base.BaseFragment
import com.telvebex.mobile.ui.base.SubordinateSearcherViewModel
import com.telvebex.mobile.ui.coaching.my_team.MyTeamCoachingViewModel
import com.telvebex.mobile.ui.coaching.performance_log.performance_log.select_dates.SelectDatesActivity
import com.telvebex.mobile.ui.common.observeSubordinateSearcher
import com.telvebex.mobile.ui.main.NavigationViewModel
import com.telvebex.mobile.ui.new_time_off.TabFragment
import com.telvebex.mobile.updateText
import com.telvebex.mobile.util.viewBinding
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * Records are opened or added in separate activities started from here, and the date range comes
 * back as a result from SelectDatesActivity.
 */
class PerformanceLogFragment : TabFragment() {

    companion object {
        fun newInstance(): BaseFragment {
            val args = Bundle()
            val fragment = PerformanceLogFragment()
            fragment.arguments = args
            return fragment
        }

        const val DATES_RC = 0x0
    }

    @Inject
    lateinit var factory: ViewModelModule.ViewModelFactory

    /**
     * onCreateView returns this binding's root rather than inflating with the inflater and
     * container it is given.
     */
    private val binding: FragmentPerformanceLogBinding by viewBinding { FragmentPerformanceLogBinding.inflate(layoutInflater) }
    private var menuProvider: MenuProvider? = null
    private lateinit var textWatcher: TextWatcher

    /**
     * Fades the "note added" popup to transparent over 1000 ms and only then sets it GONE. It is
     * posted 5000 ms after the popup appears, so the popup is fully visible for five seconds and
     * gone after about six.
     */
    private val showPopupCallback = Runnable {
        binding.tvNoteAddedPopup.animate()
            .alpha(0f)
            .setDuration(1000)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    binding.tvNoteAddedPopup.visibility =
                        View.GONE
                }
            })
    }

    /**
     * Shared with observeSubordinateSearcher, which can set it; hideLoading reads it to reopen the
     * employee drop-down once loading finishes.
     */
    private val needToShowDropDown = AtomicBoolean(false)

    /**
     * PerformanceLogViewModel, MyTeamCoachingViewModel and AnalyticsViewModel are scoped to this
     * fragment. NavigationViewModel is scoped to the activity, so its events can come from other
     * screens hosted by the same activity.
     */
    private val viewModel by viewModels<PerformanceLogViewModel> { factory }
    private val sharedViewModel by activityViewModels<NavigationViewModel> { factory }
    private val myTeamCoachingViewModel by viewModels<MyTeamCoachingViewModel> { factory }
    private val analyticsViewModel by viewModels<AnalyticsViewModel> { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before any view model delegate is first read, because every
        // delegate builds its model through the lateinit factory.
        App.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsViewModel.trackScreen("Performance Log", PerformanceLogFragment::class.java.simpleName)

        // The lambda given here is the only code in this file that turns a returned Intent into a
        // date range.
        setFragmentResultCompletion(resultCompletion)

        initUI()
    }

    override fun onResume() {
        super.onResume()

        // Records are added, changed and deleted in activities of their own, whose
        // NavigationViewModel is not this activity's, so the log reloads when it shows again.
        viewModel.fetchData()

        // A new provider is built on each resume, and onPause removes it, so resuming repeatedly
        // never stacks menus.
        menuProvider = object: MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menu.clear()
                menuInflater.inflate(R.menu.menu_performance_log, menu)
            }

            override fun onPrepareMenu(menu: Menu) {
                super.onPrepareMenu(menu)

                // The add action is shown only when showMyTeam() is true, the same condition that
                // enables the name search.
                menu.findItem(R.id.item_add)?.isVisible = myTeamCoachingViewModel.showMyTeam()
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.item_add -> {
                        viewModel.onAddClicked()
                        analyticsViewModel.trackClick("Add Performance Record")
                        true
                    }
                    else -> false
                }
            }
        }

        activity?.addMenuProvider(menuProvider!!, viewLifecycleOwner)
    }

    private fun initUI() = with(binding) {
        rvReviews.layoutManager = LinearLayoutManager(requireContext())
        rvReviews.adapter =
            PerformanceRecordAdapter(viewModel::onPerformanceRecordClicked)

        // The sticky-header decoration caches header views. The observer invalidates them on each
        // full onChanged notification, so headers are rebuilt when the whole list changes.
        rvReviews.adapter!!.let { adapter ->
            val headersDecor =
                StickyRecyclerHeadersDecoration(adapter as StickyRecyclerHeadersAdapter<*>)
            (rvReviews.adapter!! as PerformanceRecordAdapter).registerAdapterDataObserver(
                object : RecyclerView.AdapterDataObserver() {
                    override fun onChanged() {
                        super.onChanged()
                        headersDecor.invalidateHeaders()
                    }
                })

            rvReviews.addItemDecoration(headersDecor)
        }

        // The name search is wired only for team managers; otherwise this code neither adds the
        // watcher nor enables etEmployee.
        if (myTeamCoachingViewModel.showMyTeam()) {
            textWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Each edit passes the field's whole current text to the view model, not just
                    // the changed part.
                    viewModel.onNameTyped(s.toString())
                }
            }
            etEmployee.addTextChangedListener(textWatcher)

            // This cast throws ClassCastException if PerformanceLogViewModel is not a
            // SubordinateSearcherViewModel.
            observeSubordinateSearcher(
                viewModel as SubordinateSearcherViewModel,
                viewLifecycleOwner,
                etEmployee,
                textWatcher,
                needToShowDropDown
            )

            etEmployee.isEnabled = true
        }

        datesPicker.setOnClickListener {
            analyticsViewModel.trackClick("PerformanceLogFragment#datesPicker#135")
            showDatePicker()
        }

        observeViewModel()
    }

    // region action
    private val resultCompletion: (Intent?) -> Unit = { data: Intent? ->
        data?.apply {
            // Only an "extra_date" long array of exactly two entries is used, as start and end.
            // For example, [a, b] becomes Pair(a, b) passed with false, while arrays of any other
            // length are ignored.
            if (data.hasExtra("extra_date")) {
                getLongArrayExtra("extra_date")?.also { arr: LongArray ->
                    if (arr.size == 2) {
                        viewModel.onRangePicked(Pair(arr[0], arr[1]), false)
                    }
                }
            }
        }
    }

    private fun showDatePicker() {
        analyticsViewModel.trackEvent(
            "destination",
            SelectDatesActivity::class.java.simpleName
        )
        startActivityForResult(
            SelectDatesActivity.getIntent(requireContext())
        )
    }

    private fun observeViewModel() {
        with(viewModel) {
            isLoading().observe(viewLifecycleOwner, Observer {
                it?.let {
                    // Loading changes that arrive while the fragment is started but not resumed
                    // are skipped, so neither showLoading nor hideLoading runs for them.
                    if (isResumed) {
                        if (it) showLoading() else hideLoading()
                    }
                }
            })

            datesText.observe(viewLifecycleOwner) { binding.datesPicker.text = it }

            // The new list goes to the adapter through submitList; the safe cast makes this a
            // no-op if the adapter is of another type.
            data.observe(viewLifecycleOwner) {
                (binding.rvReviews.adapter as? PerformanceRecordAdapter)?.submitList(it)
            }
            listVisibility.observe(viewLifecycleOwner) {
                it?.apply {
                    binding.rvReviews.visibility = if (it) View.VISIBLE else View.GONE
                }
            }
            placeholderVisibility.observe(viewLifecycleOwner) {
                it?.apply {
                    binding.tvPlaceholder.visibility = if (it) View.VISIBLE else View.GONE
                }
            }

            // navigation
            navigateToViewPerformanceRecord.observe(viewLifecycleOwner) {
                // The event's pair is passed to getIntent in reverse order, second then first.
                analyticsViewModel.trackEvent(
                    "destination",
                    ViewPerformanceRecordActivity::class.java.simpleName
                )
                startActivity(
                    ViewPerformanceRecordActivity.getIntent(
                        requireActivity(),
                        it.second,
                        it.first
                    )
                )
            }

            navigateToAddPerformanceRecord.observe(viewLifecycleOwner) {
                analyticsViewModel.trackEvent(
                    "destination",
                    AddPerformanceRecordActivity::class.java.simpleName
                )
                startActivity(
                    AddPerformanceRecordActivity.getIntent(
                        requireActivity()
                    )
                )
            }

            // Errors are shown only when the context is a BaseActivity; otherwise they are dropped
            // silently.
            throwable.observe(viewLifecycleOwner) {
                (requireContext() as? BaseActivity)?.handleThrowable(it, getString(R.string.error))
            }

            name.observe(viewLifecycleOwner) {
                // Null names are skipped, and updateText writes the name back into the search
                // field.
                it?.let { binding.etEmployee.updateText(it) }
            }
        }

        with(sharedViewModel) {
            refreshPerformanceLogEvent.observe(viewLifecycleOwner) {
                // Reloads the log whenever another screen in the same activity asks for it,
                // without waiting for the next resume.
                viewModel.fetchData()
            }

            notifyRecordAddedEvent.observe(viewLifecycleOwner) {
                // Alpha is reset because an earlier fade leaves the view at 0, which would make a
                // second popup invisible.
                binding.tvNoteAddedPopup.alpha = 1f
                binding.tvNoteAddedPopup.visibility = View.VISIBLE
                binding.tvNoteAddedPopup.postDelayed(showPopupCallback, 5000)
            }
        }
    }
    // endregion

    override fun hideLoading() {
        super.hideLoading()
        // Loading hides the employee suggestions, so they are reopened here when the searcher has
        // asked for the drop-down.
        if (needToShowDropDown.get()) {
            binding.etEmployee.showDropDown()
        }
    }

    /**
     * The provider is also removed here and in onDestroyView, so it is taken out whichever of
     * these callbacks runs.
     */
    override fun onStop() {
        super.onStop()
        menuProvider?.let {
            activity?.removeMenuProvider(it)
        }
    }

    override fun onPause() {
        super.onPause()
        // Closes the suggestion popup so it does not stay attached while the fragment is not in
        // the foreground.
        binding.etEmployee.dismissDropDown()
        menuProvider?.let {
            activity?.removeMenuProvider(it)
        }
    }

    override fun onDestroyView() {
        // The removal happens before super.onDestroyView, while activity can still be read.
        menuProvider?.let {
            activity?.removeMenuProvider(it)
        }
        super.onDestroyView()
    }
}
