/*
 * Shows a single-selection calendar, passes each tapped day to SelectDateViewModel, and returns
 * the chosen day to the caller as an activity result. Tapping a day only records it in the view
 * model. OK turns that stored value into a one-shot event, and the activity observes the event to
 * set RESULT_OK and finish. The OK button's visibility follows a second LiveData that first emits
 * once a day has been picked.
 */
package com.telvebex.mobile.ui.coaching.performance_log.add.select_date

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.ActivitySelectDateCoachingBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.ui.time_off.calendar.decorators.ItemDecorator
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import javax.inject.Inject

class SelectDateActivity : BaseActivity() {

    private lateinit var binding: ActivitySelectDateCoachingBinding

    @Inject
    lateinit var factory: ViewModelModule.ViewModelFactory
    /**
     * This is lazy because the factory is only injected in onCreate, so the view model must not be
     * touched before the inject call.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, factory).get(SelectDateViewModel::class.java)
    }
    private val analyticsViewModel: AnalyticsViewModel by viewModels { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before any use of viewModel or analyticsViewModel, because both read
        // the factory.
        App.appComponent.inject(this)
        binding = ActivitySelectDateCoachingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Hides the range checkbox and the action text, since this screen only picks a single day.
        binding.textAction.visibility = View.GONE
        binding.checkBoxRange.visibility = View.GONE
        initCalendar()

        binding.buttonContinue.text = getString(R.string.ok)
        binding.buttonContinue.setOnClickListener {
            analyticsViewModel.trackClick("SelectDateActivity#buttonContinue#48")
            viewModel.onOkClicked()
        }

        // A null timestamp is skipped. This happens when OK is pressed before any day was tapped,
        // and the screen then stays open.
        viewModel.setDateEvent.observe(this, {
            it?.let { timestamp ->
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra(EXTRA_DATE, timestamp)
                })
                finish()
            }
        })

        // buttonOkEnabled emits nothing until the first date is selected, so the button's
        // visibility before that comes from the layout.
        viewModel.buttonOkEnabled.observe(this, {
            it?.let { isEnabled -> binding.buttonContinue.isVisible = isEnabled }
        })
    }

    private fun initCalendar() {
        binding.calendarView.selectionMode = MaterialCalendarView.SELECTION_MODE_SINGLE

        // Highlight only the most recently picked day
        binding.calendarView.setOnDateChangedListener { widget, date, selected ->
            widget.removeDecorators()
            widget.addDecorator(ItemDecorator(
                ColorDrawable(ContextCompat.getColor(this, R.color.color_blue)),
                listOf(date)
            ))
            viewModel.onDateSelected(date)
        }

        binding.textAction.visibility = View.GONE
    }

    companion object {
        /**
         * The extra holds a Long of epoch milliseconds, taken from the selected day's Date.
         */
        const val EXTRA_DATE = "extra_date"

        fun getIntent(context: Context) = Intent(context, SelectDateActivity::class.java)
    }
}
