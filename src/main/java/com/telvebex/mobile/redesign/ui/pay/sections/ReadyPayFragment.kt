/*
 * Hosts the pay section screen by watching navigation, loading and cancel events from a
 * ReadyPayHostViewModel shared with the activity. Each event becomes a fragment transaction, an
 * activity launch or a change to the refresh spinner. Enrollment and ready-pay screens replace the
 * activity's content frame. Details and request-money screens go into this fragment's child
 * manager with back-stack entries that onBack pops. Enrollment status is asked for again on each
 * resume, and factory must be injected in onCreate before either view model is touched.
 */
package com.telvebex.mobile.redesign.ui.pay.sections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.FragmentNewReadyPayBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.model.AmountInfo
import com.telvebex.mobile.model.Payment
import com.telvebex.mobile.redesign.ui.pay.details.TaxesAndDeductionsActivity
import com.telvebex.mobile.ui.base.BaseFragment
import com.telvebex.mobile.ui.personal_info.daily_pay.details.PaymentDetailsFragment
import com.telvebex.mobile.ui.personal_info.daily_pay.enrollment.SpreedlyEnrollmentFragment
import com.telvebex.mobile.ui.personal_info.daily_pay.host.ReadyPayHostViewModel
import com.telvebex.mobile.ui.personal_info.daily_pay.request.RequestMoneyFragment
import javax.inject.Inject

class ReadyPayFragment:
        BaseFragment(),
        ReadyPayFragmentNavigationListener {

    /**
     * Set in onCreate; both view models below read it lazily, so neither may be accessed before
     * that injection runs.
     */
    @Inject
    lateinit var factory: ViewModelModule.ViewModelFactory

    /**
     * Scoped to the activity, so this fragment and the screens it hosts share one
     * ReadyPayHostViewModel and its events.
     */
    private val sharedViewModel by lazy {
        ViewModelProvider(requireActivity(), factory)[ReadyPayHostViewModel::class.java]
    }

    /**
     * Fragment-scoped and used here only for screen, event and click tracking.
     */
    private val analyticsViewModel: AnalyticsViewModel by viewModels { factory }

    private lateinit var binding: FragmentNewReadyPayBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before onCreateView, because initUI reads sharedViewModel and that needs
        // factory.
        App.appComponent.inject(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        binding = FragmentNewReadyPayBinding.inflate(inflater, container, false)

        // Observers bind to viewLifecycleOwner, so they stop with the view and are added again
        // when the view is recreated.
        initUI()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsViewModel.trackScreen("Pay", this::class.java.simpleName)
    }

    override fun onResume() {
        super.onResume()
        // Asks on every resume, so coming back from TaxesAndDeductionsActivity or another screen
        // reloads the status.
        sharedViewModel.getEnrollmentStatus()
    }

    private fun initUI() {
        sharedViewModel.navigateToEnrollmentEvent.observe(viewLifecycleOwner) {
            // Compared with true, so false and null emissions are ignored.
            if (it == true) {
                navigateToEnrollment()
            }
        }

        sharedViewModel.navigateToReadyPayEvent.observe(viewLifecycleOwner) {
            if (it == true) {
                navigateToReadyPay()
            }
        }

        sharedViewModel.navigateToDetailsEvent.observe(viewLifecycleOwner) {
            it?.let {
                navigateToDetails(it)
            }
        }

        sharedViewModel.navigateToRequestMoneyEvent.observe(viewLifecycleOwner) {
            it?.let {
                navigateToRequestMoney(it)
            }
        }

        sharedViewModel.navigateBackEvent.observe(viewLifecycleOwner) {
            // Any non-null value triggers back navigation; its content is not read.
            it?.let {
                navigateBack()
            }
        }

        sharedViewModel.cancelEvent.observe(viewLifecycleOwner) {
            if (it == true) {
                // Cancel is passed back to the view model's navigateToEnrollment instead of
                // navigating from here.
                sharedViewModel.navigateToEnrollment()
            }
        }

        sharedViewModel.isLoading.observe(viewLifecycleOwner) {
            if(it) {
                showLoading()
            } else {
                hideLoading()
            }
        }

        sharedViewModel.navigateToTaxesAndDeductionsEvent.observe(viewLifecycleOwner) {
            it?.let { payment ->
                navigateToTaxesAndDeductions(payment)
            }
        }

        binding.swipeRefresh.setOnRefreshListener {
            sharedViewModel.getEnrollmentStatus()
        }

        // The pull gesture is off, but isRefreshing on this layout still shows the loading
        // spinner.
        binding.swipeRefresh.isEnabled = false
    }

    private fun navigateToTaxesAndDeductions(item: AmountInfo) {
        analyticsViewModel.trackEvent("destination", "TaxesAndDeductions")
        startActivity(TaxesAndDeductionsActivity.getIntent(requireContext(), item))
    }

    private fun navigateToEnrollment() {
        analyticsViewModel.trackEvent("destination", "Enrollment")
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        // Replaces the activity's content frame without a back-stack entry, so this fragment is
        // removed and Back does not return to it.
        transaction.replace(R.id.content_frame, SpreedlyEnrollmentFragment.getInstance())
        transaction.commit()
    }

    private fun navigateToReadyPay() {
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        // Fully qualified because that class has the same simple name as this one, in another
        // package.
        transaction.replace(
                R.id.content_frame,
                com.telvebex.mobile.ui.personal_info.daily_pay.main.ReadyPayFragment.getInstance()
        )
        transaction.commit()
    }

    private fun navigateToDetails(payment: Payment) {
        // The child manager plus addToBackStack lets onBack pop back to this screen; this fragment
        // is passed in as the navigation listener.
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.content_frame, PaymentDetailsFragment.getInstance(payment, this))
        transaction.addToBackStack(null)
        transaction.commit()

        analyticsViewModel.trackScreen("PaymentDetails", PaymentDetailsFragment::class.java.simpleName)
    }

    private fun navigateToRequestMoney(amountInfo: AmountInfo) {
        analyticsViewModel.trackEvent("destination", "RequestMoney")
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.content_frame, RequestMoneyFragment.getInstance(amountInfo, this))
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * Public; the navigateBackEvent observer calls it.
     */
    fun navigateBack() {
        analyticsViewModel.trackClick("navigateBack")
        onBack()
    }

    private fun hideLoading() {
        binding.swipeRefresh.isRefreshing = false
    }

    private fun showLoading() {
        binding.swipeRefresh.isRefreshing = true
    }

    /**
     * Pops only this fragment's child back stack; if that stack is empty, nothing changes.
     */
    override fun onBack() {
        analyticsViewModel.trackClick("onBack")
        childFragmentManager.popBackStack()
    }
}
