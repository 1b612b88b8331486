/*
 * Runs the screen where the user types an amount to request. Each edit goes to the fragment's
 * RequestMoneyViewModel, and the fragment observes that view model's LiveData to set the labels,
 * the submit button, the dialogs and the loading indicator. When a request succeeds, the result
 * dialog passes the result to the activity-scoped ReadyPayHostViewModel, which other fragments of
 * the same activity can share. Injection in onCreateView must happen before onViewCreated first
 * reads the view models. The arguments bundle that getInstance builds must already hold the amount
 * info.
 */
package com.telvebex.mobile.ui.personal_info.daily_pay.request

import android.app.ProgressDialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.FragmentRequestMoneyBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.model.AmountInfo
import com.telvebex.mobile.model.Message
import com.telvebex.mobile.redesign.ui.pay.sections.ReadyPayFragmentNavigationListener
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.ui.base.BaseFragment
import com.telvebex.mobile.ui.personal_info.daily_pay.host.ReadyPayHostViewModel
import com.telvebex.mobile.util.DialogUtil
import com.telvebex.mobile.util.TwoDecimalFilter
import retrofit2.HttpException
import java.nio.charset.Charset
import javax.inject.Inject

class RequestMoneyFragment : BaseFragment {

    @Inject
    lateinit var factory: ViewModelModule.ViewModelFactory
    private lateinit var binding: FragmentRequestMoneyBinding
    /**
     * When no listener is passed this is null, so a back press is tracked in analytics but does
     * not navigate.
     */
    private val listener: ReadyPayFragmentNavigationListener?
    private var progressDialog: ProgressDialog? = null

    /**
     * Scoped to the activity, so the request result reaches whatever else observes this host view
     * model; lazy, so factory must already be injected on first access.
     */
    private val sharedViewModel: ReadyPayHostViewModel by lazy {
        ViewModelProvider(requireActivity(), factory)[ReadyPayHostViewModel::class.java]
    }

    /**
     * Scoped to this fragment, so its state lasts as long as the fragment's ViewModelStore.
     */
    private val viewModel: RequestMoneyViewModel by lazy {
        ViewModelProvider(this, factory)[RequestMoneyViewModel::class.java]
    }

    private val analyticsViewModel by viewModels<AnalyticsViewModel> { factory }

    constructor(listener: ReadyPayFragmentNavigationListener? = null) : super() {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Must run before anything reads factory; the lazy blocks and the viewModels delegate
        // first read it in onViewCreated.
        App.appComponent.inject(this)
        binding = FragmentRequestMoneyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Track screen view
        analyticsViewModel.trackScreen(
            "request_money",
            this::class.simpleName.toString()
        )

        binding.requestAmountEditText.requestFocus()
        // The !! throws if the input method service cannot be obtained.
        val imm = ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)!!
        imm.showSoftInput(binding.requestAmountEditText, InputMethodManager.SHOW_IMPLICIT)

        // Starts disabled and is enabled only once showSubmitButton emits true.
        binding.buttonSubmitRequest.isEnabled = false
        // Assigning the array replaces any filters the layout set, so this filter is the only one
        // on the field.
        binding.requestAmountEditText.filters = arrayOf<InputFilter>(TwoDecimalFilter())
        binding.requestAmountEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The full current text goes to the view model after every edit, including when
                // the field becomes empty.
                viewModel.onTextChanged(s.toString())
            }
        })

        // The !! throws if the arguments lack the amount info, for example when the fragment is
        // built without getInstance.
        viewModel.setAmountInfo(requireArguments().getParcelable(KEY_AMOUNT_INFO)!!)

        viewModel.showSubmitButton.observe(viewLifecycleOwner) {
            it?.let {
                binding.buttonSubmitRequest.isEnabled = it
            }
        }

        viewModel.requestState.observe(viewLifecycleOwner) {
            it?.let { result ->
                showDialog(result.resultMessage) { dialog, _ ->
                    dialog.dismiss()
                    // The host is told only when the user dismisses the result dialog, not when
                    // the result arrives.
                    sharedViewModel.onRequestSent(result)
                }
            }
        }

        viewModel.throwable.observe(viewLifecycleOwner) { throwable ->
            throwable?.let {
                // Only HttpException has a branch, so other throwables produce no dialog from this
                // observer.
                when (it) {
                    is HttpException -> {
                        // request(Long.MAX_VALUE) buffers the whole error body, and reading a
                        // clone leaves the buffered bytes in the source untouched.
                        val responseBody = it.response()?.errorBody()?.source()?.let { source ->
                            source.request(Long.MAX_VALUE)
                            source.buffer.clone().readString(Charset.forName("UTF-8"))
                        }

                        // If the body parses as a Message with a non-null value, that text is
                        // shown; an absent body, a parse failure or a null value falls through to
                        // the activity's generic handleThrowable.
                        responseBody?.let { json ->
                            runCatching { Gson().fromJson(json, Message::class.java).value }.getOrNull()
                        }?.let { message ->
                            DialogUtil.showErrorDialog(
                                requireContext(),
                                message,
                                getString(R.string.error)
                            )
                        } ?: (requireActivity() as BaseActivity).handleThrowable(it, getString(R.string.error))
                    }
                }
            }
        }

        viewModel.minMaxAmount.observe(viewLifecycleOwner) {
            // first is the minimum and second the maximum, passed in that order to the minMax
            // format.
            binding.maxTextView.text = getString(R.string.minMax, it.first, it.second)
        }

        viewModel.cardInfo.observe(viewLifecycleOwner) { cardInfo ->
            cardInfo?.let {
                binding.cardInfoTv.text = it
            }
        }

        viewModel.textFee.observe(viewLifecycleOwner) {
            binding.feeTv.text = getString(R.string.fee, it)
        }

        viewModel.amountToTransferText.observe(viewLifecycleOwner) {
            binding.buttonSubmitRequest.text = getString(R.string.transfer, it)
        }

        // pair.first is a string resource used as the format and pair.second is its single
        // argument.
        viewModel.requestedAmountExceedsAvailable.observe(viewLifecycleOwner) { pair ->
            pair?.let {
                showDialog(
                    String.format(
                        getString(pair.first),
                        pair.second
                    )
                ) { dialog, _ ->
                    dialog.dismiss()
                    // Tells the view model the warning was seen, which happens only after the user
                    // closes the dialog.
                    viewModel.onDialogShowed()
                }
            }
        }

        viewModel.isLoading.observe(viewLifecycleOwner) {
            it?.let { isLoading ->
                if (isLoading) showLoading() else hideLoading()
            }
        }

        binding.buttonSubmitRequest.setOnClickListener {
            analyticsViewModel.trackClick("request_money_submit")
            viewModel.onSubmit()
        }

        // Registered with the view lifecycle owner, so it is removed when the view is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                analyticsViewModel.trackClick("request_money_back")
                listener?.onBack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun showLoading() {
        // The null check keeps repeated true emissions from stacking extra dialogs.
        if (progressDialog == null) {
            progressDialog = showMaterialProgressDialog(getString(R.string.loading), getString(R.string.pleaseWait))
        }
    }

    private fun hideLoading() {
        progressDialog?.dismiss()
        // Clearing the reference lets the next showLoading create a new dialog.
        progressDialog = null
    }

    companion object {
        private const val KEY_AMOUNT_INFO = "amount_info"
        /**
         * Stores the amount info under KEY_AMOUNT_INFO, the key onViewCreated reads, and passes
         * the optional listener to the constructor.
         */
        fun getInstance(
            info: AmountInfo,
            navigationListener: ReadyPayFragmentNavigationListener? = null
        ): BaseFragment {
            val fragment = RequestMoneyFragment(navigationListener)
            val args = Bundle()
            args.putParcelable(KEY_AMOUNT_INFO, info)
            fragment.arguments = args
            return fragment
        }
    }
}
