/*
 * Fills the home screen's three cards (a time card shortcut, the latest paycheck with a donut
 * chart, and time off balances) from data held by the hosting MainActivity. onViewCreated
 * registers an observer on the activity-scoped MainMenuViewModel and then calls setupView, which
 * refreshes each card in turn; every allDoneEvent emission repeats that refresh. Each card first
 * checks an availability flag, from the activity's menu or from HomeViewModel, and hides itself
 * when the flag is off. Otherwise it records an analytics click and navigates through MainActivity
 * when tapped. The paycheck card also keeps a net-pay masking choice in HomeViewModel.
 */
package com.telvebex.mobile.redesign.ui.home

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.format.DateFormat
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.FragmentContentHomeBinding
import com.telvebex.mobile.getPaycheckSectionColors
import com.telvebex.mobile.invalidateDate
import com.telvebex.mobile.model.CheckInfo
import com.telvebex.mobile.model.Paycheck
import com.telvebex.mobile.redesign.MainActivity
import com.telvebex.mobile.ui.base.BaseFragment
import com.telvebex.mobile.ui.main.MainMenuViewModel
import com.telvebex.mobile.ui.time_off.TimeOffViewModel
import com.telvebex.mobile.util.disappear
import com.telvebex.mobile.util.show
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import javax.inject.Inject
import kotlin.math.abs
import org.joda.time.DateTime

class HomeContentFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so any method reading it must run after the view is inflated, or
     * it throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentContentHomeBinding

    /**
     * Filled by App.appComponent.inject in onCreate, which must happen before any of the lazy view
     * model properties below is first read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment, so its state lasts only as long as this fragment's ViewModelStore.
     */
    private val viewModel: HomeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(HomeViewModel::class.java)
    }
    /**
     * Scoped to the activity, so it is the same instance other fragments of MainActivity get from
     * the same factory.
     */
    private val sharedViewModel: MainMenuViewModel by lazy {
        ViewModelProvider(
            originActivity,
            viewModelFactory
        ).get(MainMenuViewModel::class.java)
    }

    private val analyticsViewModel : AnalyticsViewModel by viewModels { viewModelFactory }

    /**
     * The cast throws if the fragment is detached or hosted by another activity, so this is only
     * read while attached to MainActivity.
     */
    private val originActivity: MainActivity get() = activity as MainActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentContentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered before the first setupView, and it is tied to
        // viewLifecycleOwner so it stops with the view.
        addObservers()
        originActivity.analyticsViewModel.trackScreen("Home", "HomeContentFragment")
        setupView()
    }

    private fun addObservers() {
        sharedViewModel.allDoneEvent.observe(viewLifecycleOwner) {
            setupView()
        }
    }

    private fun setupView() {
        setupTimeCard()
        setupPayStub()
        setupTimeOffBalance()
    }

    private fun setupTimeCard() {
        with(binding.punchLayout.root) {
            if (isTimeCardAvailable()) {
                show()
                setOnClickListener {
                    analyticsViewModel.trackClick("HomeContentFragment#punchLayout#75")
                    navigateToTimeCard()
                }
                // Every change to the clock text rebuilds the time zone label, keeping it beside
                // the displayed hour.
                binding.punchLayout.clockHourTv.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        updateTimeZoneIndicator()
                    }

                    override fun afterTextChanged(s: Editable?) {}
                })
            } else {
                disappear()
            }
        }
    }

    private fun isTimeCardAvailable(): Boolean {
        return originActivity.menu?.isTimeCardAvailable ?: false
    }

    private fun updateTimeZoneIndicator() {
        val calendar = Calendar.getInstance()
        // rawOffset is in milliseconds and ignores daylight saving; integer division truncates to
        // whole hours, e.g. -18000000 gives -5 and the label "GMT-5", while 3600000 gives "GMT1"
        // with no plus sign.
        val offset = GregorianCalendar().timeZone.rawOffset
        val offSetInHour = offset / 3600000
        // On a 12-hour clock the label is prefixed with the current AM or PM, where AM_PM equal to
        // 1 means PM, giving for example "PM, GMT-5".
        val spaceBefore = if (DateFormat.is24HourFormat(context))
            ""
        else
            "${if (calendar.get(Calendar.AM_PM) == 1) "PM" else "AM"}, "
        val indicator = "${spaceBefore}GMT${offSetInHour}"
        binding.punchLayout.timeZoneIndicatorTv.text = indicator
    }

    private fun setupPayStub() {
        with(binding.payCheckLayout.root) {
            if (viewModel.isPaycheckVisible()) {
                setOnClickListener {
                    analyticsViewModel.trackClick("HomeContentFragment#payCheckLayout#95")
                    navigateToPaySection()
                }
                setupPieChart()
                // The paycheck is read from the activity; when it is null, the card keeps its
                // click and chart setup but shows no values.
                originActivity.paycheck?.let {
                    displayPaycheck(it)
                }
            } else {
                disappear()
                removeAllViews()
            }
        }
    }

    private fun setupPieChart() {
        binding.payCheckLayout.pieChart.apply {
            // With percent values the slices are sized by share, e.g. 200, 300 and 500 become 20%,
            // 30% and 50%.
            setUsePercentValues(true)
            description.isEnabled = false
            setExtraOffsets(.0f, .0f, .0f, .0f)
            dragDecelerationFrictionCoef = 0.95f
            isDrawHoleEnabled = true
            setHoleColor(Color.TRANSPARENT)
            setTransparentCircleColor(Color.WHITE)
            setTransparentCircleAlpha(150)
            // A hole radius of 90 percent leaves a thin ring, and slices are not drawn under the
            // hole.
            holeRadius = 90f
            setDrawCenterText(false)
            setDrawEntryLabels(false)
            setDrawSlicesUnderHole(false)
            rotationAngle = 150f
            isRotationEnabled = true
            isHighlightPerTapEnabled = true
            legend.isEnabled = false
        }
    }

    @SuppressLint("SetTextI18n")
    private fun displayPaycheck(paycheck: Paycheck) {
        with(binding.payCheckLayout) {
            // Nothing is displayed unless checkInfo is present.
            paycheck.checkInfo?.let { checkInfo ->
                pieChart.show()
                dateTv.text =
                    checkInfo.checkDate.toString("MMM d, yyyy").invalidateDate()
                netQuantityTv.text = formatNetPay(checkInfo.netPay)
                periodTv.text =
                    "${checkInfo.beginDate.toString("MMM d").invalidateDate()} - ${
                        checkInfo.endDate.toString("MMM d").invalidateDate()
                    }"
                hoursTv.text = formatHours(checkInfo.hours)
                // Falls back to the current date when no next pay day is known; the Joda pattern
                // "EEEEE" prints the full weekday name, e.g. "Friday, Mar 07".
                payDateTv.text =
                    (originActivity.menuViewModel.userInfo?.nextPayDay
                        ?: DateTime.now()).toString("EEEEE, MMM dd").invalidateDate()

                updatePieChart(paycheck)

                pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad)

                // The stored choice is applied before this pass attaches its listener, so the
                // initial state is set without recording a switch click.
                viewModel.isSetToShowNetPaycheck().let { isSetToShow ->
                    switchView.isChecked = isSetToShow
                    showOrHiddenNetQuantity(isSetToShow, checkInfo)
                }

                switchView.setOnCheckedChangeListener { _, isChecked ->
                    showOrHiddenNetQuantity(
                        isChecked,
                        checkInfo
                    )
                    analyticsViewModel.trackClick("HomeContentFragment#switchView#147")
                }
            }
        }
    }

    private fun showOrHiddenNetQuantity(isChecked: Boolean, checkInfo: CheckInfo) {
        // Persists the choice in HomeViewModel on every call, so the next display of the paycheck
        // starts in the same masked or unmasked state.
        viewModel.setShowingNetPaycheck(isChecked)
        binding.payCheckLayout.netQuantityTv.text =
            if (isChecked) formatNetPay(checkInfo.netPay) else "********"
    }

    private fun formatNetPay(netPay: Double?): String {
        // The "$" in the pattern is a literal prefix, so 1234.5 becomes "$1,234.50", -12 becomes
        // "-$12.00", and null is shown as "$0.00".
        val df = NumberFormat.getCurrencyInstance(Locale.US) as DecimalFormat
        df.applyPattern("$###,##0.00")
        return df.format(netPay ?: 0.0000)
    }

    private fun formatHours(hours: Double?): String {
        val df = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
        // Always two decimals with no grouping, e.g. 7.5 becomes "7.50", 1234 becomes "1234.00",
        // and null becomes "0.00".
        df.applyPattern("0.00")
        return df.format(hours ?: 0.0000)
    }

    private fun updatePieChart(paycheck: Paycheck) {
        // abs is applied to the total, not to each amount, so amounts of -100 and 30 give a slice
        // of 70; a null list gives 0.
        val deductions = abs(paycheck.deduction?.sumOf { it.amount }?.toFloat() ?: 0.0F)
        val tax = abs(paycheck.eeTax?.sumOf { it.amount }?.toFloat() ?: 0.0F)
        // The third slice uses the check's net pay, while its colour depends on whether dirDep is
        // null.
        val netPay = abs(paycheck.checkInfo?.netPay?.toFloat() ?: 0.0f)
        // Section ids: 84 deductions, 85 taxes, 86 direct deposit
        val chartValues = listOf(
            PieEntry(deductions, 84L),
            PieEntry(tax, 85L),
            PieEntry(netPay, 86L)
        )
        // Entries are ordered deductions, taxes, net pay, and getPieChartColors returns colours in
        // that same order so each slice gets its section colour.
        val dataSet = PieDataSet(chartValues, "")

        dataSet.apply {
            setDrawIcons(false)
            sliceSpace = 3f
            selectionShift = 5f
            colors = getPieChartColors(paycheck)
        }

        binding.payCheckLayout.pieChart.run {
            data = PieData(dataSet).apply {
                setDrawValues(false)
            }
        }
        // Clears any slice highlighted by an earlier tap, so a redrawn chart starts with no
        // selection.
        binding.payCheckLayout.pieChart.highlightValues(null)
    }

    /**
     * Colours are looked up by section id in the order of the pie entries.
     * toMutableMap keeps the source order. A section whose list is null loses its colour. Key 87
     * (benefits) has no pie entry here.
     */
    private fun getPieChartColors(paycheck: Paycheck): List<Int> {
        val map = requireContext().getPaycheckSectionColors().toMutableMap()

        if (null == paycheck.benefits) {
            map.remove(87L)
        }

        if (null == paycheck.deduction) {
            map.remove(84L)
        }

        if (null == paycheck.eeTax) {
            map.remove(85L)
        }

        if (null == paycheck.dirDep) {
            map.remove(86L)
        }

        // Returns exactly three colours, one per pie entry, with TRANSPARENT wherever the id is
        // missing from the map.
        return listOf(84L, 85L, 86L).map { map[it] ?: Color.TRANSPARENT }
    }

    private fun setupTimeOffBalance() {
        val activity = activity as MainActivity
        // The card shows when either menu flag is true; a null menu hides it.
        val isPTOAvailable =
            (activity.menu?.isPTOAvailable == true || activity.menu?.isTimeOffEmployeeAvailable == true)
        if (!isPTOAvailable) {
            binding.timeOffBalanceLayout.root.visibility = View.GONE
            return
        }
        binding.timeOffBalanceLayout.root.visibility = View.VISIBLE

        with(binding.timeOffBalanceLayout.root) {
            setOnClickListener {
                analyticsViewModel.trackClick("HomeContentFragment#timeOffBalanceLayout#180")
                navigateToPTOSection()
            }

            // Balances come from the activity; if none are loaded yet, the body text is left as it
            // was.
            originActivity.balance?.let {
                displayBalance(it)
            }
        }
    }

    private fun displayBalance(balance: TimeOffViewModel.StateData.Balance) {
        val spannableBalance = SpannableStringBuilder()
        if (balance.balance.isNotEmpty()) {
            // Each entry renders as its bold black b_name, a newline, then hoursFormatted in grey,
            // with a blank line between entries, e.g. "Vacation\n8.00 hrs\n\nSick\n4.00 hrs".
            balance.balance.forEachIndexed { index, it ->
                val balanceTitle =
                    SpannableString(it.b_name).apply {
                        val styleSpan = StyleSpan(Typeface.BOLD)
                        // Both spans cover the whole string from 0 to its length, and
                        // SPAN_EXCLUSIVE_EXCLUSIVE keeps them from spreading onto text appended
                        // after it.
                        setSpan(
                            styleSpan,
                            0,
                            length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        setSpan(
                            ForegroundColorSpan(Color.BLACK),
                            0,
                            length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                val balanceBody = SpannableString(it.hoursFormatted).apply {
                    setSpan(
                        ForegroundColorSpan(Color.parseColor("#5E6977")),
                        0,
                        length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                if (index != 0) {
                    spannableBalance.append("\n\n")
                }

                spannableBalance.append(balanceTitle)
                    .append("\n")
                    .append(balanceBody)
            }
        } else {
            // An empty balance list shows the no_balance string resource instead.
            spannableBalance.append(requireContext().resources.getString(R.string.no_balance))
        }
        binding.timeOffBalanceLayout.balanceBodyTv.text = spannableBalance
    }

    private fun navigateToTimeCard() {
        // The time card is reached through the same time off navigation as PTO, passing "Time
        // Card" as the section.
        originActivity.goToTimeOffSection("Time Card")
    }

    private fun navigateToPaySection() {
        originActivity.goToPaySection()
    }

    private fun navigateToPTOSection() {
        originActivity.goToTimeOffSection("PTO")
    }
}
