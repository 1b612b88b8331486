/*
 * Shows one employee's coaching sessions on a month calendar, with a bottom sheet that lists the
 * sessions of a tapped day. onCreate inflates the layout and injects dependencies, then reads the
 * employee from the intent, sets the toolbar and calls prepareInformation, which wires the bottom
 * sheet, calendar listeners, adapter and view-model observers. Month data is requested through the
 * view model and cached there by start-of-month DateTime. Each loaded month comes back through the
 * coachingByMonth observer and colours the calendar. A tapped day is filtered out of that cache,
 * split into two sections for the list, and expands the sheet.
 */
package com.telvebex.mobile.ui.coaching.calendar

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.FragmentCoachingCalendarBinding
import com.telvebex.mobile.model.Coaching
import com.telvebex.mobile.model.EmployeeCoaching
import com.telvebex.mobile.toCalendarDay
import com.telvebex.mobile.toDateTimeInStartMonth
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.ui.coaching.CoachingAdapter
import com.telvebex.mobile.ui.coaching.OnSelectCoachingListener
import com.telvebex.mobile.ui.coaching.details.CoachingDetailsActivity
import com.telvebex.mobile.ui.time_off.calendar.decorators.ItemDecorator
import com.telvebex.mobile.ui.time_off.calendar.decorators.SpanDecorator
import com.telvebex.mobile.util.Log
import com.telvebex.mobile.util.NetworkUtil
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.CalendarMode
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * Implements OnSelectCoachingListener so that rows in CoachingAdapter can open the details screen
 * through this activity.
 */
class CoachingCalendarActivity :
        BaseActivity(),
        OnSelectCoachingListener {
    private lateinit var binding: FragmentCoachingCalendarBinding
    /**
     * Taken from the intent in setupBundle. It supplies the toolbar name, the empId used for
     * loading and the fullName passed to the details screen.
     */
    private lateinit var employeeCoaching: EmployeeCoaching
    private lateinit var coachingAdapter: CoachingAdapter

    /**
     * Holds the dialog created by showLoading so that hideLoading can dismiss it.
     */
    private var materialDialog: ProgressDialog? = null
    /**
     * Records the last tapped date, whether or not that date had sessions.
     */
    private var selectedCalendarDay: CalendarDay? = null
    /**
     * Kept so the highlight of the previously selected day can be removed before a new day is
     * highlighted. This field and selectedDaySpanDecorator are always assigned together.
     */
    private var selectedDayDecorator: ItemDecorator? = null
    private var selectedDaySpanDecorator: SpanDecorator? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so the factory is read only on first access. onCreate injects before setupView, and
     * setupView is the first code to touch viewModel.
     */
    private val viewModel: CoachingCalendarViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CoachingCalendarViewModel::class.java)
    }

    companion object {
        const val ARG_COACHING = "arg_coaching"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentCoachingCalendarBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
        // Must run before setupView, because prepareInformation reads viewModel and therefore
        // viewModelFactory.
        App.appComponent.inject(this)
        setupView()
    }

    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
    }

    private val loadingObserver = Observer<Boolean> {
        if (it) showLoading()
        else hideLoading()
    }

    private val throwableObserver = Observer<Throwable> {
        handleThrowable(it, getString(R.string.error))
    }

    /**
     * Each month result adds three more span decorators. Decorators from months loaded earlier
     * stay on the calendar.
     */
    private val coachingByMonthObserver = Observer<List<Coaching>> {
        addDecorators(it)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the same listener instance that prepareInformation registered.
        binding.rootLayout.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
    }

    // Interfaces
    override fun openCoachingDetails(coaching: Coaching) {
        startActivity(CoachingDetailsActivity.getIntent(this, coaching, employeeCoaching.fullName))
    }
    // !Interfaces

    private fun setupView() {
        setupBundle()
        setupToolbar()
        prepareInformation()
    }

    private fun setupBundle() {
        // If the extra is absent, employeeCoaching stays uninitialized, and the read in
        // setupToolbar throws UninitializedPropertyAccessException.
        intent.getParcelableExtra<EmployeeCoaching>(ARG_COACHING)?.let {
            employeeCoaching = it
        }
    }

    private fun setupToolbar() {
        val fullName = "${employeeCoaching.firstName} ${employeeCoaching.lastName}"
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            // The action bar title is hidden; the name is shown in the layout's own title view
            // instead.
            setDisplayShowTitleEnabled(false)
            binding.textTitle.text = fullName
        }
    }

    private fun prepareInformation() {
        // The sheet is created first because the calendar's date listener drives its state.
        val bottomSheetBehavior = initBottomSheetBehavior()
        initCalendarView(bottomSheetBehavior)

        val coachingSetting = viewModel.getCoachingSettings()
        coachingAdapter = CoachingAdapter(mutableListOf(), this, coachingSetting)
        val headersDecor = StickyRecyclerHeadersDecoration(coachingAdapter)

        // The sticky header decoration caches header views, so they are invalidated whenever the
        // whole data set changes.
        coachingAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                headersDecor.invalidateHeaders()
            }
        })

        binding.recyclerTeamScores.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = coachingAdapter
            addItemDecoration(headersDecor)
        }

        binding.rootLayout.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

        viewModel.isLoading().observe(this, loadingObserver)
        viewModel.getThrowable().observe(this, throwableObserver)

        viewModel.getCoachingByMonth().observe(this, coachingByMonthObserver)

        // Loads only when the view model holds no months yet, so a view model that survives
        // recreation is not asked again. For example, if the current month is 3, the request uses
        // DateTime(year, 3, 1, 0, 0).
        if (viewModel.getCoachingByDate().isEmpty()) {
            val currentYear = DateTime.now().year
            val currentMonth = DateTime.now().monthOfYear
            val dateTime = DateTime(currentYear, currentMonth, 1, 0, 0)
            loadCoachingByMonth(dateTime)
        }
    }

    private fun loadCoachingByMonth(date: DateTime) {
        // The cache lookup uses DateTime equality, so a month is skipped only when the given date
        // equals the key the view model stored for it.
        if (!viewModel.getCoachingByDate().containsKey(date)) {
            if (NetworkUtil.isNetworkConnected(this)) {
                viewModel.loadCoachingByMonth(
                    viewModel.getSelectedCompany(),
                    employeeCoaching.empId!!, date
                )
            } else {
                // When offline, only a dialog is shown and nothing is retried; scrolling to the
                // month again repeats the check.
                val message = getString(R.string.noInternet)
                val title = getString(R.string.error)
                showDialog(message, title)
            }
        }
    }

    /**
     * The sheet starts hidden with a peek height of 0. Expanding it switches the calendar to week
     * mode and collapsing it returns to month mode; other states leave the mode unchanged.
     */
    private fun initBottomSheetBehavior(): BottomSheetBehavior<LinearLayout> {
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.llBottomSheet)
        bottomSheetBehavior.let {
            it.state = BottomSheetBehavior.STATE_HIDDEN
            it.peekHeight = 0
            it.isHideable = true
            it.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_EXPANDED ->
                            binding.calendarView.newState()
                                    .setCalendarDisplayMode(CalendarMode.WEEKS)
                                    .isCacheCalendarPositionEnabled(true)
                                    .commit()
                        BottomSheetBehavior.STATE_COLLAPSED ->
                            binding.calendarView.newState()
                                    .setCalendarDisplayMode(CalendarMode.MONTHS)
                                    .isCacheCalendarPositionEnabled(true)
                                    .commit()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
        return bottomSheetBehavior
    }

    private fun initCalendarView(bottomSheetBehavior: BottomSheetBehavior<LinearLayout>) {
        binding.calendarView.let { calendarView ->
            calendarView.setOnDateChangedListener { _, date, _ ->
                val listCoaching = viewModel.getCoachingByDate()[date.toDateTimeInStartMonth()]
                    ?.filter { it.coachingDate?.toCalendarDay() == date }

                // The sessions come from the month bucket keyed by the tapped date's start of
                // month, filtered to those on that exact day. A month that is not loaded yields
                // null and is treated like a day with no sessions.
                if (!listCoaching.isNullOrEmpty()) {
                    // Both highlight decorators are set together, so checking one of them is
                    // enough.
                    selectedDayDecorator?.let {
                        calendarView.removeDecorator(selectedDayDecorator)
                        calendarView.removeDecorator(selectedDaySpanDecorator)
                    }

                    val drawable = ContextCompat.getDrawable(calendarView.context, R.drawable.bg_circle_blue)!!
                    selectedDayDecorator = ItemDecorator(drawable, listOf(date))

                    val colorBlue = ContextCompat.getColor(calendarView.context, R.color.color_blue)
                    selectedDaySpanDecorator = SpanDecorator(colorBlue, listOf(date))

                    calendarView.addDecorator(selectedDayDecorator)
                    calendarView.addDecorator(selectedDaySpanDecorator)

                    setCoachingByDay(listCoaching)
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                } else {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    calendarView.removeDecorator(selectedDayDecorator)
                    calendarView.removeDecorator(selectedDaySpanDecorator)
                    // Clears the calendar's selection so no day shows as picked.
                    calendarView.setSelectedDate(null as CalendarDay?)
                }
                selectedCalendarDay = date
            }

            // Fires on every month swipe; loadCoachingByMonth skips months that are already
            // cached.
            calendarView.setOnMonthChangedListener { _, date ->
                Log.e("setOnMonthChangedListener date = $date")
                loadCoachingByMonth(date.toDateTimeInStartMonth())
            }
        }
    }

    private fun setCoachingByDay(listCoaching: List<Coaching>) {
        // Builds unacknowledged sessions first, then acknowledged ones. For example, two
        // unacknowledged sessions and no acknowledged ones give [c1, c2, None(130)].
        val list: MutableList<Any> = mutableListOf()

        // An empty section gets a placeholder row with its header id
        val listToAck = listCoaching.filter { !it.employeeAcknowledgement }
        // ifEmpty returns the list itself when it is non-empty. On empty it adds the placeholder
        // and returns null, so the let that follows does not run.
        listToAck.ifEmpty {
            list.add(CoachingAdapter.None(120L))
            null
        }?.let {
            list.addAll(it)
        }

        val listAck = listCoaching.filter { it.employeeAcknowledgement }
        listAck.ifEmpty {
            list.add(CoachingAdapter.None(130L))
            null
        }?.let {
            list.addAll(it)
        }

        // The list is replaced; notifyDataSetChanged fires onChanged, which refreshes the sticky
        // headers.
        coachingAdapter.data = list
        // The adapter's onChanged observer, registered in prepareInformation, reacts to this call.
        coachingAdapter.notifyDataSetChanged()
    }

    /**
     * Colours days by coachingMoment: 1 is blue, 2 is red and 3 is gray, and any other value gets
     * no span. For moments [1, 2, 1], two days are blue, one is red and the gray list is empty. A
     * null coachingDate throws.
     */
    private fun addDecorators(data: List<Coaching>) {
        binding.calendarView.let {
            val redColor = ContextCompat.getColor(this, R.color.color_red_coaching)
            val listCoachingRed =
                data.filter { it.coachingMoment == 2 }.map { it.coachingDate!!.toCalendarDay() }
            it.addDecorator(SpanDecorator(redColor, listCoachingRed))

            val blueColor = ContextCompat.getColor(this, R.color.color_blue_coaching)
            val listCoachingBlue =
                data.filter { it.coachingMoment == 1 }.map { it.coachingDate!!.toCalendarDay() }
            it.addDecorator(SpanDecorator(blueColor, listCoachingBlue))

            val grayColor = ContextCompat.getColor(this, R.color.color_gray_boarder)
            val listCoachingGray =
                data.filter { it.coachingMoment == 3 }.map { it.coachingDate!!.toCalendarDay() }
            it.addDecorator(SpanDecorator(grayColor, listCoachingGray))
        }
    }

    private fun hideLoading() {
        // Does nothing if showLoading has not run.
        materialDialog?.dismiss()
    }

    private fun showLoading() {
        val title = getString(R.string.loading_coaching)
        val message = getString(R.string.pleaseWait)
        // Replaces the stored reference, so hideLoading dismisses the most recently shown dialog.
        materialDialog = showMaterialProgressDialog(title, message)
    }
}
