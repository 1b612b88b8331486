/*
 * Shows the details of one time-off history request: callers build the launch intent with
 * getIntent, init hands the intent's id and type extras to the view model, and observeViewModel
 * retitles the toolbar whenever the view model's type emits.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.history.history_details

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.ui.new_time_off.RequestDetailsWithStatusActivity

class EmployeeHistoryDetailsActivity : RequestDetailsWithStatusActivity() {

    companion object {
        const val EXTRA_REQUEST_ID = "request_id"
        const val EXTRA_TYPE = "type"

        fun getIntent(context: Context, id: Long, type: String?) =
            Intent(context, EmployeeHistoryDetailsActivity::class.java).apply {
                putExtra(EXTRA_REQUEST_ID, id)
                putExtra(EXTRA_TYPE, type)
            }
    }

    override val viewModel: EmployeeHistoryDetailsViewModel by viewModels { factory }

    override fun inject() {
        App.appComponent.inject(this)
    }

    override fun init() {
        super.init()

        // Extras are read after super.init(); an intent without the id extra yields -1.
        viewModel.init(intent.getLongExtra(EXTRA_REQUEST_ID, -1L), intent.getStringExtra(EXTRA_TYPE)!!)
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.type.observe(this) {
            // Each emitted type fills the placeholder in type_details_format.
            binding.toolbarTitleTv.text = getString(R.string.type_details_format, it)
        }
    }
}
