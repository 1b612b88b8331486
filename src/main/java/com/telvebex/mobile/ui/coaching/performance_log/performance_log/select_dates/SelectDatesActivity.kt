/*
 * Lets the user pick a single date or a date range on a calendar and returns the choice to the
 * calling screen. Calendar taps, the range checkbox and the OK button all forward to
 * SelectDatesViewModel. The activity observes its LiveData to redraw calendar decorators, switch
 * the selection mode, and show or hide the OK button and the action text. When setDateEvent emits
 * non-null data, that data is placed in a RESULT_OK intent under EXTRA_DATES and the activity
 * finishes. The injected factory must exist before either view model is first read.
 */
package com.telvebex.mobile.ui.coaching.performance_log.performance_log.select_dates

import android.app.Activity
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
import com.telvebex.mobile.databinding.ActivitySelectDatesBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.ui.time_off.calendar.decorators.ItemDecorator
import com.telvebex.mobile.ui.time_off.calendar.decorators.RangeItemDecorator
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import javax.inject.Inject

class SelectDatesActivity : BaseActivity() {

    private val analyticsViewModel: AnalyticsViewModel by viewModels { factory }
    /**
     * Created lazily, so the factory is only read on first access, which happens after injection
     * in onCreate.
     */
    private val viewModel: SelectDatesViewModel by lazy {
        ViewModelProvider(this, factory)[SelectDatesViewModel::class.java]
    }

    private lateinit var binding: ActivitySelectDatesBinding

    @Inject
    lateinit var factory: ViewModelModule.ViewModelFactory

    companion object {
        /**
         * Callers read the returned selection from the result intent using this same key.
         */
        const val EXTRA_DATES = "extra_date"

        fun getIntent(context: Context): Intent {
            return Intent(context, SelectDatesActivity::class.java)
        }

    }

    // LifeCycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any view model access, because both view model delegates read the
        // lateinit factory.
        App.appComponent.inject(this)
        binding = ActivitySelectDatesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCalendar()
        initToolbar()

        binding.buttonContinue.text = getString(R.string.ok)
        binding.buttonContinue.setOnClickListener {
            analyticsViewModel.trackClick("SelectDatesActivity#buttonContinue#49")
            viewModel.onOkClicked()
        }
        // Sends the checkbox's starting state once, because the listener attached below only fires
        // on later changes.
        viewModel.onChangeMultiselect(binding.checkBoxRange.isChecked)
        binding.checkBoxRange.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.onChangeMultiselect(isChecked)
        }

        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.setDateEvent.observe(this) { liteSelectDate ->
            liteSelectDate?.let { data ->
                val intent = Intent()
                intent.putExtra(
                    EXTRA_DATES,
                    data
                )
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        // Null emissions are ignored; false removes the button from the layout entirely rather
        // than just disabling it.
        viewModel.buttonOkEnabled.observe(this) { enabled ->
            enabled?.let {
                binding.buttonContinue.visibility = if (it) View.VISIBLE else View.GONE
            }
        }

        // Decorators are rebuilt from scratch on each emission. An empty list clears the
        // selection. One date gets a solid blue marker. Two dates get a translucent range over the
        // calendar's own selectedDates, plus solid blue on its first and last selected days. Three
        // or more dates get no decorators.
        viewModel.dates.observe(this) { list ->
            binding.calendarView.removeDecorators()
            if (list.isEmpty()) {
                binding.calendarView.clearSelection()
                return@observe
            }
            if (list.size == 1)
                binding.calendarView.addDecorator(
                    ItemDecorator(
                        ColorDrawable(
                            ContextCompat.getColor(
                                this,
                                R.color.color_blue
                            )
                        ), listOf(list[0])
                    )
                )
            else if (list.size == 2) {
                binding.calendarView.addDecorators(
                    RangeItemDecorator(
                        ColorDrawable(
                            ContextCompat.getColor(
                                this,
                                R.color.color_blue_alpha_range
                            )
                        ), binding.calendarView.selectedDates
                    ),
                    ItemDecorator(
                        ColorDrawable(
                            ContextCompat.getColor(
                                this@SelectDatesActivity,
                                R.color.color_blue
                            )
                        ), listOf(
                            binding.calendarView.selectedDates.first(),
                            binding.calendarView.selectedDates.last()
                        )
                    )
                )
            }
        }

        // The emitted value is a string resource id, not text.
        viewModel.actionText.observe(this) { textId ->
            binding.textAction.setText(getString(textId))
        }

        viewModel.actionVisibility.observe(this) { enabled ->
            binding.textAction.visibility = if (enabled) View.VISIBLE else View.GONE
        }

        // Changing mode also clears the selection and decorators, so dates picked in one mode do
        // not carry over into the other.
        viewModel.isMultiSelect.observe(this) { isMultiSelect ->
            if (isMultiSelect)
                binding.calendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_MULTIPLE)
            else
                binding.calendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_SINGLE)
            binding.calendarView.clearSelection()
            binding.calendarView.removeDecorators()
        }
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    private fun initCalendar() {
        // Every change event forwards the date to addDate, whether the day was selected or
        // deselected, since the selected flag is not passed on.
        binding.calendarView.setOnDateChangedListener { widget, date, selected ->
            viewModel.addDate(date)
        }
    }

}
