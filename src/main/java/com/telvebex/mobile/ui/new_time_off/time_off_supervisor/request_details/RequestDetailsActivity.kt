/*
 * Shows a supervisor's view of one time-off request on the shared request-details screen, adding
 * approve and decline buttons, employee fields and a dialog that asks for a comment. Callers build
 * the launching intent with getIntent, and init reads those extras back and passes them to the
 * view model. observeViewModel binds the view model's LiveData to the views, and
 * setControlsEnabled makes the two decision buttons follow the base class's enabled state.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_supervisor.request_details

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.ui.new_time_off.RequestDetailsWithStatusActivity

class RequestDetailsActivity : RequestDetailsWithStatusActivity() {

    override val viewModel: RequestDetailsViewModel by viewModels { factory }

    override fun inject() = App.appComponent.inject(this)

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.apply {
            employeeId.observe(this@RequestDetailsActivity) { binding.employeeIdGroup.tvValue.text = it }
            employeeName.observe(this@RequestDetailsActivity) { binding.toolbarTitleTv.text = it }

            // The event's value is ignored, so each emission opens one dialog, and OK only closes
            // it.
            showProvideCommentDialogEvent.observe(this@RequestDetailsActivity) {
                MaterialAlertDialogBuilder(this@RequestDetailsActivity)
                    .setTitle(R.string.provide_comment)
                    .setMessage(R.string.you_have_to_provide_comment)
                    .setPositiveButton(R.string.ok) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
            }

            approveBlockVisibility.observe(this@RequestDetailsActivity) {
                // GONE rather than INVISIBLE, so the hidden block takes no layout space.
                binding.approveBlock.visibility = if (it) View.VISIBLE else View.GONE
            }
            submitted.observe(this@RequestDetailsActivity) { binding.submittedGroup.tvValue.text = it }
        }
    }

    override fun setControlsEnabled(enabled: Boolean) {
        super.setControlsEnabled(enabled)

        binding.btnApprove.isEnabled = enabled
        binding.btnDecline.isEnabled = enabled
    }

    override fun initToolbar() {
        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            // The built-in title is hidden because toolbarTitleTv shows the employee name instead.
            setDisplayShowTitleEnabled(false)
        }
    }

    override fun init() {
        super.init()

        binding.btnApprove.setOnClickListener {
            analyticsViewModel.trackClick("RequestDetailsActivity#btnApprove#77")
            viewModel.onApproveClicked()
        }
        binding.btnDecline.setOnClickListener {
            analyticsViewModel.trackClick("RequestDetailsActivity#btnDecline#81")
            viewModel.onDeclineClicked()
        }

        binding.submittedGroup.tvTitle.text = getString(R.string.submitted)
        binding.employeeIdGroup.tvTitle.text = getString(R.string.employee_id)

        // A missing request id falls back to -1L, but the two `!!` reads throw
        // NullPointerException if the activity starts without the employee extras.
        viewModel.init(
            requestId = intent.getLongExtra(EXTRA_REQUEST_ID, -1L),
            employeeId = intent.getStringExtra(EXTRA_EMPLOYEE_ID)!!,
            employeeName = intent.getStringExtra(EXTRA_EMPLOYEE_NAME)!!
        )
    }

    companion object {

        const val EXTRA_REQUEST_ID = "request_id"
        const val EXTRA_EMPLOYEE_ID = "employee_id"
        const val EXTRA_EMPLOYEE_NAME = "employee_name"

        /**
         * Puts all three extras that init reads, so launching through this function gives init
         * every value it needs.
         */
        fun getIntent(context: Context, requestId: Long, employeeId: String, employeeName: String): Intent =
            Intent(context, RequestDetailsActivity::class.java).apply {
                putExtra(EXTRA_REQUEST_ID, requestId)
                putExtra(EXTRA_EMPLOYEE_ID, employeeId)
                putExtra(EXTRA_EMPLOYEE_NAME, employeeName)
            }
    }
}
