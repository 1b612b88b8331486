/*
 * Shows the daily-pay screen: the available amount, either a payment history list or an
 * empty-state block, and buttons to request money, view taxes and deductions, or unenroll. The
 * fragment is mostly wiring. It observes LiveData on a screen view model and on a host view model
 * shared with the activity, turning screen events into host calls and host events back into screen
 * calls. Both view models come from the activity's ViewModelProvider with an injected factory, so
 * injection in onCreate must run before either lazy property is read. Loading, error and data
 * states each redraw the same containers through initUI.
 */
package com.telvebex.mobile.ui.personal_info.daily_pay.main

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.FragmentReadyPayBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.model.AmountInfo
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.ui.base.BaseFragment
import com.telvebex.mobile.ui.personal_info.daily_pay.PaymentHistoryAdapter
import com.telvebex.mobile.ui.personal_info.daily_pay.host.ReadyPayHostViewModel
import com.telvebex.mobile.ui.personal_info.daily_pay.request.RequestMoneyFragment
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

class ReadyPayFragment : BaseFragment() {
    private lateinit var binding: FragmentReadyPayBinding

    @Inject
    lateinit var factory: ViewModelModule.ViewModelFactory

    private var progressDialog: ProgressDialog? = null

    /**
     * Fixed to US grouping and two decimals with a literal dollar prefix, so 1234.5 formats as
     * "$1,234.50" whatever the device locale.
     */
    private val formatter = (NumberFormat.getNumberInstance(Locale.US) as DecimalFormat).apply {
        applyPattern("$#,##0.00")
    }

    /**
     * Activity-scoped, so any fragment in the same activity that asks the provider for this class
     * with the same factory gets this same instance; that shared instance is how events pass
     * between screens.
     */
    private val sharedViewModel: ReadyPayHostViewModel by lazy {
        ViewModelProvider(requireActivity(), factory)[ReadyPayHostViewModel::class.java]
    }

    /**
     * Also activity-scoped rather than fragment-scoped, so its state outlives this fragment being
     * replaced by the request screen and later restored from the back stack.
     */
    private val viewModel: ReadyPayViewModel by lazy {
        ViewModelProvider(requireActivity(), factory)[ReadyPayViewModel::class.java]
    }

    /**
     * Scoped to this fragment, unlike the two view models above.
     */
    private val analyticsViewModel: AnalyticsViewModel by viewModels { factory }

    companion object {
        fun getInstance(): BaseFragment = ReadyPayFragment()
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills factory; the lazy view models above read it on first access, which only happens
        // from onViewCreated onward.
        App.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and only usable from here on; every observer and click listener
        // below touches it.
        binding = FragmentReadyPayBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsViewModel.trackScreen("ready_pay", "ReadyPayFragment")

        // Null emissions are ignored; true opens the progress dialog and false closes it.
        viewModel.isLoading().observe(viewLifecycleOwner) { isLoading ->
            isLoading?.let {
                if (it) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }
        }

        viewModel.navigateToEnrollmentEvent.observe(viewLifecycleOwner) { navigate ->
            if (navigate == true) {
                sharedViewModel.navigateToEnrollment()
            }
        }

        // The pair carries the payment list first and the amount details second. The RecyclerView
        // is only rebuilt when the list has items; an empty list leaves any earlier adapter in
        // place, and initUI shows the empty-state container instead.
        viewModel.requestState.observe(viewLifecycleOwner) { requestState ->
            requestState?.let {
                binding.textAvailableAmountValue.text =
                    formatter.format(it.second.availableAmount)

                binding.descriptionTv.text = it.second.calculationResult

                if (it.first.isNotEmpty()) {
                    binding.paymentHistoryRecyclerView.apply {
                        layoutManager = LinearLayoutManager(
                            requireContext(),
                            LinearLayoutManager.VERTICAL,
                            false
                        )
                        // requestState can emit many times on the same view, so the divider is
                        // added only once instead of stacking one per emission.
                        if (itemDecorationCount == 0) {
                            addItemDecoration(
                                DividerItemDecoration(
                                    requireContext(),
                                    DividerItemDecoration.VERTICAL
                                )
                            )
                        }
                        adapter = PaymentHistoryAdapter(it.first, viewModel)
                    }
                }

                // Runs after the texts are set so visibility and the button state reflect the
                // value just received.
                initUI()
            }
        }

        // Hides all three content containers before handing the error to the activity; the cast
        // requires the host activity to be a BaseActivity.
        viewModel.throwable.observe(viewLifecycleOwner) { throwable ->
            throwable?.let {
                initUI(true)
                (requireActivity() as BaseActivity).handleThrowable(
                    it,
                    getString(R.string.error)
                )
            }
        }

        viewModel.descriptionVisibility.observe(viewLifecycleOwner) { isVisible ->
            isVisible?.let {
                binding.descriptionTv.isVisible = it
            }
        }

        viewModel.transferedContainerVisibility.observe(viewLifecycleOwner) { isVisible ->
            isVisible?.let {
                binding.transferredContainer.isVisible = it
            }
        }

        viewModel.navigateToDetails.observe(viewLifecycleOwner) { payment ->
            payment?.let {
                sharedViewModel.onNavigateToDetails(it)
            }
        }

        viewModel.requestMoneyEvent.observe(viewLifecycleOwner) { amountInfo ->
            amountInfo?.let {
                sharedViewModel.onRequestMoneyButtonClick(it)
            }
        }

        viewModel.showConfirmUnenrollDialogEvent.observe(viewLifecycleOwner) { showDialog ->
            if (showDialog == true) {
                // The button labelled no is the positive one and only dismisses; unenroll runs
                // only from the negative button labelled yes. Cancelling the dialog leaves
                // enrollment unchanged.
                AlertDialog.Builder(requireActivity())
                    .setMessage(getString(R.string.you_are_about_to_unenroll))
                    .setPositiveButton(R.string.no) { d, _ ->
                        d.dismiss()
                    }
                    .setNegativeButton(R.string.yes) { d, _ ->
                        d.dismiss()
                        viewModel.unenroll()
                    }
                    .setCancelable(true)
                    .show()
            }
        }

        viewModel.transferedNotification.observe(viewLifecycleOwner) { amount ->
            amount?.let {
                binding.transferredNotificationTv.text =
                    String.format(getString(R.string.amount_has_been_transferred), it)
            }
        }

        // Forwarded to the host without a null check, unlike the other events here.
        viewModel.navigateToTaxesAndDeductions.observe(viewLifecycleOwner) { amountInfo ->
            sharedViewModel.onTaxesAndDeductionsClick(amountInfo)
        }

        // Opens the request screen whenever the host view model emits a non-null amount.
        sharedViewModel.navigateToRequestMoneyEvent.observe(viewLifecycleOwner) { amountInfo ->
            if (amountInfo != null) {
                navigateToRequestMoney(amountInfo)
            }
        }

        // A result coming back from the request flow through the host is handed to the screen view
        // model.
        sharedViewModel.displaySentAmountEvent.observe(viewLifecycleOwner) { result ->
            if (result != null) {
                viewModel.onRequestResultReceived(result)
            }
        }

        sharedViewModel.fetchDataEvent.observe(viewLifecycleOwner) { fetchData->
            if(fetchData == true){
                viewModel.fetchData()
            }
        }

        binding.apply {
            buttonRequestMoney.setOnClickListener {
                analyticsViewModel.trackClick("request_money_button")
                viewModel.onRequestMoneyClicked()
            }

            descriptionContainer.setOnClickListener {
                analyticsViewModel.trackClick("description_container")
                viewModel.onDescriptionClick()
            }

            unenrollButton.setOnClickListener {
                analyticsViewModel.trackClick("unenroll_button")
                viewModel.onUnenrollClicked()
            }

            taxesAndDeductionsButton.setOnClickListener {
                analyticsViewModel.trackClick("taxes_and_deductions_button")
                viewModel.onTaxesAndDeductionsClick()
            }

        }
    }

    private fun navigateToRequestMoney(amountInfo: AmountInfo) {
        println("#db ReadyPayFragment.kt:206")
        // Replaces the activity's content frame and records the transaction on the back stack.
        // Back therefore returns to this screen, whose view is then recreated and whose observers
        // are registered again.
        requireActivity().supportFragmentManager.commit {
            replace(R.id.content_frame, RequestMoneyFragment.getInstance(amountInfo))
            addToBackStack("")
        }
    }


    @SuppressLint("StringFormatInvalid")
    private fun initUI(isError: Boolean = false) {
        if (isError) {
            binding.apply {
                availableAmountContainer.isVisible = false
                noPaymentHistoryContainer.isVisible = false
                paymentHistoryContainer.isVisible = false
            }
        } else {
            // Reads the current requestState value rather than taking a parameter; a missing value
            // counts as no history.
            val hasHistory = viewModel.requestState.value?.first?.isNotEmpty() ?: false
            val color = resources.getColor(R.color.color_orange_ready_pay)

            binding.apply {
                textAvailableAmountValue.setTextColor(color)

                availableAmountContainer.isVisible = true
                noPaymentHistoryContainer.isVisible = !hasHistory
                paymentHistoryContainer.isVisible = hasHistory
                // A null amount falls back to 0.0, so the button is enabled only for a positive
                // amount: 0.0 disables it and 12.5 enables it.
                buttonRequestMoney.isEnabled = (viewModel.requestState.value?.second?.availableAmount
                    ?: 0.0) > 0.0
            }
        }
    }

    private fun showLoading() {
        // Guards against repeated true emissions opening a second dialog.
        if (progressDialog == null) {
            progressDialog = showMaterialProgressDialog(
                getString(R.string.loading),
                getString(R.string.pleaseWait)
            )
        }
    }

    private fun hideLoading() {
        progressDialog?.dismiss()
        // Cleared so the next showLoading builds a fresh dialog.
        progressDialog = null
    }

}
