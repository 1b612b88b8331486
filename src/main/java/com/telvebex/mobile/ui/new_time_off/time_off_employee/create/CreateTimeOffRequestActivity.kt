/*
 * Collects a new time-off request by forwarding every user action to CreateTimeOffRequestViewModel
 * and redrawing the screen from its LiveData streams. The type spinner, the start and end date
 * taps, the comment field and the send button report to the view model, and the date taps and send
 * button are also tracked through AnalyticsViewModel. The view model answers with the type list
 * and selection, the date texts, the per-day list, the balances and totals, editability, loading
 * state, date-picker requests and error dialogs. The order in onCreate matters: injection has to
 * come before initUI, because the view model delegates read the injected factory.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_employee.create

import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.ActivityCreateTimeOffRequestBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.ui.new_time_off.DatesAdapter
import com.telvebex.mobile.ui.new_time_off.TypeAdapter
import com.telvebex.mobile.updateText
import javax.inject.Inject

class CreateTimeOffRequestActivity : BaseActivity() {

    private lateinit var binding: ActivityCreateTimeOffRequestBinding
    /**
     * Keeps the current progress dialog so showLoading can cancel the previous one before it opens
     * another and hideLoading can dismiss it.
     */
    private var materialDialog: ProgressDialog? = null

    @Inject
    lateinit var viewModelFactory: ViewModelModule.ViewModelFactory

    /**
     * The delegate is lazy and reads viewModelFactory on first access, so that access must not
     * happen before App.appComponent.inject has set the lateinit field.
     */
    private val viewModel: CreateTimeOffRequestViewModel by viewModels { viewModelFactory }
    private val analyticsViewModel: AnalyticsViewModel by viewModels { viewModelFactory }

    companion object {
        /**
         * The intent carries no extras.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, CreateTimeOffRequestActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateTimeOffRequestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must come before initUI, because observeViewModel reaches viewModel. Its delegate would
        // read the lateinit factory, which throws if it has not been injected yet.
        App.appComponent.inject(this)

        initToolbar()
        initUI()
    }

    fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayShowTitleEnabled(false)
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    fun initUI() {
        // Observers are registered before the spinner adapter is set, but LiveData delivers values
        // only once the activity is at least STARTED. By then initUI has finished, so the types
        // observer finds a TypeAdapter; its safe cast covers the case where none is set.
        observeViewModel()

        binding.timeOffType.spinnerType.adapter = TypeAdapter(this, R.layout.spinner_item)
        (binding.timeOffType.spinnerType.adapter as TypeAdapter).setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        // Also fires when the selectedType observer calls setSelection, and the spinner reports
        // its first item after the first layout. The view model can therefore receive a type it
        // already chose.
        binding.timeOffType.spinnerType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val item = (binding.timeOffType.spinnerType.adapter as TypeAdapter).getItem(position)
                viewModel.onTypeSelected(item)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // Attached here for the first edit; the isEditable observer removes these listeners or
        // adds them again.
        setDateListeners()

        binding.requestDetails.groupProjectedStarting.tvTitle.text = getString(R.string.projected_starting_balance)
        binding.requestDetails.groupProjectedEnding.tvTitle.text = getString(R.string.projected_remaining_balance)

        // Only afterTextChanged is used, so the view model gets the full text once per change.
        binding.addComment.etComment.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.onCommentChanged(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // The click is tracked first and then the send is started.
        binding.btnSendRequest.setOnClickListener {
            analyticsViewModel.trackClick("btnSendRequest")
            viewModel.onSendButtonClicked()
        }
    }

    /**
     * Start and end taps share the analytics label "startEndDates", so the two cannot be told
     * apart in tracking.
     */
    private fun setDateListeners() {
        binding.requestDetails.startEndDates.tvStartDate.setOnClickListener {
            analyticsViewModel.trackClick("startEndDates")
            viewModel.onStartDateClicked()
        }

        binding.requestDetails.startEndDates.tvEndDate.setOnClickListener {
            analyticsViewModel.trackClick("startEndDates")
            viewModel.onEndDateClicked()
        }
    }

    /**
     * The Triple is (year, month, day), passed in that order both to the dialog and to action. As
     * in DatePickerDialog, the month is zero-based, so a second value of 0 opens January.
     */
    private fun showDatePicker(date: Triple<Int, Int, Int>, action: (Int, Int, Int) -> Unit) {
        android.app.DatePickerDialog(this, DatePickerDialog.OnDateSetListener { _, year, month, day ->
            action(year, month, day)
        }, date.first, date.second, date.third).show()
    }

    fun observeViewModel() {
        // The comment field and the send button are shown or hidden together.
        viewModel.resultContainerVisibility.observe(this, Observer { visible ->
            binding.addComment.etComment.visibility = if (visible) View.VISIBLE else View.GONE
            binding.btnSendRequest.visibility = if (visible) View.VISIBLE else View.GONE
        })

        // A null value changes nothing. True shows the delete title, aligns the hours title to the
        // start and attaches the date click listeners again; false hides the title, aligns to the
        // end and removes the listeners.
        viewModel.isEditable.observe(this, Observer { enable ->
            if (enable != null) {
                binding.requestDetails.timeOffRequest.tvDeleteTitle.visibility = if (enable) View.VISIBLE else View.GONE
                if (enable) {
                    binding.requestDetails.timeOffRequest.tvHoursTitle.gravity = Gravity.START
                    setDateListeners()
                } else {
                    // Read-only request: dates can no longer be picked
                    binding.requestDetails.timeOffRequest.tvHoursTitle.gravity = Gravity.END
                    binding.requestDetails.startEndDates.tvStartDate.setOnClickListener(null)
                    binding.requestDetails.startEndDates.tvEndDate.setOnClickListener(null)

                }
            }
        })

        viewModel.startDateText.observe(this, Observer { text ->
            text?.let { binding.requestDetails.startEndDates.tvStartDate.text = text }
        })

        viewModel.endDateText.observe(this, Observer { text ->
            text?.let { binding.requestDetails.startEndDates.tvEndDate.text = text }
        })

        // addAll appends to whatever the adapter already holds.
        viewModel.types.observe(this, Observer { types ->
            (binding.timeOffType.spinnerType.adapter as? TypeAdapter)?.addAll(types)
        })

        // Moving the spinner here sends the item back through onItemSelected to
        // viewModel.onTypeSelected.
        viewModel.selectedType.observe(this, Observer { typeCode ->
            (binding.timeOffType.spinnerType.adapter as? TypeAdapter)?.let { adapter ->
                binding.timeOffType.spinnerType.setSelection(adapter.getPosition(typeCode))
            }
        })

        // The first value of the pair fills the projected starting balance and the second the
        // projected remaining balance.
        viewModel.projectedBalance.observe(this, Observer { pair ->
            pair?.let {
                binding.requestDetails.groupProjectedStarting.tvProjectedBalance.text = it.first
                binding.requestDetails.groupProjectedEnding.tvProjectedBalance.text = it.second
            }
        })

        // The first non-null bundle creates the DatesAdapter, whose callback reports changes to
        // onDatesChanged. Later bundles reuse that adapter through updateRequestBundle. In both
        // cases setData is then given the bundle's dates.
        viewModel.dates.observe(this, Observer { bundle ->
            if (bundle != null) {
                with(binding.requestDetails.timeOffRequest.rvDaysRequested) {
                    if (adapter == null) {
                        adapter = DatesAdapter(bundle) { i -> viewModel.onDatesChanged(i) }
                    } else {
                        (adapter as DatesAdapter).updateRequestBundle(bundle)
                    }
                    (adapter as DatesAdapter).setData(bundle.dates)
                }
            }
        })

        viewModel.totalHours.observe(this, Observer { total ->
            binding.requestDetails.timeOffRequest.tvTotal.text = total
        })

        // Sets RESULT_OK with an empty intent and closes the screen.
        viewModel.navigateBackWithRefreshEvent.observe(this, Observer {
            setResult(RESULT_OK, Intent())
            finish()
        })

        // Sets the same RESULT_OK result as navigateBackWithRefreshEvent but keeps the screen
        // open, so the result only reaches the caller once the screen finishes later.
        viewModel.requestRefresh.observe(this, Observer {
            setResult(RESULT_OK, Intent())
        })

        viewModel.throwable.observe(this, Observer { throwable ->
            handleThrowable(throwable, getString(R.string.error))
        })

        // isLoading is a function returning the LiveData, unlike the other streams here, which are
        // properties.
        viewModel.isLoading().observe(this, Observer { isLoading ->
            if (isLoading) showLoading() else hideLoading()
        })

        viewModel.comment.observe(this, Observer { s ->
            binding.addComment.etComment.updateText(s)
        })

        // The picked date goes to onStartDatePiked, and the end picker below sends its date to
        // onEndDatePicked.
        viewModel.showStartDatePicker.observe(this, Observer {
            showDatePicker(it, viewModel::onStartDatePiked)
        })

        viewModel.showEndDatePicker.observe(this, Observer {
            showDatePicker(it, viewModel::onEndDatePicked)
        })

        // Only the send button follows this flag; the spinner has its own typeSpinnerEnabled
        // stream.
        viewModel.controlsEnabled.observe(this, Observer {
            binding.btnSendRequest.isEnabled = it
        })

        viewModel.typeSpinnerEnabled.observe(this, Observer {
            binding.timeOffType.spinnerType.isEnabled = it
        })

        // Both projected balance groups are shown or hidden together.
        viewModel.projectedBalanceVisibility.observe(this, Observer { visible ->
            binding.requestDetails.groupProjectedStarting.root.visibility = if (visible) View.VISIBLE else View.GONE
            binding.requestDetails.groupProjectedEnding.root.visibility = if (visible) View.VISIBLE else View.GONE
        })

        viewModel.fillPartialDaysData.observe(this, Observer {
            showDialog(getString(R.string.error),
                getString(R.string.fill_required_fields_for_partial_days))
        })

        viewModel.isNotAllowedWeekends.observe(this, Observer {
            showDialog(getString(R.string.error),
                it.let {getString(R.string.is_not_allowed_wekkends) })
        })

        // A null ErrorRequest shows nothing.
        viewModel.errorMsg.observe(this, Observer {
            when (it) {
                // Each error dialog formats its message with a limit read from viewModel.payCode()
                // at the moment the error arrives: the minimum days, the days-in-advance
                // restriction, or the days-after restriction.
                CreateTimeOffRequestViewModel.ErrorRequest.ERROR_MINIMUM_DAYS -> {
                    showDialog(getString(R.string.error),
                        getString(R.string.error_mim_day, viewModel.payCode().minimumDaysPriorTimeRequested))
                }
                CreateTimeOffRequestViewModel.ErrorRequest.ERROR_MAX_DAYS -> {
                    showDialog(getString(R.string.error),
                        getString(R.string.error_max_day_after, viewModel.payCode().daysInAdvanceRestriction))
                }
                CreateTimeOffRequestViewModel.ErrorRequest.ERROR_DAYS_AFTER -> {
                    showDialog(getString(R.string.error),
                        getString(R.string.error_days_after, viewModel.payCode().daysAfterRestriction))
                }
                null -> {}
            }
        })
    }

    /**
     * Dismisses but keeps the reference. The next showLoading cancels it again before replacing
     * it.
     */
    private fun hideLoading() {
        materialDialog?.dismiss()
    }

    /**
     * Cancelling first means that only the newest progress dialog is shown and referenced, even if
     * loading is reported twice in a row.
     */
    private fun showLoading() {
        materialDialog?.cancel()
        materialDialog = this.showMaterialProgressDialog(getString(R.string.loading), getString(R.string.pleaseWait))
    }
}
