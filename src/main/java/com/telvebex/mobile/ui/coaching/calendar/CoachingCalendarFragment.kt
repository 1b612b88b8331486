/*
 * Shows one employee's coaching sessions on a month calendar and colours each day by its session's
 * coachingMoment value. Tapping a day that has sessions lists them in a bottom sheet, with
 * unacknowledged sessions first and acknowledged ones after. onCreate injects the factory, gets
 * the view model and reads the EmployeeCoaching argument. onViewCreated then wires the toolbar,
 * bottom sheet, calendar, adapter and observers, and loads the current month if nothing is cached.
 * Each later month change asks loadCoachingByMonth for that month, which skips months already held
 * in viewModel.coachingByDate, keyed by month-start DateTime.
 */
package com.telvebex.mobile.ui.coaching.calendar

import android.app.ProgressDialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.FragmentCoachingCalendarBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.model.Coaching
import com.telvebex.mobile.model.EmployeeCoaching
import com.telvebex.mobile.toCalendarDay
import com.telvebex.mobile.toDateTimeInStartMonth
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.ui.base.BaseFragment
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

class CoachingCalendarFragment : BaseFragment(), OnSelectCoachingListener {

    companion object {

        private const val ARG_COACHING = "arg_coaching"

        /**
         * The only way this fragment gets its EmployeeCoaching. onCreate reads it back with !!, so
         * the argument must be present.
         */
        fun newInstance(employeeCoaching: EmployeeCoaching): CoachingCalendarFragment {
            return CoachingCalendarFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_COACHING, employeeCoaching)
                }
            }
        }
    }

    /**
     * Holds the progress dialog from the latest showLoading call so that hideLoading can dismiss
     * it.
     */
    private var materialDialog: ProgressDialog? = null

    /**
     * Filled by App.appComponent.inject in onCreate, which must run before the ViewModelProvider
     * lookup uses it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelModule.ViewModelFactory

    /**
     * Scoped to this fragment through ViewModelProvider(this), so its cached months outlive
     * recreation of the view.
     */
    private lateinit var viewModel: CoachingCalendarViewModel
    private lateinit var binding: FragmentCoachingCalendarBinding

    private lateinit var employeeCoaching: EmployeeCoaching
    private lateinit var coachingAdapter: CoachingAdapter

    private var selectedCalendarDay: CalendarDay? = null
    /**
     * Both highlight decorators for the tapped day are kept so the next tap can remove them before
     * adding new ones.
     */
    private var selectedDayDecorator: ItemDecorator? = null
    private var selectedDaySpanDecorator: SpanDecorator? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)

        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[CoachingCalendarViewModel::class.java]

        arguments?.let {
            // API 33 and later use the typed getParcelable. Older versions use the deprecated
            // untyped call with a safe cast. A missing or wrong-typed value ends in a
            // NullPointerException from !!.
            employeeCoaching = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARG_COACHING, EmployeeCoaching::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(ARG_COACHING) as? EmployeeCoaching
            })!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is returned unattached, and the fragment adds it to the container.
        binding = FragmentCoachingCalendarBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Relies on employeeCoaching, which onCreate has already set.
        initToolbar(view)

        // The bottom sheet behavior is built first because the calendar's date listener captures
        // it.
        val behavior = initBottomSheetBehavior()
        initCalendarView(behavior)

        // The adapter starts empty and gets its rows from setCoachingByDay on each tap.
        coachingAdapter =
            CoachingAdapter(mutableListOf(), this, viewModel.getCoachingSettings())

        val headersDecor = StickyRecyclerHeadersDecoration(coachingAdapter)

        // The sticky header decoration caches header views. notifyDataSetChanged fires onChanged,
        // which invalidates them so headers match the new list.
        coachingAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                headersDecor.invalidateHeaders()
            }
        })

        with(binding.recyclerTeamScores) {
            layoutManager = LinearLayoutManager(context)
            adapter = coachingAdapter
            addItemDecoration(headersDecor)
        }

        // The same listener instance is removed in onDestroyView.
        binding.rootLayout.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

        // These observers use viewLifecycleOwner, so they detach when the view is destroyed.
        // LiveData re-delivers the latest value to each new observer after recreation.
        viewModel.isLoading().observe(viewLifecycleOwner, loadingObserver)
        viewModel.throwable.observe(viewLifecycleOwner, throwableObserver)
        viewModel.coachingByMonth.observe(viewLifecycleOwner, coachingByMonthObserver)

        // When the view is recreated, the retained view model already holds data, so no load is
        // started here.
        if (viewModel.coachingByDate.isEmpty()) {
            // Midnight on day 1 of the current month. For example, any day in March gives March 1
            // 00:00, the same form as the month keys.
            val date = DateTime(DateTime.now().year, DateTime.now().monthOfYear, 1, 0, 0)
            loadCoachingByMonth(date)
        }
    }

    private fun initCalendarView(behavior: BottomSheetBehavior<LinearLayout>) {
        with(binding.calendarView) {
            // Looks up the tapped date's month by its start DateTime, then keeps only sessions
            // whose coachingDate converts to exactly the tapped CalendarDay.
            setOnDateChangedListener { _, date, _ ->

                val dayCoaching = viewModel.coachingByDate[date.toDateTimeInStartMonth()]
                    ?.filter { coaching ->
                        coaching.coachingDate?.toCalendarDay() == date
                    }

                if (!dayCoaching.isNullOrEmpty()) {

                    // The first tap with sessions has no earlier highlight to remove.
                    if (selectedDayDecorator != null) {
                        removeDecorator(selectedDayDecorator)
                        removeDecorator(selectedDaySpanDecorator)
                    }

                    val redCircleDrawable =
                        ContextCompat.getDrawable(context, R.drawable.bg_circle_blue)

                    // The !! assumes the drawable resource exists.
                    selectedDayDecorator = ItemDecorator(
                        redCircleDrawable!!,
                        listOf(date)
                    )

                    val blueColor = ContextCompat.getColor(context, R.color.color_blue)

                    selectedDaySpanDecorator =
                        SpanDecorator(
                            blueColor,
                            listOf(date)
                        )

                    addDecorator(selectedDayDecorator)
                    addDecorator(selectedDaySpanDecorator)

                    // Expanding the sheet triggers the callback that switches the calendar to week
                    // mode.
                    setCoachingByDay(dayCoaching)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                } else {
                    // Collapsing returns the calendar to month mode. The selection is cleared so
                    // the tapped empty day is not left marked.
                    behavior.state = BottomSheetBehavior.STATE_COLLAPSED

                    removeDecorator(selectedDayDecorator)
                    removeDecorator(selectedDaySpanDecorator)

                    // The cast chooses the CalendarDay overload of setSelectedDate for the null
                    // argument.
                    setSelectedDate(null as CalendarDay?)
                }

                // Recorded whether or not the day had sessions.
                selectedCalendarDay = date
            }

            setOnMonthChangedListener { _, date ->
                Log.e("setOnMonthChangedListener date = ${date.toString()}")
                // The month is normalised to its start DateTime so it matches the cache keys
                // checked in loadCoachingByMonth.
                loadCoachingByMonth(date!!.toDateTimeInStartMonth())
            }
        }
    }

    /**
     * Builds a mixed list of Coaching rows and CoachingAdapter.None placeholders. Each group is
     * replaced by a placeholder when it is empty. For example, two acknowledged sessions give
     * [None(120L), ack1, ack2], and one unacknowledged session gives [un1, None(130L)].
     */
    private fun setCoachingByDay(listCoaching: List<Coaching>) {
        val resultList = mutableListOf<Any>()

        val needAck = listCoaching.filter { !it.employeeAcknowledgement }

        if (needAck.isNotEmpty()) {
            resultList.addAll(needAck)
        } else {
            resultList.add(CoachingAdapter.None(120L))
        }

        val ackList = listCoaching.filter { it.employeeAcknowledgement }

        if (ackList.isNotEmpty()) {
            resultList.addAll(ackList)
        } else {
            resultList.add(CoachingAdapter.None(130L))
        }

        // The adapter's list is replaced and fully redrawn.
        coachingAdapter.data = resultList
        coachingAdapter.notifyDataSetChanged()
    }

    private fun initBottomSheetBehavior(): BottomSheetBehavior<LinearLayout> {
        // The sheet starts hidden with zero peek height and stays hideable, so it only appears
        // once a tap expands it.
        return BottomSheetBehavior.from(binding.llBottomSheet).apply {
            state = BottomSheetBehavior.STATE_HIDDEN
            peekHeight = 0
            isHideable = true

            setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Collapsed shows whole months and expanded shows single weeks, both keeping
                    // the cached calendar position. Hidden, dragging and settling states leave the
                    // calendar unchanged.
                    when (newState) {
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            binding.calendarView.newState()
                                .setCalendarDisplayMode(CalendarMode.MONTHS)
                                .isCacheCalendarPositionEnabled(true)
                                .commit()
                        }

                        BottomSheetBehavior.STATE_EXPANDED -> {
                            binding.calendarView.newState()
                                .setCalendarDisplayMode(CalendarMode.WEEKS)
                                .isCacheCalendarPositionEnabled(true)
                                .commit()
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.rootLayout.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
    }

    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { }

    override fun openCoachingDetails(coaching: Coaching) {
        // Passes the tapped session and the employee's fullName to the details screen.
        startActivity(
            CoachingDetailsActivity.getIntent(requireContext(), coaching, employeeCoaching.fullName)
        )
    }


    private fun loadCoachingByMonth(date: DateTime) {
        // Months already in coachingByDate are not requested again.
        if (viewModel.coachingByDate.containsKey(date)) {
            return
        }

        // Offline, only a dialog is shown and nothing is cached, so a later month change for the
        // same month tries again.
        if (NetworkUtil.isNetworkConnected(context)) {
            // Requires a non-null empId and uses the company selected in the view model.
            viewModel.loadCoachingByMonth(
                co = viewModel.getSelectedCompany(),
                employeeId = employeeCoaching.empId!!,
                dateTime = date
            )
        } else {
            showDialog(getString(R.string.noInternet), getString(R.string.error))
        }
    }

    /**
     * Adds three span decorators per delivered list: coachingMoment 2 is red, 1 is blue and 3 is
     * gray. Days with any other value get no colour. Every session in the list needs a non-null
     * coachingDate.
     */
    private fun addDecorators(data: List<Coaching>) {
        with(binding.calendarView) {
            val redDaysColor = ContextCompat.getColor(requireContext(), R.color.color_red_coaching)
            val redDays = data.filter { it.coachingMoment == 2 }.map { it.coachingDate!!.toCalendarDay() }
            addDecorator(SpanDecorator(redDaysColor, redDays))

            val blueDaysColor =
                ContextCompat.getColor(requireContext(), R.color.color_blue_coaching)
            val blueDays = data.filter { it.coachingMoment == 1 }.map { it.coachingDate!!.toCalendarDay() }
            addDecorator(SpanDecorator(blueDaysColor, blueDays))

            val grayDaysColor =
                ContextCompat.getColor(requireContext(), R.color.color_gray_boarder)
            val grayDays = data.filter { it.coachingMoment == 3 }.map { it.coachingDate!!.toCalendarDay() }
            addDecorator(SpanDecorator(grayDaysColor, grayDays))
        }
    }

    private val coachingByMonthObserver = Observer<List<Coaching>> { data ->
        addDecorators(data)
    }

    /**
     * The cast assumes the host activity is a BaseActivity.
     */
    private val throwableObserver = Observer<Throwable> { throwable ->
        (activity as BaseActivity).handleThrowable(throwable, getString(R.string.error))
    }

    private val loadingObserver = Observer<Boolean> { isLoading ->
        if (isLoading) {
            showLoading()
        } else {
            hideLoading()
        }
    }

    private fun hideLoading() {
        materialDialog?.dismiss()
    }

    private fun showLoading() {
        // The dialog comes from BaseFragment's showMaterialProgressDialog, and the reference is
        // kept for hideLoading.
        materialDialog =
            showMaterialProgressDialog(
                getString(R.string.loading_coaching),
                getString(R.string.pleaseWait)
            )
    }

    private fun initToolbar(view: View) {
        val subTitle = "${employeeCoaching.firstName} ${employeeCoaching.lastName}"

        // Requires an AppCompatActivity host. The layout's toolbar becomes the action bar with the
        // up arrow shown and the title display disabled.
        val myToolbar = view.findViewById<View>(R.id.toolbar) as Toolbar
        (requireActivity() as AppCompatActivity).setSupportActionBar(myToolbar)
        (activity as AppCompatActivity).supportActionBar?.run {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
            title = subTitle
        }
    }
}
