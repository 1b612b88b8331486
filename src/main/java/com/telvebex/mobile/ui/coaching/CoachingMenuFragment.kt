/*
 * Shows the coaching menu screen. It inflates its binding, sets the layout's toolbar as the
 * activity's action bar, and wires three buttons that log a tap and then swap the team, scores or
 * performance log screen into the content frame. Dagger injection in onCreate must run before the
 * lazily built view models are first read in onViewCreated. The view model's loading flag drives a
 * single progress dialog, and its errors are passed to the host activity.
 */
package com.telvebex.mobile.ui.coaching

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.FragmentCoachingMenuBinding
import com.telvebex.mobile.redesign.ui.people.CoachingPeopleFragment
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.ui.base.BaseFragment
import com.telvebex.mobile.ui.coaching.my_scores.MyScoresFragment
import com.telvebex.mobile.ui.coaching.performance_log.performance_log.PerformanceLogFragment
import com.telvebex.mobile.util.FragmentUtils
import javax.inject.Inject

class CoachingMenuFragment : BaseFragment() {

    /**
     * Set in onCreateView, so every later access, setNewScores included, needs the view to exist
     * or lateinit throws.
     */
    private lateinit var binding: FragmentCoachingMenuBinding

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Built lazily so that factory, injected in onCreate, is ready by the first read in
     * observeViewModel.
     */
    private val viewModel: CoachingMenuViewModel by lazy {
        ViewModelProvider(this, factory).get(CoachingMenuViewModel::class.java)
    }

    companion object {
        fun newInstance(unacknowledgedCount: Int): CoachingMenuFragment {
            return CoachingMenuFragment().apply { arguments = Bundle() }
        }
    }

    /**
     * The factory lambda also runs only on first access, so the same injection order applies.
     */
    private val analyticsViewModel by viewModels<AnalyticsViewModel> { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCoachingMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsViewModel.trackScreen("CoachingMenu", "CoachingMenuFragment")
        initToolbar()

        binding.buttonMyTeam.setOnClickListener {
            analyticsViewModel.trackClick("CoachingMenuFragment#buttonMyTeam#55")
            FragmentUtils.changeFragmentWithAnimation(requireActivity(), R.id.content_frame, CoachingPeopleFragment.newInstance(), true)
        }

        binding.buttonMyScores.setOnClickListener {
            analyticsViewModel.trackClick("CoachingMenuFragment#buttonMyScores#59")
            FragmentUtils.changeFragmentWithAnimation(
                requireActivity(),
                R.id.content_frame,
                // 10 is the request code for results sent back to this fragment
                MyScoresFragment.newInstance().apply { setTargetFragment(this@CoachingMenuFragment, 10) },
                true
            )
        }

        binding.buttonPerformanceLog.setOnClickListener {
            analyticsViewModel.trackClick("CoachingMenuFragment#buttonPerformanceLog#66")
            FragmentUtils.changeFragmentWithAnimation(requireActivity(), R.id.content_frame, PerformanceLogFragment.newInstance(), true)
        }

        observeViewModel()
    }

    private fun observeViewModel() {
        // Visibility is read once from preferences when the view is built and is not observed, so
        // a menu change shows only after the view is recreated.
        binding.buttonPerformanceLog.visibility = if (viewModel.isPerformanceLogVisible) View.VISIBLE else View.GONE
        // Any value other than true, including null, hides the dialog.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it == true) {
                showLoading()
            } else {
                hideLoading()
            }
        }
        // Errors reach the user only when the host is a BaseActivity; otherwise the as? cast
        // yields null and nothing happens.
        viewModel.throwable.observe(viewLifecycleOwner) {
            (requireActivity() as? BaseActivity)?.handleThrowable(it, getString(R.string.error))
        }
    }

    /**
     * Zero hides the badge; otherwise the plural form is picked by count, e.g. 3 selects the
     * quantity form for 3 and formats 3 into it. The badge is nullable in the binding, so layouts
     * without it are skipped.
     */
    fun setNewScores(unacknowledgedCount: Int) {
        binding.textCountNewScore?.visibility = if (unacknowledgedCount != 0) View.VISIBLE else View.GONE
        binding.textCountNewScore?.text = resources.getQuantityString(R.plurals.numberOfNewScore, unacknowledgedCount, unacknowledgedCount)
    }

    /**
     * Requires an AppCompatActivity host, since the non-null cast throws otherwise; the bound
     * toolbar becomes the action bar with up navigation shown and the title hidden.
     */
    private fun initToolbar() {
        (activity as AppCompatActivity).apply {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.apply {
                setDisplayShowHomeEnabled(true)
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowTitleEnabled(false)
            }
        }
    }

    /**
     * Holds the last shown progress dialog so it can be dismissed or replaced.
     */
    private var materialDialog: ProgressDialog? = null

    private fun hideLoading() {
        materialDialog?.dismiss()
    }

    private fun showLoading() {
        // Cancelling any earlier dialog first keeps repeated loading signals from stacking
        // dialogs.
        materialDialog?.cancel()
        materialDialog = showMaterialProgressDialog(getString(R.string.loading), getString(R.string.pleaseWait))
    }
}
