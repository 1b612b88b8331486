/*
 * Shows one time-off request passed in through the launch Intent and lets the user cancel it.
 * onCreate inflates the layout, injects the view-model factory and then reads the request, so the
 * toolbar title, date rows, shift portion, hours and notes are filled from its fields, mainly
 * pto_span_type. Cancelling asks for confirmation, checks connectivity and calls
 * DetailsRequestViewModel. That view model's loading, error and cancelled LiveData drive a
 * progress dialog, an error dialog and a confirmation dialog whose dismissal triggers a refresh
 * and closes the screen.
 */
package com.telvebex.mobile.redesign.ui.time.details

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.ActivityDetailsRequestBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.invalidateDate
import com.telvebex.mobile.model.TimeOffRequest
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.ui.time_off.TimeOffViewModel
import com.telvebex.mobile.ui.time_off.details.DetailsRequestViewModel
import com.telvebex.mobile.util.NetworkUtil
import com.telvebex.mobile.util.disappear
import com.telvebex.mobile.util.show
import java.util.Locale
import javax.inject.Inject

class DetailsRequestActivity : BaseActivity() {

    private lateinit var binding: ActivityDetailsRequestBinding
    private lateinit var request: TimeOffRequest
    /**
     * Holds the progress dialog from showLoading so that hideLoading can dismiss it; it stays null
     * until loading is first reported.
     */
    private var materialDialog: ProgressDialog? = null

    @Inject
    lateinit var viewModelFactory: ViewModelModule.ViewModelFactory

    /**
     * Lazy because viewModelFactory is only injected in onCreate; resolving this view model before
     * injection would throw on the uninitialized lateinit factory.
     */
    private val viewModel: DetailsRequestViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(DetailsRequestViewModel::class.java)
    }

    private val timeOffViewModel: TimeOffViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(TimeOffViewModel::class.java)
    }

    private val analyticsViewModel: AnalyticsViewModel by viewModels { viewModelFactory }

    private val loadingObserver = Observer<Boolean> { if (it) showLoading() else hideLoading() }
    private val throwableObserver = Observer<Throwable> { handleThrowable(it, getString(R.string.error)) }
    /**
     * The emitted value is not checked, so any emission, true or false, shows the cancelled
     * dialog.
     */
    private val cancelledObserver = Observer<Boolean> {
        showDialog(getString(R.string.request_cancelled)) { dialog, _ ->
            dialog.dismiss()
            launchRefreshData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailsRequestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Injection must come before setupView, because setupObservers reaches the lazy view
        // models that need the injected factory.
        App.appComponent.inject(this)
        setupView()
    }

    private fun setupView() {
        // checkNotNull throws IllegalStateException when the activity is started without the
        // ARG_REQUEST extra, as getIntent below always supplies it.
        request = checkNotNull(intent.getParcelableExtra(ARG_REQUEST))
        initToolbar()
        initUI()
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        // Any pto_span_type other than 1, 2 or 3 leaves the title empty.
        binding.textTitle.text = when (request.pto_span_type) {
            PARTIAL_DAY -> getString(R.string.partialDay)
            FULL_DAY -> getString(R.string.fullDay)
            MULTIPLE_DAYS -> getString(R.string.multiple_days)
            else -> ""
        }
    }

    private fun initUI() {
        configureDateVisibility()
        configureShiftType()
        configureCommonFields()
        setupObservers()
    }

    private fun configureDateVisibility() {
        // For any other span type, none of the branches match and the six date views keep their
        // layout visibility.
        when (request.pto_span_type) {
            PARTIAL_DAY, FULL_DAY -> {
                hideDateFieldsExcept(binding.textValueDate, binding.textDate)
                binding.textValueDate.text = request.start_date.toString(DATE_FORMAT).invalidateDate()
            }
            MULTIPLE_DAYS -> {
                // textPortionOfShift is shown here, but configureShiftType runs afterwards and
                // hides it again because the span type is not PARTIAL_DAY.
                hideDateFieldsExcept(
                    binding.textPortionOfShift, binding.textFromDate, binding.textValueFromDate,
                    binding.textUntilDate, binding.textValueUntilDate
                )
                binding.textValueFromDate.text = request.start_date.toString(DATE_FORMAT).invalidateDate()
                binding.textValueUntilDate.text = request.end_date.toString(DATE_FORMAT).invalidateDate()
            }
        }
    }

    /**
     * Hides all six date views first, then shows only the ones passed in; views outside that list,
     * such as textPortionOfShift, are only ever shown here, never hidden.
     */
    private fun hideDateFieldsExcept(vararg visibleViews: View) {
        val views = listOf(
            binding.textFromDate, binding.textValueFromDate,
            binding.textUntilDate, binding.textValueUntilDate,
            binding.textDate, binding.textValueDate
        )
        views.forEach(View::disappear)
        visibleViews.forEach(View::show)
    }

    private fun configureShiftType() {
        // Only partial-day requests have a shift portion; a shift_type_code outside the three
        // constants shows an empty value.
        if (request.pto_span_type == PARTIAL_DAY) {
            binding.textValuePortionOfShift.text = when (request.shift_type_code) {
                TimeOffRequest.BEGINNING -> getString(R.string.beginning_of_shift)
                TimeOffRequest.MIDDLE -> getString(R.string.middle_of_shift)
                TimeOffRequest.END -> getString(R.string.end_of_shift)
                else -> ""
            }
        } else {
            binding.textValuePortionOfShift.disappear()
            binding.textPortionOfShift.disappear()
        }
    }

    private fun configureCommonFields() {
        // Locale.US fixes the decimal point regardless of device locale, so a pto_hour of 7.5 is
        // shown as "7.50".
        binding.textValueAmount.text = String.format(Locale.US, "%.2f", request.pto_hour)
        binding.textPersonalTime.text = request.b_name
        binding.textNotes.text = request.notes
        // Lets long notes scroll inside the TextView instead of being cut off.
        binding.textNotes.movementMethod = ScrollingMovementMethod()

        binding.buttonCancel.setOnClickListener {
            analyticsViewModel.trackClick("DetailsRequestActivity#buttonCancel#127")
            showCancelDialog()
        }
    }

    private fun setupObservers() {
        viewModel.throwable.observe(this, throwableObserver)
        viewModel.isLoading().observe(this, loadingObserver)
        viewModel.isCancelled.observe(this, cancelledObserver)
    }

    private fun showCancelDialog() {
        AlertDialog.Builder(this, R.style.AppAlertDialog)
            .setTitle(R.string.cancelRequest)
            .setMessage(R.string.text_do_you_want_cancel_request)
            .setPositiveButton(R.string.yes) { dialog, _ -> cancelRequest(); dialog.dismiss() }
            .setNegativeButton(R.string.no) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun cancelRequest() {
        if (NetworkUtil.isNetworkConnected(this)) {
            // The outcome is not returned here; it arrives through the throwable, loading and
            // cancelled observers registered in setupObservers.
            viewModel.cancelRequests(timeOffId = request.timeoff_id)
        } else {
            // When offline, no cancel call is made and only an error dialog is shown.
            showDialog(getString(R.string.noInternet), getString(R.string.error))
        }
    }

    private fun hideLoading() { materialDialog?.dismiss() }
    private fun showLoading() {
        // Each call stores the newly created dialog, so hideLoading dismisses only the most recent
        // one.
        materialDialog = showMaterialProgressDialog(getString(R.string.cancelling_request), getString(R.string.pleaseWait))
    }

    /**
     * Called after the user dismisses the cancelled dialog; it marks the time-off data as needing
     * an update and then closes this screen.
     */
    private fun launchRefreshData() {
        timeOffViewModel.needUpdateData()
        finish()
    }

    companion object {
        private const val ARG_REQUEST = "ARG_REQUEST"
        private const val DATE_FORMAT = "MMM dd"

        // Values of TimeOffRequest.pto_span_type
        private const val PARTIAL_DAY = 1
        private const val FULL_DAY = 2
        private const val MULTIPLE_DAYS = 3

        /**
         * The only place that sets ARG_REQUEST, since the key is private, so callers must start
         * this screen through this builder.
         */
        fun getIntent(context: Context, request: TimeOffRequest): Intent {
            return Intent(context, DetailsRequestActivity::class.java).putExtra(ARG_REQUEST, request)
        }
    }
}
