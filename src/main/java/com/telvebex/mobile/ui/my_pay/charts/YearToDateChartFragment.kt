/*
 * Shows how much of a paycheck's projected yearly earnings has been earned so far, as an animated
 * chart with formatted dollar amounts. The paycheck goes from newInstance through the fragment
 * arguments to onViewCreated. That method hands it to the view model and then observes the view
 * model's single event stream. A ShowDataPaycheck event fills the chart and labels through bind,
 * and an IsVisible event shows or hides the remaining-amount block. The view binding exists only
 * between onCreateView and onDestroyView.
 */
package com.telvebex.mobile.ui.my_pay.charts

import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.FragmentYearToDateChartBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.model.Paycheck
import com.telvebex.mobile.ui.base.BaseFragment
import com.telvebex.mobile.ui.custom_views.ProgressBarAnimation
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

class YearToDateChartFragment : BaseFragment() {
    companion object {
        private const val ARG_PAYCHECK = "ARG_PAYCHECK"

        /**
         * The paycheck is stored in the arguments bundle rather than in a field, so it comes back
         * when the fragment is recreated; onViewCreated fails if it is missing.
         */
        fun newInstance(paycheck: Paycheck): YearToDateChartFragment {
            val fragment = YearToDateChartFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(ARG_PAYCHECK, paycheck)
            }
            return fragment
        }
    }

    private var _binding: FragmentYearToDateChartBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelModule.ViewModelFactory

    private val viewModel: YearToDateChartViewModel by viewModels { viewModelFactory }
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding: FragmentYearToDateChartBinding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen here, before viewModel is first read in onViewCreated, because the
        // lazy viewModels delegate needs viewModelFactory.
        App.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentYearToDateChartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val paycheck = requireArguments().getParcelable<Paycheck>(ARG_PAYCHECK)
            ?: error("Required value was null.")
        viewModel.isYearToDatePaycheck(paycheck)
        // Observing after the call still works because LiveData gives a newly active observer the
        // latest event it holds. Both event kinds share one LiveData, so an observer receives only
        // the most recent one.
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.isYearToDatePaycheckEvent().observe(viewLifecycleOwner, { event ->
            when (event) {
                is YearToDateChartContract.UiEvent.IsVisible -> {
                    binding.cnlRemaining.isVisible = event.isVisible
                }
                is YearToDateChartContract.UiEvent.ShowDataPaycheck -> {
                    bind(event.paycheck)
                }
            }
        })
    }

    private fun bind(paycheck: Paycheck) {
        with(binding) {
            with(pieChart) {
                // Null amounts count as zero. With a null projection, the remaining text therefore
                // reads $0.00 whenever current earnings are zero or more.
                val currentEarnings = paycheck.currentEarnings ?: 0.0
                val projectedYearEarnings = paycheck.projectedYearEarnings ?: 0.0

                // toInt drops fractions: with current 12,345.67 and projected 50,000.00, max is
                // 50000 and progress is 12345.
                max = projectedYearEarnings.toInt()
                progress = (paycheck.currentEarnings ?: 0.0).toInt()

                val anim = ProgressBarAnimation(
                    this,
                    0.0f,
                    progress.toFloat()
                )
                // The animation is built from 0 and the integer progress, and runs for 800 ms with
                // an accelerating interpolator.
                anim.duration = 800
                anim.interpolator = AccelerateInterpolator()
                this.startAnimation(anim)

                // Formats with US separators whatever the device locale. The pattern adds a dollar
                // sign, comma grouping and exactly two decimals, so 1234.5 becomes "$1,234.50".
                val format = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
                format.applyPattern("\$###,##0.00")
                // A negative remainder is shown as zero
                val remaining = projectedYearEarnings - currentEarnings
                // With the example amounts, remaining is 37,654.33 and is shown as "$37,654.33".
                textRemaining.text = format.format(if (remaining >= 0) remaining else 0)
                textProjected.text = format.format(projectedYearEarnings)

                val gross =
                    "${format.format(currentEarnings)} ${getString(R.string.gross)}"
                val spannable = SpannableString(gross)
                // bigLength is the length of the amount alone, so the size change falls just
                // before the space; for "$12,345.67" it is 10.
                val bigLength = format.format(currentEarnings).length

                // The amount is drawn at 28 and the space and label after it at 16; the true flag
                // makes these sizes density-independent pixels.
                spannable.setSpan(
                    AbsoluteSizeSpan(28, true),
                    0,
                    bigLength,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    AbsoluteSizeSpan(16, true),
                    bigLength,
                    gross.length,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                textCurrentValue.text = spannable
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the destroyed view hierarchy be released while the fragment
        // instance lives on.
        _binding = null
    }
}
