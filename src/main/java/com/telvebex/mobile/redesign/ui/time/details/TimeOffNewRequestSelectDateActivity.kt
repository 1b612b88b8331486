/*
 * Lets the user pick the day or days for a new time-off request and passes them on to
 * SendRequestActivity. The launching intent carries a request type and a code string. Types 1 and
 * 2 use one day and type 3 uses a date range, and the type sets the toolbar text and the
 * calendar's selection mode and listener. While SendRequestViewModel loads, a progress dialog is
 * shown. The pay code it emits is kept and used to check each tapped date against its past,
 * minimum-notice and advance limits. A failed check clears the selection and hides the continue
 * button, and continuing forwards the chosen day, or every day of the range, then closes this
 * screen.
 */
package com.telvebex.mobile.redesign.ui.time.details

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.ActivitySelectDateBinding
import com.telvebex.mobile.daysAfterRestriction
import com.telvebex.mobile.isTodayOrAfter
import com.telvebex.mobile.isTodayOrBefore
import com.telvebex.mobile.maxDaysAfter
import com.telvebex.mobile.minimumDaysPrior
import com.telvebex.mobile.model.PayCode
import com.telvebex.mobile.toDateTime
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.ui.time_off.calendar.decorators.ItemDecorator
import com.telvebex.mobile.ui.time_off.calendar.decorators.RangeItemDecorator
import com.telvebex.mobile.ui.time_off.send_request.SendRequestViewModel
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import java.util.Calendar
import javax.inject.Inject

class TimeOffNewRequestSelectDateActivity : BaseActivity() {

    /**
     * Supplies both view models. It is filled by App.appComponent.inject in onCreate, which must
     * run before either lazy viewModels delegate is first read.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private val analyticsViewModel by viewModels<AnalyticsViewModel> { factory }
    private val viewModel by viewModels<SendRequestViewModel> { factory }

    private var materialDialog: ProgressDialog? = null

    /**
     * Request type from the intent. It stays 0 if the extra is absent, and then initUI sets no
     * calendar listener and initToolbar sets no text.
     */
    private var type: Int = 0
    /**
     * Passed through unchanged to SendRequestActivity. It is nullable because getStringExtra
     * returns null for a missing extra, and the continue handler asserts it is non-null.
     */
    private var bCode: String? = null

    /**
     * Latest pay code emitted by the view model. It is null until loading delivers one, and while
     * it is null validateDate accepts every date.
     */
    private var payCode: PayCode? = null

    private lateinit var binding: ActivitySelectDateBinding

    companion object {

        private const val ARG_TYPE = "ARG_TYPE"
        private const val ARG_CODE = "ARG_CODE"

        /**
         * Builds the launch intent; type should be 1, 2 or 3 to match the branches in initToolbar
         * and initUI.
         */
        fun getIntent(context: Context, type: Int, bCode: String): Intent {
            return Intent(context, TimeOffNewRequestSelectDateActivity::class.java)
                .putExtra(ARG_TYPE, type)
                .putExtra(ARG_CODE, bCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectDateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        App.appComponent.inject(this)

        type = intent.getIntExtra(ARG_TYPE, 0)
        bCode = intent.getStringExtra(ARG_CODE)

        initToolbar(type)
        initUI()

        // The load starts before the observers below attach; LiveData still hands each observer
        // its latest value once it becomes active, so an early result is not lost.
        viewModel.fetchData()

        viewModel.isLoading.observe(this, { isLoading ->
            if (isLoading) {
                showLoading()
            } else {
                hideLoading()
            }
        })

        viewModel.payCode.observe(this, { payCode ->
            this.payCode = payCode
        })

        viewModel.throwable.observe(this, { throwable ->
            handleThrowable(throwable, getString(R.string.error))
        })
    }

    private fun initUI() {
        when (type) {
            1, 2 -> {
                initForSingleDay()
            }
            3 -> {
                initForMultipleDays()
            }
        }
        // For type 3 the two chosen endpoints are expanded into every day between them, while
        // types 1 and 2 send the single selected day. finish() removes this screen, so going back
        // from SendRequestActivity does not return here.
        binding.buttonContinue.setOnClickListener {
            analyticsViewModel.trackClick("TimeOffNewRequestSelectDateActivity#buttonContinue#53")
            startActivity(
                SendRequestActivity.getIntent(
                    this,
                    type,
                    bCode!!,
                    if (type == 3) generateRange().toList() else selectedDates.toList(),
                )
            )
            finish()
        }
    }

    // Expands the selected start and end dates into every day between them, inclusive.
    private fun generateRange(): MutableList<CalendarDay> {
        val list = mutableListOf<CalendarDay>()

        // Sorting in place puts the earlier endpoint first, since a range may be picked end-first.
        // For example, taps on the 10th and then the 7th give [7th, 10th] and a range of four
        // days.
        if (selectedDates.size > 1) {
            selectedDates.sortBy {
                it.calendar
            }
        }

        // Requires at least one selected date, because first() throws on an empty list; the loop
        // then advances its own copy instead of the Calendar read from the selected day.
        val startDate = selectedDates.first().calendar.clone() as Calendar
        val endDate = selectedDates.last().calendar.clone() as Calendar

        // The walk is inclusive: the end day is added before startDate passes it. With one
        // selected date, start equals end and the list holds just that day.
        while (!startDate.after(endDate)) {
            val calendarDay = CalendarDay.from(startDate)
            list.add(calendarDay)
            startDate.add(Calendar.DAY_OF_MONTH, 1)
        }

        return list
    }

    /**
     * Days chosen so far, in tap order: at most one in single-day mode, and up to two endpoints in
     * range mode. Every failed validation empties it.
     */
    private val selectedDates = mutableListOf<CalendarDay>()

    private fun initForSingleDay() {
        binding.calendarView.selectionMode = MaterialCalendarView.SELECTION_MODE_SINGLE
        if (selectedDates.isNotEmpty()) {
            showContinue()
            binding.calendarView.addDecorator(
                ItemDecorator(
                    ColorDrawable(ContextCompat.getColor(this, R.color.color_blue)),
                    selectedDates
                )
            )
        }
        // Each tap replaces the previous choice: all decorators are cleared, only the new day is
        // highlighted, and selectedDates holds just that day. The continue button is shown first,
        // so validateDate can hide it again if the date breaks a pay-code limit.
        binding.calendarView.setOnDateChangedListener { widget, date, _ ->
            if (binding.buttonContinue.visibility == View.GONE) {
                showContinue()
            }
            widget.removeDecorators()
            widget.addDecorator(
                ItemDecorator(
                    ColorDrawable(ContextCompat.getColor(this, R.color.color_blue)),
                    listOf(date)
                )
            )
            selectedDates.clear()
            selectedDates.add(date)
            validateDate(date, widget)
        }
    }

    private fun validateDate(date: CalendarDay, widget: MaterialCalendarView) {
        payCode?.let { payCode ->
            val mDate = date.toDateTime()
            // Only days strictly before today take this branch, so today and future days are
            // checked against the advance-notice rules in the else-if branch below.
            if (mDate.isTodayOrBefore() && !mDate.isTodayOrAfter()) {
                // A past date is only checked against how far back a request may go, and a null
                // limit skips that check.
                payCode.daysAfterRestriction?.let {
                    if (mDate.daysAfterRestriction(payCode.daysAfterRestriction!!)) {
                        showDialog(
                            getString(R.string.error),
                            getString(
                                R.string.error_max_days_in_past,
                                payCode.daysAfterRestriction
                            )
                        )
                        // Undoes the selection in the widget, its highlights and selectedDates,
                        // and swaps the continue button back for the prompt text.
                        widget.clearSelection()
                        widget.removeDecorators()
                        selectedDates.clear()
                        hideContinue()
                    }
                }
            } else if (mDate.isTodayOrAfter()) {
                // For today or later, minimum notice is checked first and returns on failure. That
                // way at most one dialog shows, and the advance limit is not tested against a date
                // already cleared.
                payCode.minimumDaysPriorTimeRequested?.let {
                    if (mDate.minimumDaysPrior(payCode.minimumDaysPriorTimeRequested!!)) {
                        showDialog(
                            getString(R.string.error),
                            getString(
                                R.string.error_mim_day,
                                payCode.minimumDaysPriorTimeRequested
                            )
                        )
                        widget.clearSelection()
                        widget.removeDecorators()
                        selectedDates.clear()
                        hideContinue()
                        return
                    }
                }
                // Upper limit on how far ahead the date may lie; a null value means no limit.
                payCode.daysInAdvanceRestriction?.let {
                    if (mDate.maxDaysAfter(payCode.daysInAdvanceRestriction!!)) {
                        showDialog(
                            getString(R.string.error),
                            getString(
                                R.string.error_max_day_after,
                                payCode.daysInAdvanceRestriction
                            )
                        )
                        widget.clearSelection()
                        widget.removeDecorators()
                        selectedDates.clear()
                        hideContinue()
                    }
                }
            }
        }
    }

    private fun initForMultipleDays() {
        binding.calendarView.selectionMode = MaterialCalendarView.SELECTION_MODE_MULTIPLE
        if (selectedDates.size == 2) {
            showContinue()
            binding.calendarView.addDecorators(
                RangeItemDecorator(
                    ColorDrawable(
                        ContextCompat.getColor(this, R.color.color_blue_alpha_range)
                    ), selectedDates
                ),
                ItemDecorator(
                    ColorDrawable(ContextCompat.getColor(this, R.color.color_blue)),
                    listOf(selectedDates.first(), selectedDates.last())
                )
            )
        }

        // widget.selectedDates already includes the tap just made. A third date, or a tap on a day
        // already stored, restarts the range from nothing. With one date selected, the tap is the
        // start and is highlighted alone. With two, it is the end: the span gets the translucent
        // range highlight and both endpoints get the solid one.
        binding.calendarView.setOnDateChangedListener { widget, date, _ ->
            if (widget.selectedDates.size > 2 || selectedDates.contains(date)) {
                hideContinue()
                binding.textAction.text = getString(R.string.pick_start_of_the_date_range)
                widget.clearSelection()
                widget.removeDecorators()
                selectedDates.clear()
            } else if (widget.selectedDates.size == 1) {
                binding.textAction.text = getString(R.string.pick_end_of_the_date_range)
                selectedDates.add(date)
                widget.addDecorator(
                    ItemDecorator(
                        ColorDrawable(ContextCompat.getColor(this, R.color.color_blue)),
                        listOf(date)
                    )
                )
            } else if (widget.selectedDates.size == 2) {
                showContinue()
                selectedDates.add(date)
                binding.calendarView.addDecorators(
                    RangeItemDecorator(
                        ColorDrawable(
                            ContextCompat.getColor(this, R.color.color_blue_alpha_range)
                        ), widget.selectedDates
                    ),
                    ItemDecorator(
                        ColorDrawable(ContextCompat.getColor(this, R.color.color_blue)),
                        listOf(
                            widget.selectedDates.first(),
                            widget.selectedDates.last()
                        )
                    )
                )
            }
            // Only the tapped endpoint is validated, not each day in between. If it fails,
            // selectedDates is emptied and the prompt goes back to asking for a start date.
            validateDate(date, widget)
            if (selectedDates.isEmpty()) {
                binding.textAction.text = getString(R.string.pick_start_of_the_date_range)
            }
        }
    }

    /**
     * Each of these two shows one of the continue button and the prompt text and hides the other.
     */
    private fun hideContinue() {
        binding.buttonContinue.visibility = View.GONE
        binding.textAction.visibility = View.VISIBLE
    }

    private fun showContinue() {
        binding.buttonContinue.visibility = View.VISIBLE
        binding.textAction.visibility = View.GONE
    }

    private fun initToolbar(type: Int) {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.setDisplayShowHomeEnabled(true)
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowTitleEnabled(false)
        }

        // Sets the title and the first prompt for each type; any other value leaves the layout's
        // own text.
        when (type) {
            1 -> {
                binding.textTitle.text = getString(R.string.partialDay)
                binding.textAction.text = getString(R.string.choose_the_partial_day)
            }
            2 -> {
                binding.textTitle.text = getString(R.string.single_day)
                binding.textAction.text = getString(R.string.choose_the_full_day)
            }
            3 -> {
                binding.textTitle.text = getString(R.string.date_range)
                binding.textAction.text = getString(R.string.pick_start_of_the_date_range)
            }
        }
    }

    private fun hideLoading() {
        materialDialog?.dismiss()
    }

    /**
     * Each call stores only the newest dialog in materialDialog, and hideLoading dismisses that
     * one.
     */
    private fun showLoading() {
        materialDialog = showMaterialProgressDialog(
            getString(R.string.loading), getString(R.string.pleaseWait)
        )
    }
}
