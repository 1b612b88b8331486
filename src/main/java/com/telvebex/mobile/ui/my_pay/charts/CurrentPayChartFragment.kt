/*
 * Shows one paycheck as a header of formatted pay figures and an animated ring chart with three
 * slices. onCreate reads the Paycheck from the argument bundle that newInstance writes.
 * onViewCreated then configures the chart, fills the header text, builds the slice data and starts
 * the animation, in that order. Each slice carries a Long section id as its entry data. That id
 * picks the slice color from the context's section color map and is passed to the listeners when
 * the slice is tapped. The paycheck field is set once and is read by every display helper.
 */
package com.telvebex.mobile.ui.my_pay.charts

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.FragmentCurrentPayChartBinding
import com.telvebex.mobile.getPaycheckSectionColors
import com.telvebex.mobile.invalidateDate
import com.telvebex.mobile.model.Paycheck
import com.telvebex.mobile.ui.base.BaseFragment
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.absoluteValue
import org.joda.time.DateTime

class CurrentPayChartFragment : BaseFragment() {

    private lateinit var binding: FragmentCurrentPayChartBinding
    /**
     * Assigned in onCreate, so no display helper may run before it.
     */
    private lateinit var paycheck: Paycheck

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requireArguments().let {
            // From API 33 the typed getParcelable overload is used; older releases use the
            // deprecated untyped call with a safe cast. In either branch a missing or non-Paycheck
            // argument throws a NullPointerException at the !! operator.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                paycheck =
                    it.getParcelable(ARG_PAYCHECK, Paycheck::class.java)!!
            } else {
                @Suppress("DEPRECATION")
                paycheck = (it.getParcelable<Parcelable>(ARG_PAYCHECK) as? Paycheck)!!
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated without attaching, because the fragment system adds the returned root view
        // itself; every helper reaches its views through this binding.
        binding = FragmentCurrentPayChartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The chart is configured before data is assigned, and the data is assigned before
        // animatePieChart, because the animation plays over whatever data the chart currently
        // holds.
        setupPieChart()
        displayHeaderData()
        displayChartData() // Prepare chart data
        animatePieChart() // Animate chart
    }

    private fun setupPieChart() {
        binding.pieChart.apply {
            // Slices are sized by their share of the total, so amounts of 100, 200 and 700 draw as
            // 10%, 20% and 70% of the ring.
            setUsePercentValues(true)
            description.isEnabled = false
            setExtraOffsets(0f, 0f, 0f, 0f)
            dragDecelerationFrictionCoef = 0.95f
            isDrawHoleEnabled = true
            setHoleColor(android.graphics.Color.TRANSPARENT)
            setTransparentCircleColor(Color.WHITE)
            setTransparentCircleAlpha(150)
            // The hole takes 90 percent of the radius, which leaves only a thin ring.
            holeRadius = 90f
            setDrawCenterText(false)
            setDrawEntryLabels(false)
            setDrawSlicesUnderHole(false)

            rotationAngle = 124f
            isRotationEnabled = true
            isHighlightPerTapEnabled = true

            legend.isEnabled = false
            // Forward the selected section id to the parent fragment and the activity
            setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(entry: Entry?, highlight: Highlight?) {
                    // Only entries whose data is a Long, as createPieEntries sets it, are
                    // forwarded. The parent fragment and the activity each receive the id if they
                    // implement the interface.
                    if (entry?.data is Long) {
                        val sectionId = entry.data as Long
                        (parentFragment as? OnPieChartSelectListener)?.onSectionSelected(sectionId)
                        (activity as? OnPieChartSelectListener)?.onSectionSelected(sectionId)
                    }
                }

                override fun onNothingSelected() = Unit
            })
        }
    }

    private fun displayHeaderData() {
        val formatter = createCurrencyFormatter()
        val dateFormat = determineCheckDateFormat()

        // Uses the format chosen by determineCheckDateFormat; a null check date leaves the text
        // null.
        binding.textCheckDate.text = paycheck.checkInfo?.checkDate?.toString(dateFormat)?.invalidateDate()
        binding.textGrossValue.text = getString(R.string.s_gross, formatter.format(paycheck.checkInfo?.gross ?: 0.0))
        val netPayFormatted = "${formatter.format(paycheck.checkInfo?.netPay ?: 0.0)} ${getString(R.string.net)}"
        val spannable = SpannableString(netPayFormatted).apply {
            // The split point is the length of the formatted amount. For "$1,234.50 Net", the
            // first 9 characters are 28 dp and the rest, including the space, are 16 dp; the true
            // flag makes the sizes dip rather than pixels.
            setSpan(AbsoluteSizeSpan(28, true), 0, formatter.format(paycheck.checkInfo?.netPay ?: 0.0).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)  // First part large
            setSpan(AbsoluteSizeSpan(16, true), formatter.format(paycheck.checkInfo?.netPay ?: 0.0).length, netPayFormatted.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)  // Second part small
        }
        binding.textNetValue.text = spannable
        binding.textPayPeriod.text = formatPayPeriod()
        binding.textHours.text = formatHours()
    }

    private fun displayChartData() {
        val entries = createPieEntries()
        val dataSet = configurePieDataSet(entries)
        val pieData = PieData(dataSet)

        dataSet.setDrawValues(false) // Hide slice values
        binding.pieChart.data = pieData
        binding.pieChart.highlightValues(null) // Clear any highlight
    }

    private fun createPieEntries(): List<PieEntry> {
        // A null list counts as 0; each sum is a Double, converted to Float for the chart.
        val deductions = paycheck.deduction?.sumOf { it.amount }?.toFloat() ?: 0f
        val taxes = paycheck.eeTax?.sumOf { it.amount }?.toFloat() ?: 0f
        // A null netPay passes the != 0.0 test and then falls to 0f through the elvis operator;
        // exactly 0.0 also gives 0f.
        val deposit =
            if (paycheck.checkInfo?.netPay != 0.0) paycheck.checkInfo?.netPay?.toFloat()
                ?: 0f else 0f

        // Taking absoluteValue keeps negative totals from becoming negative slice sizes. The order
        // is fixed as deductions, taxes, deposit, and each entry is tagged with the id used for
        // both color and selection.
        return listOf(
            PieEntry(deductions.absoluteValue, 84L),
            PieEntry(taxes.absoluteValue, 85L),
            PieEntry(deposit.absoluteValue, 86L)
        )
    }

    private fun configurePieDataSet(entries: List<PieEntry>): PieDataSet {
        return PieDataSet(entries, "").apply {
            setDrawIcons(false)
            sliceSpace = 3f
            selectionShift = 5f
            // PieDataSet assigns colors by slice index, so each slice's color is looked up by its
            // entry's section id, in slice order; a section the paycheck lacks keeps its own color.
            val sectionColors = filterColorsForPaycheckSections()
            val allColors = requireContext().getPaycheckSectionColors()
            colors = entries.map { sectionColors[it.data as? Long] ?: allColors[it.data as? Long] ?: Color.TRANSPARENT }
        }
    }

    private fun filterColorsForPaycheckSections(): MutableMap<Long, Int> {
        // Works on a copy, so removing the ids of null sections leaves the map returned by the
        // context untouched.
        return requireContext().getPaycheckSectionColors().toMutableMap().apply {
            if (paycheck.benefits == null) remove(87L)
            if (paycheck.deduction == null) remove(84L)
            if (paycheck.eeTax == null) remove(85L)
            if (paycheck.dirDep == null) remove(86L)
        }
    }

    private fun animatePieChart() {
        // Animates along the Y axis for 1400 ms, growing the slices from zero.
        binding.pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad)
    }

    private fun createCurrencyFormatter(): DecimalFormat {
        val formatter = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
        // With Locale.US symbols, 1234.5 formats as "$1,234.50" and 0 as "$0.00".
        formatter.applyPattern("$###,##0.00")
        return formatter
    }

    private fun determineCheckDateFormat(): String {
        val checkYear = paycheck.checkInfo?.checkDate?.year
        // A check date in the current year shows only month and day; other years add the year. A
        // null date gives a null year, which picks the long format.
        return if (checkYear == DateTime.now().year) "MMM dd" else "MMM dd, yyyy"
    }

    private fun formatPayPeriod(): String {
        // The start date omits the year and the end date includes it. A null date becomes an empty
        // string inside the resource text.
        val startDate = paycheck.checkInfo?.beginDate?.toString("MMM dd")?.invalidateDate() ?: ""
        val endDate = paycheck.checkInfo?.endDate?.toString("MMM dd, yyyy")?.invalidateDate() ?: ""
        return getString(R.string.pay_period_s_s, startDate, endDate)
    }

    private fun formatHours(): String {
        val formatter = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
        // Always two decimals and no grouping, so 40 gives "40.00" and 1234.567 gives "1234.57".
        formatter.applyPattern("0.00")
        return formatter.format(paycheck.checkInfo?.hours ?: 0.0)
    }

    companion object {
        private const val ARG_PAYCHECK = "ARG_PAYCHECK"

        @JvmStatic
        fun newInstance(
            paycheck: Paycheck,
        ): CurrentPayChartFragment {
            // Storing the paycheck in the arguments bundle lets it survive fragment recreation,
            // and onCreate reads it back under the same key.
            return CurrentPayChartFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PAYCHECK, paycheck)
                }
            }
        }
    }
}
