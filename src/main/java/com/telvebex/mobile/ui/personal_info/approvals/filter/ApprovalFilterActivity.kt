/*
 * Shows a form for editing an approval filter (approval type, five cost-centre levels, employee
 * name and id, and a date range) and hands the edited filter back as the activity result. onCreate
 * fills the text and date fields from the incoming filter right away. It then asks the view model
 * for the cost-centre levels and fills the spinners only when that load succeeds, preselecting the
 * incoming values. Each date field keeps its chosen day as epoch millis in its view tag, which the
 * picker, the Clear button and getDateString all read or reset. newIntent and getFilter use the
 * same extra key for the filter going in and coming out.
 */
package com.telvebex.mobile.ui.personal_info.approvals.filter

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProviders
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.applyFormat
import com.telvebex.mobile.databinding.ActivityApprovalFilterBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.model.CostCentre
import com.telvebex.mobile.model.approval.ApprovalFilter
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.ui.personal_info.SpinnerAdapter
import com.telvebex.mobile.util.DialogUtil
import com.telvebex.mobile.util.Log
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

class ApprovalFilterActivity : BaseActivity() {

    /**
     * Holds the dialog that is showing, so showLoading can cancel an earlier one and hideLoading
     * can dismiss it; it stays null until the first Loading state.
     */
    private var progressDialog: Dialog? = null
    private lateinit var binding: ActivityApprovalFilterBinding
    @Inject
    lateinit var viewModelFactory: ViewModelModule.ViewModelFactory

    private lateinit var viewModel: ApprovalFilterViewModel

    /**
     * Created lazily with the injected factory, so it is first touched only in click listeners,
     * well after injection in onCreate.
     */
    private val analyticsViewModel by viewModels<AnalyticsViewModel> {
        viewModelFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before viewModelFactory is read below and before any click reaches
        // analyticsViewModel.
        App.appComponent.inject(this)

        binding = ActivityApprovalFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs before levels are fetched, so name, id and dates show at once while the spinners
        // stay without adapters until Success.
        initUI()

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ApprovalFilterViewModel::class.java)
        viewModel.ccLevelsState.observe(this) { state ->
            when (state) {
                ApprovalFilterViewModel.CCLevelsState.Loading -> showLoading()
                is ApprovalFilterViewModel.CCLevelsState.Success -> {
                    hideLoading()
                    // Read again from the intent so each spinner preselects the value the caller
                    // passed in.
                    val filter = ApprovalFilterActivity.getFilter(intent)
                    val (levels, type) = state.levels
                    binding.typeTv.setText(type.name)
                    // Wraps the approval types in a CostCentre keyed by value with the label as
                    // text, so the type spinner is read back through the same key lookup as the
                    // cost-centre spinners.
                    initCCSpinnerAdapter(binding.spinnerType, CostCentre(
                        type.name,
                        type.approvals.associate { it.value to it.label }
                    ), filter?.type)

                    binding.textHeaderCC1.text = levels.cc1.name
                    val cc1Values = levels.cc1.values
                    // An empty or null level hides its header and spinner, but the spinner still
                    // gets an adapter, so returnFilter reads it instead of falling back to the
                    // incoming value.
                    val cc1Visibility = if (cc1Values.isNullOrEmpty()) View.GONE else View.VISIBLE
                    binding.textHeaderCC1.visibility = cc1Visibility
                    binding.spinnerCC1.visibility = cc1Visibility
                    initCCSpinnerAdapter(binding.spinnerCC1, levels.cc1, filter?.cc1)

                    binding.textHeaderCC2.text = levels.cc2.name
                    val cc2Values = levels.cc2.values
                    val cc2Visibility = if (cc2Values.isNullOrEmpty()) View.GONE else View.VISIBLE
                    binding.textHeaderCC2.visibility = cc2Visibility
                    binding.spinnerCC2.visibility = cc2Visibility
                    initCCSpinnerAdapter(binding.spinnerCC2, levels.cc2, filter?.cc2)

                    binding.textHeaderCC3.text = levels.cc3.name
                    val cc3Values = levels.cc3.values
                    val cc3Visibility = if (cc3Values.isNullOrEmpty()) View.GONE else View.VISIBLE
                    binding.textHeaderCC3.visibility = cc3Visibility
                    binding.spinnerCC3.visibility = cc3Visibility
                    initCCSpinnerAdapter(binding.spinnerCC3, levels.cc3, filter?.cc3)

                    binding.textHeaderCC4.text = levels.cc4.name
                    val cc4Values = levels.cc4.values
                    val cc4Visibility = if (cc4Values.isNullOrEmpty()) View.GONE else View.VISIBLE
                    binding.textHeaderCC4.visibility = cc4Visibility
                    binding.spinnerCC4.visibility = cc4Visibility
                    initCCSpinnerAdapter(binding.spinnerCC4, levels.cc4, filter?.cc4)

                    binding.textHeaderCC5.text = levels.cc5.name
                    val cc5Values = levels.cc5.values
                    val cc5Visibility = if (cc5Values.isNullOrEmpty()) View.GONE else View.VISIBLE
                    binding.textHeaderCC5.visibility = cc5Visibility
                    binding.spinnerCC5.visibility = cc5Visibility
                    initCCSpinnerAdapter(binding.spinnerCC5, levels.cc5, filter?.cc5)
                }
                is ApprovalFilterViewModel.CCLevelsState.Failure -> {
                    hideLoading()
                    Log.e(state.e)
                    // On failure no spinner gets an adapter, so returnFilter keeps every incoming
                    // cost-centre and type value unchanged.
                    handleThrowable(state.e, getString(R.string.error_occurred))
                }
            }
        }
        viewModel.fetchCCLevels()
    }

    private fun hideLoading() {
        progressDialog?.dismiss()
    }

    private fun showLoading() {
        // Cancels any dialog already showing before the reference is replaced, so a repeated
        // Loading state does not leave an unreachable dialog on screen.
        progressDialog?.cancel()
        progressDialog =
            showMaterialProgressDialog(getString(R.string.loading), getString(R.string.pleaseWait))
    }

    private fun initCCSpinnerAdapter(spinner: Spinner, cc: CostCentre, selectedValue: String?) {
        spinner.adapter = SpinnerAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            cc.values,
            true,
            false
        )
        val adapter = spinner.adapter as SpinnerAdapter
        // The position comes from the adapter's own lookup of the value; a null selectedValue is
        // passed straight through to it.
        val selectPos = adapter.indexOf(selectedValue)
        spinner.setSelection(selectPos)
    }

    private fun initUI() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
        initDatePickerField(binding.editStartDate)
        initDatePickerField(binding.editEndDate)

        // Each date field shows the formatted date while its tag holds the millis that
        // getDateString and the picker read.
        val filter = getFilter(intent)
        if (filter != null) {
            binding.editName.setText(filter.employeeName)
            binding.editEmployeeId.setText(filter.employeeId)

            binding.editStartDate.apply {
                setText(filter.getStartDateTime()?.applyFormat())
                tag = filter.getStartDateTime()?.millis
            }
            binding.editEndDate.apply {
                setText(filter.getEndDateTime()?.applyFormat())
                tag = filter.getEndDateTime()?.millis
            }
        }
        // Only this button returns a result; back navigation finishes without calling setResult
        // here.
        binding.buttonSearch.setOnClickListener {
            analyticsViewModel.trackClick("ApprovalFilterActivity#buttonSearch#171")
            returnFilter()
        }
        // Resets the form in place without finishing; the user still has to press Search to send
        // the cleared filter back.
        binding.buttonClear.setOnClickListener {
            analyticsViewModel.trackClick("ApprovalFilterActivity#buttonClear#176")
            binding.spinnerCC1.setSelection(0)
            binding.spinnerCC2.setSelection(0)
            binding.spinnerCC3.setSelection(0)
            binding.spinnerCC4.setSelection(0)
            binding.spinnerCC5.setSelection(0)
            binding.editName.setText(null)
            binding.editEmployeeId.setText(null)
            binding.editStartDate.setText(null)
            binding.editStartDate.tag = null
            binding.editEndDate.setText(null)
            binding.editEndDate.tag = null
        }
    }

    private fun initDatePickerField(textView: TextView) {
        textView.setOnClickListener {
            analyticsViewModel.trackClick("ApprovalFilterActivity#initDatePickerField#181")
            // A null tag casts to null, so the picker then opens at the current time.
            val currentMillis = textView.tag as Long?
            DialogUtil.showDateDialog(
                this,
                { _, year, monthOfYear, dayOfMonth ->
                    val date =
                        DateTime.now().withYear(year).withMonthOfYear(monthOfYear + 1)
                            .withDayOfMonth(dayOfMonth)
                    // The date keeps the current time of day and zone from now() and swaps in the
                    // picked day; the picker's month is zero-based, so a picked month of 0 becomes
                    // Joda month 1.
                    textView.setText(date.applyFormat())
                    textView.tag = date.millis
                },
                DateTime(currentMillis ?: System.currentTimeMillis()),
                false,
                false
            )
        }
    }

    private fun getDateString(view: TextView): String? {
        // Converts the tag's millis to a date-only ISO string in yyyy-MM-dd form, dropping the
        // time of day; a missing or non-Long tag gives null.
        return (view.tag as? Long)?.let { DateTime(it) }
            ?.let { it.toString(ISODateTimeFormat.date()) }
    }

    private fun getCCSpinnerSelectedValue(spinner: Spinner, previous: String?): String? {
        // A spinner without an adapter (levels not loaded) keeps the incoming filter's value.
        val adapter = spinner.adapter as? SpinnerAdapter ?: return previous
        // Looks up the item at the selected position and returns its key, not the label the user
        // sees.
        val selected = adapter.getItem(spinner.selectedItemPosition)
        return selected?.key
    }

    private fun returnFilter() {
        // The incoming filter is compared to the rebuilt one below to decide whether anything
        // changed.
        val filter = getFilter(intent)
        // Empty name and id fields become empty strings, never null, because they come from
        // text.toString().
        val approvalFilter = ApprovalFilter(
            cc1 = getCCSpinnerSelectedValue(binding.spinnerCC1, filter?.cc1),
            cc2 = getCCSpinnerSelectedValue(binding.spinnerCC2, filter?.cc2),
            cc3 = getCCSpinnerSelectedValue(binding.spinnerCC3, filter?.cc3),
            cc4 = getCCSpinnerSelectedValue(binding.spinnerCC4, filter?.cc4),
            cc5 = getCCSpinnerSelectedValue(binding.spinnerCC5, filter?.cc5),
            type = getCCSpinnerSelectedValue(binding.spinnerType, filter?.type),
            employeeName = binding.editName.text.toString(),
            employeeId = binding.editEmployeeId.text.toString(),
            startDate = getDateString(binding.editStartDate),
            endDate = getDateString(binding.editEndDate)
        )
        // Depends on ApprovalFilter's equals; an unchanged form returns RESULT_CANCELED with no
        // extra, so the caller should keep its current filter.
        if (approvalFilter != filter) {
            val intent =
                Intent().putExtra(EXTRA_APPROVAL_FILTER, approvalFilter)
            setResult(RESULT_OK, intent)
        } else {
            setResult(RESULT_CANCELED)
        }
        finish()
    }

    companion object {

        /**
         * Serves as both the input extra from newIntent and the result extra from returnFilter.
         */
        private const val EXTRA_APPROVAL_FILTER = "approval_filter"

        /**
         * A null filter may be passed; getFilter then returns null and the form opens empty.
         */
        fun newIntent(context: Context, filter: ApprovalFilter?): Intent =
            Intent(context, ApprovalFilterActivity::class.java).putExtra(
                EXTRA_APPROVAL_FILTER, filter
            )

        /**
         * Requires ApprovalFilter to be Parcelable; returns null when the extra is absent.
         */
        fun getFilter(intent: Intent): ApprovalFilter? = intent.getParcelableExtra(
            EXTRA_APPROVAL_FILTER
        )
    }


}
