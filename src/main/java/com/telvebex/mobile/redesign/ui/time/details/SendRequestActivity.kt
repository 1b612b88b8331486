/*
 * Lets the user fill in and submit a time-off request for dates chosen before this screen opens.
 * It runs in one of three modes read from the launch intent: 1 is a partial day, 2 a full day and
 * 3 multiple days. onCreate reads the extras, then initToolbar and initUI hide the views the mode
 * does not use and wire the hour and minute pickers. Each edit rebuilds the Day list through
 * generateDays and passes it to SendRequestViewModel.onTimeChanged, whose LiveData then drives the
 * send button, the progress dialog, the error dialogs and a success dialog that closes the screen.
 * The choices offered in the pickers come from increments on the company selected in
 * PreferencesRepository.
 */
package com.telvebex.mobile.redesign.ui.time.details

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.ActivitySendRequestBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.model.Day
import com.telvebex.mobile.model.TimeOffRequest
import com.telvebex.mobile.model.body.TimeOffRequestBody
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.toDateTime
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.ui.time_off.send_request.DaysAdapter
import com.telvebex.mobile.ui.time_off.send_request.SendRequestViewModel
import com.telvebex.mobile.util.NetworkUtil
import com.prolificinteractive.materialcalendarview.CalendarDay
import java.io.Serializable
import javax.inject.Inject
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.ISODateTimeFormat

class SendRequestActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelModule.ViewModelFactory
    @Inject
    lateinit var preferences_: PreferencesRepository

    companion object {
        private const val ARG_TYPE = "ARG_TYPE"
        private const val ARG_CODE = "ARG_CODE"
        private const val ARG_DATES = "ARG_DATES"

        /**
         * The date list is cast to Serializable, so a list type that does not implement it fails
         * here with a ClassCastException. type picks the mode handled by initToolbar and initUI,
         * and bCode is passed with every onTimeChanged call and request body.
         */
        fun getIntent(
            context: Context,
            type: Int,
            bCode: String,
            list: List<CalendarDay>
        ): Intent {
            return Intent(context, SendRequestActivity::class.java).putExtra(ARG_TYPE, type)
                .putExtra(ARG_CODE, bCode)
                .putExtra(ARG_DATES, list as Serializable)
        }
    }

    /**
     * Both view models are built lazily by the injected factory, so neither may be touched before
     * App.appComponent.inject runs in onCreate.
     */
    private val viewModel by viewModels<SendRequestViewModel> { viewModelFactory }
    private val analyticsViewModel by viewModels<AnalyticsViewModel> { viewModelFactory }

    /**
     * Formats the dates shown in the single-day and range labels as short weekday, short month and
     * two-digit day.
     */
    private val dateFormat = DateTimeFormat.forPattern("EEE MMM dd")
    private var type: Int = 0
    private var bCode = ""
    private lateinit var selectedDates: MutableList<CalendarDay>
    /**
     * Last measured keyboard height, kept so the layout listener can spot the change from open to
     * closed.
     */
    private var bottomDiffPrevious = 0
    private var materialDialog: ProgressDialog? = null
    private lateinit var binding: ActivitySendRequestBinding
    /**
     * Lazy because getString needs the activity's resources, which are not ready while fields are
     * being set. The keys are the spinner labels, and generateBody maps the chosen label back to
     * its TimeOffRequest constant.
     */
    private val mapTimeShift: Map<String, Int> by lazy {
        mapOf(
            getString(R.string.beginning_of_shift) to TimeOffRequest.BEGINNING,
            getString(R.string.middle_of_shift) to TimeOffRequest.MIDDLE,
            getString(R.string.end_of_shift) to TimeOffRequest.END
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySendRequestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Injection must come before initUI, which reads the view models and preferences_.
        App.appComponent.inject(this)

        type = intent.getIntExtra(ARG_TYPE, 0)
        bCode = intent.getStringExtra(ARG_CODE).toString()
        // Reads back the list stored by getIntent. Later code calls first() and last() on it, so
        // it must not be empty.
        selectedDates = intent.getSerializableExtra(ARG_DATES) as MutableList<CalendarDay>

        initToolbar(type)
        initUI()
    }

    private fun initUI() {
        viewModel.isLoading.observe(this, loadingObserver)
        viewModel.isCreated.observe(this, isCreatedObserver)
        viewModel.throwable.observe(this, throwableObserver)
        // Any type other than 1, 2 or 3 leaves every view visible and no mode set up.
        when (type) {
            1 -> showViewsForPartialDay()
            2 -> showViewsForFullDay()
            3 -> initViewsForMultipleDays()
        }
        viewModel.sendButtonEnabled.observe(this) {
            // Example: in mode 3 the button follows the view model's flag alone. In mode 1 or 2, a
            // flag of true with 0 hours and 0 minutes still leaves it disabled.
            it?.let {
                // Single-day requests additionally need a non-zero amount of time
                binding.buttonSendRequest.isEnabled =
                    (it && (type != 2 && type != 1 || isSelectedAmountOfTime()))
            }
        }
        viewModel.requestedTooMuchTimeErrorEvent.observe(this) {
            it?.let {
                MaterialAlertDialogBuilder(this)
                    .setCancelable(true)
                    .setTitle(R.string.error)
                    .setMessage(it)
                    .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                    .show()
            }
        }
        binding.textNotes.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.textNotes.setRawInputType(InputType.TYPE_CLASS_TEXT)
        binding.textValueHours.setOnClickListener {
            analyticsViewModel.trackClick("SendRequestActivity#textValueHours#127")
            showChoiceHoursDialog {
                binding.textValueHours.text = it
                // The text is set first because generateDays reads it back from the view to build
                // the Day sent for validation.
                viewModel.onTimeChanged(generateDays(), bCode)
            }
        }

        binding.textValueMinutes.setOnClickListener {
            analyticsViewModel.trackClick("SendRequestActivity#textValueMinutes#130")
            showChoiceMinutesDialog {
                binding.textValueMinutes.text = it
                viewModel.onTimeChanged(generateDays(), bCode)
            }
        }

        binding.buttonSendRequest.setOnClickListener {
            analyticsViewModel.trackClick("SendRequestActivity#buttonSendRequest#132")
            // Disabled at once so a second tap cannot send twice. It stays off until
            // loadingObserver or the sendButtonEnabled observer sets it again, and going offline
            // triggers neither.
            binding.buttonSendRequest.isEnabled = false
            createRequest()
        }

        // Records the window frame before any keyboard shows. The layout listener measures later
        // frames against this baseline.
        binding.rootLayout.getWindowVisibleDisplayFrame(displayFrame)
        binding.rootLayout.viewTreeObserver.addOnGlobalLayoutListener(keyboardGlobalLayoutListener)
        // First validation pass, so the button state is right before the user edits anything.
        viewModel.onTimeChanged(generateDays(), bCode)
    }

    private fun createRequest() {
        if (NetworkUtil.isNetworkConnected(this)) {
            // Throws a NullPointerException if no company is selected.
            val company = preferences_.selectedCompany?.company!!
            viewModel.createRequest(company, generateBody())
        } else {
            showDialog(
                getString(R.string.noInternet),
                getString(R.string.error)
            )
        }
    }

    private fun generateBody(): TimeOffRequestBody {
        val note = binding.textNotes.text.toString()
        val days = generateDays()
        // Only partial-day requests carry a portion of the shift. The selected spinner item is one
        // of the mapTimeShift keys, so the lookup finds a value.
        val timeOfDay =
            if (type == 1) {
                mapTimeShift[binding.spinner.selectedItem as String]!!
            } else 0
        return TimeOffRequestBody(note, days, bCode, timeOfDay, type)
    }

    /**
     * Mode 3 takes one Day per entry in the DaysAdapter. Modes 1 and 2 both build one Day from the
     * first selected date and the hour and minute fields. Dates are written as ISO yyyy-MM-dd.
     */
    private fun generateDays(): MutableList<Day> {
        val days = mutableListOf<Day>()
        if (type == 3) {
            val adapter = binding.recyclerDays.adapter as DaysAdapter
            days.addAll(adapter.data.map {
                Day(
                    it.date.toString(ISODateTimeFormat.date()),
                    toHours(it.hours, it.mins)
                )
            })
        } else {
            days.add(
                Day(
                    selectedDates.first().toDateTime().toString(ISODateTimeFormat.date()),
                    toHours(binding.textValueHours.text, binding.textValueMinutes.text)
                )
            )
        }
        return days
    }

    /**
     * Example: "2" hours and "30" minutes give 2 + 30/60 = 2.5. Text that is not a number throws
     * NumberFormatException.
     */
    private fun toHours(hours: Any?, mins: Any?): Float =
        hours.toString().toFloat() + mins.toString().toFloat() / 60f

    /**
     * False only when both fields parse to 0. Text that is not an integer throws.
     */
    private fun isSelectedAmountOfTime() =
        !(binding.textValueHours.text.toString().toInt() == 0 && binding.textValueMinutes.text.toString().toInt() == 0)

    private val loadingObserver = Observer<Boolean> {
        // The button stays disabled for as long as a request is in flight.
        binding.buttonSendRequest.isEnabled = it.not()
        if (it) showLoading() else hideLoading()
    }

    private val throwableObserver = Observer<Throwable> {
        handleThrowable(it, getString(R.string.error))
    }

    private val isCreatedObserver = Observer<Boolean> {
        // finish runs only after the user confirms the success dialog, so the confirmation stays
        // on screen until it is dismissed.
        if (it) showDialog(
            getString(R.string.request_created),
            callback = { dialog, _ ->
                dialog.dismiss()
                finish()
            })
    }

    private fun showViewsForPartialDay() {
        binding.textSingleDay.visibility = View.GONE
        binding.textValueSingleDay.visibility = View.GONE
        binding.textFromDate.visibility = View.GONE
        binding.textValueFromDate.visibility = View.GONE
        binding.textToDate.visibility = View.GONE
        binding.textValueToDate.visibility = View.GONE
        binding.headerDays.root.visibility = View.GONE
        // Spinner entries follow the map order: beginning, middle, end.
        binding.spinner.adapter =
            ArrayAdapter(
                this,
                android.R.layout.simple_spinner_dropdown_item,
                mapTimeShift.keys.toTypedArray()
            )
        // Starts the hours field at the company's hour increment, or at 0 (see
        // transformSavedHours).
        binding.textValueHours.text = transformSavedHours().toString()
    }

    private fun showViewsForFullDay() {
        binding.headerDays.root.visibility = View.GONE
        binding.textPortionOfShift.visibility = View.GONE
        binding.spinner.visibility = View.GONE
        binding.textFromDate.visibility = View.GONE
        binding.textValueFromDate.visibility = View.GONE
        binding.textToDate.visibility = View.GONE
        binding.textValueToDate.visibility = View.GONE
        binding.textValueSingleDay.text = selectedDates.first().toDateTime().toString(dateFormat)
        binding.textValueHours.text = transformSavedHours().toString()
        selectedDates.first().toDateTime()
    }

    /**
     * Shows the first and last entries of the list as the range ends and hands every date to
     * DaysAdapter, which takes over hour and minute entry per day.
     */
    private fun initViewsForMultipleDays() {
        binding.textSingleDay.visibility = View.GONE
        binding.textValueSingleDay.visibility = View.GONE
        binding.textPortionOfShift.visibility = View.GONE
        binding.spinner.visibility = View.GONE
        binding.textAmount.visibility = View.GONE
        binding.textHours.visibility = View.GONE
        binding.textValueHours.visibility = View.GONE
        binding.textMinutes.visibility = View.GONE
        binding.textValueMinutes.visibility = View.GONE
        binding.textValueFromDate.text = selectedDates.first().toDateTime().toString(dateFormat)
        binding.textValueToDate.text = selectedDates.last().toDateTime().toString(dateFormat)
        val mLayoutManager = LinearLayoutManager(binding.recyclerDays.context)
        binding.recyclerDays.layoutManager = mLayoutManager
        // Lets the list scroll together with its parent instead of on its own.
        binding.recyclerDays.isNestedScrollingEnabled = false
        // The callbacks are, in order: any change in a row re-validates the whole list, then the
        // hour and the minute pickers for a row's position.
        val adapter = DaysAdapter(emptyList(), {
            viewModel.onTimeChanged(generateDays(), bCode)
        }, { position ->
            showChoiceHoursDialog {
                (binding.recyclerDays.adapter as? DaysAdapter)?.onHoursSelectedForPosition(
                    position,
                    it
                )
            }
        }, { position ->
            showChoiceMinutesDialog {
                (binding.recyclerDays.adapter as? DaysAdapter)?.onMinsSelectedForPosition(
                    position,
                    it
                )
            }
        })
        adapter.addData(selectedDates)
        binding.recyclerDays.adapter = adapter
    }

    private fun showChoiceHoursDialog(onHoursSelectedAction: (String) -> Unit) {
        // The preselected index is -1 when the current text is not in the list, so nothing starts
        // checked.
        val hours = getHours()
        AlertDialog.Builder(this, R.style.AppAlertDialog)
            .setTitle(R.string.select_hours)
            .setSingleChoiceItems(
                hours,
                hours.indexOf(binding.textValueHours.text),
                null
            )
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
                // getOrNull skips the callback when nothing is checked, since checkedItemPosition
                // is then -1.
                hours.getOrNull((dialog as AlertDialog).listView.checkedItemPosition)
                    ?.let { onHoursSelectedAction.invoke(it) }
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun showChoiceMinutesDialog(onMinsSelectedAction: (String) -> Unit) {
        val minutes = getMinutes()
        // An empty list means an increment of 0, and then no minute picker opens.
        if (minutes.isEmpty()) return
        AlertDialog.Builder(this, R.style.AppAlertDialog)
            .setTitle(R.string.select_minutes)
            .setSingleChoiceItems(
                minutes,
                minutes.indexOf(binding.textValueMinutes.text),
                null
            )
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
                onMinsSelectedAction.invoke(minutes[((dialog as AlertDialog).listView.checkedItemPosition)])
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Example: an increment of 15 gives 0, 15, 30, 45. With no company the step is 5, giving
     * twelve values from 0 to 55. A negative increment fails the require with
     * IllegalArgumentException.
     */
    private fun getMinutes(): Array<String> {
        val minutesIncrement = preferences_.selectedCompany?.timeOffRequestMinutesIncrements ?: 5
        return if (minutesIncrement == 0) emptyArray()
        else {
            val list = mutableListOf<String>()
            require(minutesIncrement > 0) { "Step must be positive, was: $minutesIncrement." }
            val first = 0
            val last = 59
            val step: Int = minutesIncrement
            var i = first
            // step is always positive here, so the loop simply counts up to 59.
            while (if (step > 0) i <= last else i >= last) {
                list.add(i.toString())
                i += step
            }
            list.toTypedArray()
        }
    }

    /**
     * Example: null or 0 gives steps of 1, so "1" to "16". An increment of 4 gives 4, 8, 12, 16. A
     * negative increment returns only "0".
     */
    private fun getHours(): Array<String> {
        val hoursIncrement = preferences_.selectedCompany?.timeOffRequestHoursIncrements
        val list = mutableListOf<String>()
        val min =
            if (hoursIncrement == 0) 1
            else if (hoursIncrement == null) 1 else if (hoursIncrement < 0) {
                list.add(0.toString())
                return list.toTypedArray()
            } else {
                hoursIncrement
            }
        // Cannot fail here, because min is at least 1 by this point.
        require(min > 0) { "Step must be positive, was: $min." }
        val first = min
        val last = 16
        val step: Int = min
        var i = first
        while (if (step > 0) i <= last else i >= last) {
            list.add(i.toString())
            i += step
        }
        return list.toTypedArray()
    }

    private fun initToolbar(type: Int) {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.also {
            it.setDisplayShowHomeEnabled(true)
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowTitleEnabled(false)
        }
        // A type outside 1 to 3 leaves the layout's own title and info text.
        when (type) {
            1 -> {
                binding.textTitle.text = getString(R.string.partialDay)
                binding.textInfo.text =
                    getString(R.string.pick_time_shift_you_like_to_request)
            }
            2 -> {
                binding.textTitle.text = getString(R.string.fullDay)
                binding.textInfo.text = getString(R.string.you_ve_selected_the_following_date)
            }
            3 -> {
                binding.textTitle.text = getString(R.string.multiple_days)
                binding.textInfo.text =
                    getString(R.string.enter_the_amount_of_hours_you_take_each_day)
            }
        }
    }

    /**
     * A missing or negative increment yields 0. An increment of 0 also yields 0, a value that
     * getHours, which starts at 1, never offers.
     */
    private fun transformSavedHours() =
        (preferences_.selectedCompany?.timeOffRequestHoursIncrements?.takeIf { it >= 0 } ?: 0)

    private val displayFrame = Rect()

    // Moves focus to the send button once the soft keyboard has been hidden
    private val keyboardGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val currentDisplayFrame = Rect()
        binding.rootLayout.getWindowVisibleDisplayFrame(currentDisplayFrame)
        // Positive while the visible frame is shorter than the baseline. Example: baseline bottom
        // 2000 and keyboard open at 1200 gives 800. When it falls back to 0 after 800, focus
        // moves.
        val bottomDiff = displayFrame.bottom - currentDisplayFrame.bottom
        if (bottomDiff == 0 && bottomDiffPrevious > 0) {
            binding.buttonSendRequest.requestFocus()
        }
        bottomDiffPrevious = bottomDiff
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener so layout passes after destruction no longer run it.
        binding.rootLayout.viewTreeObserver.removeOnGlobalLayoutListener(
            keyboardGlobalLayoutListener
        )
    }

    private fun hideLoading() {
        materialDialog?.dismiss()
    }

    private fun showLoading() {
        // Keeps a reference so hideLoading can dismiss this dialog. A second call replaces the
        // reference.
        materialDialog = showMaterialProgressDialog(
            getString(R.string.loading),
            getString(R.string.pleaseWait)
        )
    }
}
