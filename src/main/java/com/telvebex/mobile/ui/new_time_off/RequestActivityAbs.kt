/*
 * Abstract base activity that renders a time-off request screen and wires its widgets to a
 * RequestViewModelAbs supplied by the subclass. onCreate runs in a fixed order: subclass inject(),
 * inflating the binding, then toolbar, spinner and date-listener setup, then subclass init(), and
 * finally observeViewModel(). User input from the type spinner, comment field, date views and
 * dates list goes to view-model callbacks. LiveData observers push text, lists, enabled state,
 * dialogs and activity results back into the views. The dates adapter and the progress dialog are
 * kept between observer updates.
 */
package com.telvebex.mobile.ui.new_time_off

import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.ActivityRequestDetailsBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.updateText
import javax.inject.Inject

/**
 * Base class for activities that have requests
 */
abstract class RequestActivityAbs : BaseActivity() {

    /**
     * Created lazily on first access through the injected factory, so nothing may read it before
     * inject() has run in onCreate.
     */
    val analyticsViewModel: AnalyticsViewModel by viewModels { factory }

    /**
     * Supplied by the subclass; it must be ready by the time observeViewModel runs at the end of
     * onCreate, because every listener and observer here goes through it.
     */
    protected abstract val viewModel: RequestViewModelAbs

    @Inject
    lateinit var factory: ViewModelModule.ViewModelFactory

    /**
     * Null until the first loading state; replaced on each later one.
     */
    private var materialDialog: ProgressDialog? = null
    private lateinit var typeAdapter: TypeAdapter
    /**
     * Assigned by the dates observer on its first emission; later emissions reuse the same
     * instance.
     */
    private lateinit var datesAdapter: DatesAdapter
    lateinit var binding: ActivityRequestDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before analyticsViewModel is touched two lines below, since that lazy delegate
        // reads factory.
        inject()
        binding = ActivityRequestDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        analyticsViewModel.trackScreen("RequestActivityAbs", "RequestActivityAbs")
        initToolbar()
        initSpinner()
        // Registers the date click listeners up front; isEditable later removes them or attaches
        // them again.
        setDateListeners()

        with(binding.detailsAndStatus.requestDetails) {
            groupProjectedStarting.tvTitle.text = getString(R.string.projected_starting_balance)
            groupProjectedEnding.tvTitle.text = getString(R.string.projected_remaining_balance)
        }

        binding.addComment.etComment.isEnabled = true
        binding.employeeIdGroup.tvTitle.gravity = Gravity.END

        binding.comments.rvComments.let {
            it.layoutManager = LinearLayoutManager(this)
            it.addItemDecoration(DividerItemDecoration(it.context, DividerItemDecoration.VERTICAL))
        }

        with(binding.addComment.etComment) {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Sends the whole current text after each change, not the changed range.
                    viewModel.onCommentChanged(s.toString())
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })
        }

        // Subclass setup and observation run last so they see an inflated binding and configured
        // adapters before any LiveData value is delivered.
        init()
        observeViewModel()
    }

    private fun initSpinner() {
        typeAdapter = TypeAdapter(this, R.layout.spinner_item)
        binding.detailsAndStatus.requestTimeOff.spinnerType.adapter = typeAdapter
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.detailsAndStatus.requestTimeOff.spinnerType.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The position is mapped back through typeAdapter; this can also fire after
                    // the selectedType observer calls setSelection.
                    viewModel.onTypeSelected(typeAdapter.getItem(position))
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
    }

    /**
     * Override bind Views to the viewModel
     */
    open fun observeViewModel() {
        // The outer scope gives the request-detail views and the inner scope the view-model
        // LiveData; this@RequestActivityAbs is needed because a bare this would be the view model.
        with(binding.detailsAndStatus.requestDetails) {
            with(viewModel) {
                isEditable.observe(this@RequestActivityAbs) {
                    isEditable(it)
                }

                startDateText.observe(this@RequestActivityAbs) {
                    startEndDates.tvStartDate.text = it
                }

                endDateText.observe(this@RequestActivityAbs) {
                    startEndDates.tvEndDate.text = it
                }

                types.observe(this@RequestActivityAbs) {
                    // addAll appends, so each emission adds to what the adapter already holds
                    // rather than replacing it.
                    typeAdapter.addAll(it)
                }

                selectedType.observe(this@RequestActivityAbs) {
                    // Relies on the matching type having already been added to typeAdapter by the
                    // types observer.
                    val position = typeAdapter.getPosition(it)
                    binding.detailsAndStatus.requestTimeOff.spinnerType.setSelection(position)
                }

                projectedBalance.observe(this@RequestActivityAbs) {
                    // first fills the starting-balance row and second the remaining-balance row,
                    // matching the titles set in onCreate.
                    groupProjectedStarting.tvProjectedBalance.text = it.first
                    groupProjectedEnding.tvProjectedBalance.text = it.second
                }

                dates.observe(this@RequestActivityAbs) {
                    // Null means this is the first emission: build the adapter with a callback
                    // that sends edited dates back to the view model; later emissions reuse it,
                    // and both paths then pass in the new dates.
                    if (timeOffRequest.rvDaysRequested.adapter == null) {
                        datesAdapter = DatesAdapter(it) { changedDates ->
                            viewModel.onDatesChanged(changedDates)
                        }

                        timeOffRequest.rvDaysRequested.adapter = datesAdapter
                    } else {
                        it.defaultHoursPerDay
                        datesAdapter.notifyDataSetChanged()
                    }
                    datesAdapter.setData(it.dates)
                }

                totalHours.observe(this@RequestActivityAbs) {
                    timeOffRequest.tvTotal.text = it
                }

                navigateBackWithRefreshEvent.observe(this@RequestActivityAbs) {
                    // An OK result with an empty intent tells the caller to refresh, then the
                    // screen closes.
                    setResult(RESULT_OK, Intent())
                    finish()
                }

                requestRefresh.observe(this@RequestActivityAbs) {
                    // Flags a refresh for the caller without closing the screen.
                    setResult(RESULT_OK, Intent())
                }

                throwable.observe(this@RequestActivityAbs) {
                    handleThrowable(it, getString(R.string.error))
                }

                isLoading.observe(this@RequestActivityAbs) {
                    if (it) showLoading() else hideLoading()
                }

                comment.observe(this@RequestActivityAbs) {
                    binding.addComment.etComment.updateText(it)
                }

                // The triple is passed as year, month and day to DatePickerDialog, so the month
                // uses that dialog's zero-based convention.
                showStartDatePicker.observe(this@RequestActivityAbs) { date ->
                    showDatePicker(date) { year, month, dayOfMonth ->
                        viewModel.onStartDatePiked(
                            year,
                            month,
                            dayOfMonth
                        )
                    }
                }

                showEndDatePicker.observe(this@RequestActivityAbs) { date ->
                    showDatePicker(date) { year, month, dayOfMonth ->
                        viewModel.onEndDatePicked(
                            year,
                            month,
                            dayOfMonth
                        )
                    }
                }

                controlsEnabled.observe(this@RequestActivityAbs) {

                    setControlsEnabled(it)

                }

                typeSpinnerEnabled.observe(this@RequestActivityAbs) {
                    binding.detailsAndStatus.requestTimeOff.spinnerType.isEnabled = it
                }

                projectedBalanceVisibility.observe(this@RequestActivityAbs) {
                    // Only the starting-balance row is hidden; the remaining-balance row always
                    // stays visible.
                    groupProjectedStarting.root.visibility = if (it) VISIBLE else GONE
                }

                fillPartialDaysData.observe(this@RequestActivityAbs) {
                    // The emitted value is ignored; each emission shows the same partial-days
                    // error dialog.
                    showDialog(
                        getString(R.string.error),
                        getString(R.string.fill_required_fields_for_partial_days)
                    )
                }
            }
        }
    }

    /**
     * Toggles the delete column, the hours header alignment and whether the date views respond to
     * clicks; true attaches fresh listeners through setDateListeners, replacing any earlier ones.
     */
    private fun isEditable(isEditable: Boolean) {
        with(binding.detailsAndStatus.requestDetails) {
            timeOffRequest.tvDeleteTitle.visibility = if (isEditable) VISIBLE else GONE
            if (isEditable) {
                timeOffRequest.tvHoursTitle.gravity = Gravity.START
                setDateListeners()
            } else {
                timeOffRequest.tvHoursTitle.gravity = Gravity.END
                startEndDates.tvStartDate.setOnClickListener(null)
                startEndDates.tvEndDate.setOnClickListener(null)
            }
        }
    }

    private fun showDatePicker(
        date: Triple<Int, Int, Int>,
        action: (year: Int, month: Int, dayOfMonth: Int) -> Unit
    ) {
        // The chosen year, month and day go to action unchanged; closing the dialog without
        // picking calls nothing.
        DatePickerDialog(
            this,
            { _, year, month, dayOfMonth ->
                action(year, month, dayOfMonth)
            }, date.first, date.second, date.third
        ).show()
    }

    private fun setDateListeners() {
        // Each click logs an analytics event and then asks the view model to open a picker; the
        // request comes back through showStartDatePicker.
        binding.detailsAndStatus.requestDetails.startEndDates.tvStartDate.setOnClickListener {
            analyticsViewModel.trackClick("RequestActivityAbs#tvStartDate#226")
            viewModel.onStartDateClicked()
        }

        binding.detailsAndStatus.requestDetails.startEndDates.tvEndDate.setOnClickListener {
            analyticsViewModel.trackClick("RequestActivityAbs#tvEndDate#230")
            viewModel.onEndDateClicked()
        }
    }

    private fun hideLoading() {
        // Dismisses but keeps the reference, which showLoading cancels before creating the next
        // dialog.
        materialDialog?.dismiss()
    }

    private fun showLoading() {
        // Any existing dialog is cancelled before a new one takes its place, so repeated loading
        // states do not stack dialogs.
        materialDialog?.cancel()
        materialDialog = showMaterialProgressDialog(
            getString(R.string.loading),
            getString(R.string.pleaseWait)
        )
    }

    /**
     * Override to init toolbar menu
     */
    abstract fun initToolbar()

    /**
     * Override to init views
     */
    abstract fun init()

    /**
     * Override to inject objects
     */
    abstract fun inject()

    /**
     * Override to set enable controls
     */
    abstract fun setControlsEnabled(enabled: Boolean)
}
