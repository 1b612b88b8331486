/*
 * Plots monthly net amounts from a list of HistoryChartData as a filled line chart, and shows the
 * selected month's net amount and month-year in two text views. newInstance puts the list in the
 * arguments bundle. onViewCreated reads it back into chartData, sets up the chart once and plots
 * it; an empty or missing list shows only a zero amount. Tapping a point calls setMonthData with
 * the record stored on that entry. setNewData replaces chartData and re-plots only when the
 * incoming list's year differs from the current one.
 */
package com.telvebex.mobile.ui.my_pay.charts

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.LargeValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.telvebex.mobile.invalidateDate
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.FragmentHistoryChartBinding
import com.telvebex.mobile.model.HistoryChartData
import com.telvebex.mobile.model.YearCheckList
import com.telvebex.mobile.ui.base.BaseFragment
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import org.joda.time.DateTime

class HistoryChartFragment : BaseFragment() {

    private lateinit var binding: FragmentHistoryChartBinding
    /**
     * The list currently plotted. It is null until onViewCreated, and setNewData compares against
     * it.
     */
    private var chartData: List<HistoryChartData>? = null

    companion object {
        private const val ARG_CHART_DATA = "ARG_CHART_DATA"

        @JvmStatic
        fun newInstance(history: List<HistoryChartData>): HistoryChartFragment =
            HistoryChartFragment().apply {
                arguments = Bundle().also {
                    // putParcelableArrayList needs an ArrayList, so the list is copied into one.
                    it.putParcelableArrayList(ARG_CHART_DATA, ArrayList(history))
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentHistoryChartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is read back from the arguments, which the fragment keeps across recreation.
        chartData =
            arguments?.getParcelableArrayList<HistoryChartData>(ARG_CHART_DATA)

        // With no records the chart is neither set up nor filled: the amount reads "$0.00" and the
        // date is hidden.
        if (chartData.isNullOrEmpty()) {
            setMonthData(null)
            return
        }

        initHistoryChart()
        setData(chartData!!)

        binding.lineChart.invalidate()
    }

    private fun initHistoryChart() {
        binding.lineChart.apply {

            setViewPortOffsets(0f, 0f, 0f, 0f)
            // Only entries built from records carry a HistoryChartData, so selecting the padding
            // points added in setData changes nothing.
            setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(entry: Entry?, h: Highlight?) {
                    val e = entry?.data

                    if (e is HistoryChartData) {
                        setMonthData(e)
                    }
                }

                // Deselecting keeps the last month's text shown.
                override fun onNothingSelected() {

                }
            })

            // hide grid background, legend and description
            setDrawGridBackground(false)
            legend.isEnabled = false
            description.isEnabled = false

            // enable touch gestures
            setTouchEnabled(true)

            // disable scaling and dragging
            isDragEnabled = false
            setScaleEnabled(false)
            setPinchZoom(false)

            axisRight.isEnabled = false

            axisLeft.apply {
                spaceTop = 5f
                isClipValuesToContent = true

                setDrawZeroLine(false)

                textColor = Color.WHITE
                setDrawLimitLinesBehindData(true)
                // The y axis starts at 5, so the leading zero entry lies below the visible range.
                axisMinimum = 5f
                setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
                setDrawGridLines(true)
                gridColor = Color.parseColor("#77FFFFFF")

                // LargeValueFormatter shortens big values, for example 1500 to "1.5k".
                valueFormatter = LargeValueFormatter()
            }

            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM_INSIDE
                setDrawGridLines(false)
                textSize = 10f
                setDrawLimitLinesBehindData(true)
                // X values are month numbers, and the formatter labels only 1 to 12, so the
                // padding points at 0 and 13.4 get no label.
                valueFormatter = MonthAxisValueFormatter()
                labelCount = 14
                textColor = Color.WHITE
            }
        }
    }

    private fun setMonthData(data: HistoryChartData?) {
        // Without a record the amount falls back to 0.
        val median = data?.net ?: 0
        val formattedMedian =
            NumberFormat.getNumberInstance(Locale.US).apply {
                val decimalFormat = this as DecimalFormat
                // The US pattern gives, for example, 1234.5 as "$1,234.50".
                decimalFormat.applyPattern("$###,##0.00")
            }.format(median)

        binding.textValue.text = formattedMedian

        binding.textDate.visibility = when (data == null) {
            true -> View.INVISIBLE
            else -> View.VISIBLE
        }
        // The current date-time gets its year and month replaced, so with month 3 the text reads
        // "March" and the year in four digits before invalidateDate. The fallback of year 1 only
        // applies while the date is hidden.
        binding.textDate.text =
            DateTime.now().year().setCopy(data?.year ?: 1).monthOfYear()
                .setCopy(data?.month ?: 1)
                .toString("MMMM yyyy")
                .invalidateDate()
    }

    private fun setData(chartData: List<HistoryChartData>) {

        // The entries are a leading anchor at (0,0), one point per record at x equal to its month,
        // and a trailing padding point.
        val values = ArrayList<Entry>()

        values.add(Entry(0f, 0f))

        chartData.forEach { data ->
            values.add(
                Entry(
                    data.month.toFloat(),
                    data.net.toFloat(),
                    data
                )
            )
        }

        // This pads the curve past December toward the right edge, for example a last net of 2500
        // gives (13.4, 2501). last() relies on both callers rejecting an empty list.
        values.add(
            Entry(
                13.4f,
                chartData.last().net.toFloat() + 1f
            )
        )

        // On a repeat call from setNewData the existing dataset is reused. Its values are swapped,
        // and both data and chart are notified so axis ranges are recomputed before the redraw.
        if ((binding.lineChart.data as LineData?) != null && (binding.lineChart.data as LineData).dataSetCount > 0) {
            val set1 = (binding.lineChart.data as LineData).getDataSetByIndex(0) as LineDataSet
            set1.values = values
            set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            (binding.lineChart.data as LineData).notifyDataChanged()
            binding.lineChart.notifyDataSetChanged()
            binding.lineChart.invalidate()
        } else {
            // create a dataset
            val set1 = LineDataSet(values, "DataSet 1")
            set1.apply {

                mode = LineDataSet.Mode.HORIZONTAL_BEZIER

                setDrawIcons(false)

                color = Color.WHITE

                setCircleColor(Color.WHITE)
                lineWidth = 1f
                circleRadius = 1.5f
                setDrawCircles(false)
                setDrawCircleHole(false)
                // A text size of zero hides the per-point value labels.
                valueTextSize = 0f

                setDrawFilled(true)
                formLineWidth = 1f
                formSize = 15f
                // The fill opacity is 200 out of 255.
                fillAlpha = 200

                // The gradient runs from the light blue at the bottom to the dark blue at the top.
                fillDrawable = GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
                    intArrayOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_chart_blue_light
                        ),
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_chart_blue_dark
                        )
                    ))
            }

            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(set1)

            // create a data object with the data sets
            val data = LineData(dataSets)

            binding.lineChart.data = data
        }

        // The text views start on the first record.
        setMonthData(chartData[0])

        // This clears any highlight left from the previous data.
        binding.lineChart.highlightValues(null)
        binding.lineChart.animateXY(900, 1400)

    }

    /**
     * A non-empty chartData means onViewCreated already ran initHistoryChart. The call is ignored
     * when either list is null or empty, or when both start with the same year.
     */
    fun setNewData(data: YearCheckList?) {
        val list = chartData
        val newList = data?.chart_data

        if (data == null || newList.isNullOrEmpty() || list.isNullOrEmpty()) {
            return
        }

        if ((newList.firstOrNull()?.year ?: 0) != list[0].year) {
            chartData = newList
            setData(newList)
        }
    }

}
