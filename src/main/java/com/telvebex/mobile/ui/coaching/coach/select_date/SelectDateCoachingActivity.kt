/*
 * Lets the user pick either one day or a start and end day on a calendar, then opens CoachActivity
 * with the picked days under "selected_dates" and closes itself. The activity keeps its own
 * selectedDates list next to the calendar's selection, and the two are cleared together whenever
 * the range checkbox toggles. onCreate first sets up single-day mode and then preselects today, so
 * the continue button is visible from the start. Picked days are painted blue with decorators, and
 * a finished range also gets a lighter fill across its span.
 */
package com.telvebex.mobile.ui.coaching.coach.select_date

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.ActivitySelectDateCoachingBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.toCalendarDay
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.ui.coaching.coach.CoachActivity
import com.telvebex.mobile.ui.time_off.calendar.decorators.ItemDecorator
import com.telvebex.mobile.ui.time_off.calendar.decorators.RangeItemDecorator
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import org.joda.time.DateTime
import javax.inject.Inject

class SelectDateCoachingActivity : BaseActivity() {

    private lateinit var binding: ActivitySelectDateCoachingBinding

    @Inject
    lateinit var viewModelFactory: ViewModelModule.ViewModelFactory
    private val analyticsViewModel: AnalyticsViewModel by viewModels { viewModelFactory }

    /**
     * Days sent on continue: one day in single mode, or at most two range ends in multiple mode.
     */
    private val selectedDates = mutableListOf<CalendarDay>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)
        binding = ActivitySelectDateCoachingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar()

        initForSingleDay()

        with(binding) {
            // Each toggle wipes both selections and all decorators and hides continue, so no day
            // picked in one mode carries over into the other.
            checkBoxRange.setOnCheckedChangeListener { _, isChecked ->
                selectedDates.clear()
                calendarView.selectedDate = null
                hideContinue()
                calendarView.removeDecorators()

                if (isChecked) {
                    initForMultipleDays()
                } else {
                    initForSingleDay()
                }
            }
            // CompoundButton only calls its listener on a real change, so this resets to
            // single-day mode only when the box was checked.
            checkBoxRange.isChecked = false
            buttonContinue.setOnClickListener {
                analyticsViewModel.trackClick("SelectDateCoachingActivity#buttonContinue#50")
                // The list is copied into an ArrayList because the extra needs one;
                // FLAG_ACTIVITY_FORWARD_RESULT hands any result this screen owes its caller on to
                // CoachActivity, and finish drops this screen from the back stack.
                startActivity(
                    CoachActivity.getIntent(this@SelectDateCoachingActivity).putParcelableArrayListExtra(
                        "selected_dates",
                        ArrayList(selectedDates)
                    ).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                )
                finish()
            }
        }

        // selectedDates is empty at this point, so after the add it holds exactly today, matching
        // the calendar selection and the shown continue button.
        val today = DateTime.now().toCalendarDay()
        selectedDates.add(today)
        with(binding) {
            calendarView.run {
                clearSelection()
                selectedDate = today
                removeDecorators()
                addDecorator(
                    ItemDecorator(
                        ColorDrawable(ContextCompat.getColor(context, R.color.color_blue)), listOf(today)
                    )
                )
            }
            textAction.visibility = View.VISIBLE
            buttonContinue.visibility = View.VISIBLE
        }
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    private fun initForSingleDay() {
        val calendarView = binding.calendarView

        with(calendarView) {
            selectionMode = MaterialCalendarView.SELECTION_MODE_SINGLE
            binding.textAction.text = getString(R.string.pick_date_to_coach)

            // Every tap replaces both the decorator and the list with the tapped day, so the list
            // always ends with size one and continue appears.
            setOnDateChangedListener { widget, date, _ ->
                widget.removeDecorators()
                widget.addDecorator(
                    ItemDecorator(
                        ColorDrawable(ContextCompat.getColor(this@SelectDateCoachingActivity, R.color.color_blue)),
                        listOf(date)
                    )
                )
                this@SelectDateCoachingActivity.selectedDates.run {
                    clear()
                    add(date)
                }

                if (this@SelectDateCoachingActivity.selectedDates.size == 1) {
                    showContinue()
                }
            }
        }
    }

    private fun initForMultipleDays() {
        with(binding) {
            calendarView.selectionMode = MaterialCalendarView.SELECTION_MODE_MULTIPLE
            textAction.text = getString(R.string.pick_start_of_the_date_range)
            // The listener sees the widget's selection after the tap. For example, tapping the 3rd
            // and then the 7th gives sizes 1 and 2 and a list of [3rd, 7th]. A third tap, or
            // re-tapping a day already in the list, goes to the reset branch and restarts the
            // range prompt.
            calendarView.setOnDateChangedListener { widget, date, _ ->
                if (widget.selectedDates.size <= 2 && !selectedDates.contains(date)) {
                    if (widget.selectedDates.size == 1) {
                        textAction.text = getString(R.string.pick_end_of_the_date_range)
                        selectedDates.add(date)
                        widget.addDecorator(ItemDecorator(getColorDrawable(R.color.color_blue), listOf(date)))
                    } else if (widget.selectedDates.size == 2) {
                        showContinue()
                        selectedDates.add(date)
                        // The range fill spans all of the widget's selected days, and the solid
                        // blue marks only its first and last entries.
                        calendarView.addDecorators(
                            RangeItemDecorator(
                                getColorDrawable(R.color.color_blue_alpha_range), widget.selectedDates
                            ),
                            ItemDecorator(
                                getColorDrawable(R.color.color_blue),
                                listOf(widget.selectedDates.first(), widget.selectedDates.last())
                            )
                        )
                    }
                } else {
                    hideContinue()
                    textAction.text = getString(R.string.pick_start_of_the_date_range)
                    widget.clearSelection()
                    widget.removeDecorators()
                    selectedDates.clear()
                }
            }
        }
    }

    /**
     * Resolves a color resource through this activity into a drawable for the calendar decorators.
     */
    private fun getColorDrawable(@ColorRes idColorRes: Int) =
        ColorDrawable(ContextCompat.getColor(this, idColorRes))

    /**
     * The continue button and the prompt text are shown alternately, never both.
     */
    private fun hideContinue() {
        with(binding) {
            buttonContinue.visibility = View.GONE
            textAction.visibility = View.VISIBLE
        }
    }

    private fun showContinue() {
        with(binding) {
            buttonContinue.visibility = View.VISIBLE
            textAction.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Plain explicit intent with no extras; any caller wanting a result must start it for one.
         */
        fun getIntent(context: Context) = Intent(context, SelectDateCoachingActivity::class.java)
    }
}
