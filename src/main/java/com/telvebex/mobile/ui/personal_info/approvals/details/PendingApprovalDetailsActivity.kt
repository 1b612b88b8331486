/*
 * Shows one pending approval and lets the user approve or decline it, then reports the outcome to
 * the launching screen through the activity result. onCreate injects dependencies, inflates the
 * binding, sets up the toolbar and buttons, then calls viewModel.init with the approval. The view
 * model's observers fill in the step labels, the field list with sticky headers and the document
 * button, and they drive the progress dialog and the result. Approving asks for confirmation and
 * calls the view model. Declining opens ApprovalNotesActivity, and its result comes back through
 * onActivityResult.
 */
package com.telvebex.mobile.ui.personal_info.approvals.details

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.ActivityPendingApprovalDetailsBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.toPx
import com.telvebex.mobile.model.approval.Approval
import com.telvebex.mobile.model.approval.ApprovalBody
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.ui.personal_info.approvals.details.ApprovalDetailsViewModel.ApproveState
import com.telvebex.mobile.ui.personal_info.approvals.details.decline.ApprovalNotesActivity
import com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes.document.DocumentActivity
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import javax.inject.Inject

class PendingApprovalDetailsActivity : BaseActivity() {
    companion object {
        fun newIntent(context: Context): Intent = Intent(context, PendingApprovalDetailsActivity::class.java)

        /**
         * Ignores the intent and reads the approval held on App, so App.approval must be set
         * before this activity is started with newIntent.
         */
        private fun getApprovalExtra(intent: Intent): Approval = App.approval

    }

    /**
     * Request code that matches the notes screen's result in onActivityResult.
     */
    private val RC_DECLINE = 3375

    /**
     * Lazy, so App.approval is first read in initUI rather than when the activity is constructed.
     */
    private val approval: Approval by lazy { getApprovalExtra(intent) }

    private lateinit var binding: ActivityPendingApprovalDetailsBinding

    /**
     * Non-null only while a loading dialog is showing; showLoading and hideLoading keep this rule
     * so that at most one dialog exists.
     */
    private var progressDialog: ProgressDialog? = null

    @Inject
    lateinit var viewModelFactory: ViewModelModule.ViewModelFactory

    /**
     * Observers are attached inside the lazy block, so they register once, on first access. That
     * access is viewModel.init in onCreate, after binding is assigned, so the observers can touch
     * binding.
     */
    private val viewModel: ApprovalDetailsViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ApprovalDetailsViewModel::class.java).apply {
            approveState.observe(this@PendingApprovalDetailsActivity, { state ->
                when (state) {
                    // Shows the dialog only; it is dismissed when isLoading emits false.
                    ApproveState.Loading -> showLoading()
                    is ApproveState.Error -> {
                        // On error the screen stays open with a canceled result, so the user can
                        // try again.
                        setResult(Activity.RESULT_CANCELED)
                        handleThrowable(state.e, getString(R.string.error_occurred))
                    }
                    ApproveState.Success -> {
                        // Reports success to the launching screen before closing.
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            })
            initRecycler.observe(this@PendingApprovalDetailsActivity, { data ->
                binding.buttonDocument.visibility = View.VISIBLE

                // Steps appear in approvalSequence order. sortedBy returns a new list and leaves
                // data.steps unchanged. Each step is an inflated TextView with a margin of 5f.toPx
                // on every side.
                data.steps.sortedBy { it.approvalSequence }
                        .forEach {
                            val view = layoutInflater.inflate(R.layout.include_approval_step, binding.layoutSteps, false) as TextView
                            view.text = it.stepName

                            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            val margin = 5f.toPx
                            layoutParams.setMargins(margin, margin, margin, margin)

                            binding.layoutSteps.addView(view, layoutParams)
                        }
                // With no steps, the whole steps section and its divider are hidden.
                if (data.steps.isEmpty()) {
                    binding.layoutStepsAndDivider.visibility = View.GONE
                }

                binding.fieldsRecyclerView.apply {
                    val adapter = ApprovalFieldAdapter(data)
                    layoutManager = LinearLayoutManager(context)
                    this.adapter = adapter

                    val headersDecor = StickyRecyclerHeadersDecoration(adapter)

                    // Makes the sticky headers recompute after a full data change; otherwise the
                    // decoration keeps its cached headers.
                    adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                        override fun onChanged() {
                            super.onChanged()
                            headersDecor.invalidateHeaders()
                        }
                    })
                    addItemDecoration(headersDecor)
                }

                binding.buttonDocument.apply {
                    // Only the first document is offered. The button shows when that document
                    // exists and isLicenseTrainingDocument is not true, with null counting as not
                    // true. Its label is the document's notes.
                    val doc = data.documents?.firstOrNull()

                    if (doc != null && doc.isLicenseTrainingDocument != true) {
                        text = doc.notes
                        setOnClickListener {
                            analyticsViewModel.trackClick("Document")
                            startActivity(DocumentActivity.newIntent(this@PendingApprovalDetailsActivity, doc, data.guid))
                        }
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }


            })
            // A null value neither shows nor hides the dialog.
            isLoading().observe(this@PendingApprovalDetailsActivity, {
                if (it == true) {
                    showLoading()
                } else if (it == false) {
                    hideLoading()
                }
            })
            // Declining makes no request here; the view model emits the approval and the notes
            // screen is opened for a result.
            navigateToDeclineApproval.observe(this@PendingApprovalDetailsActivity, { approval ->
                startActivityForResult(ApprovalNotesActivity.newIntent(this@PendingApprovalDetailsActivity, approval), RC_DECLINE)
            })
        }
    }

    private val analyticsViewModel: AnalyticsViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before either view model is touched, because both are built with
        // viewModelFactory.
        App.appComponent.inject(this)
        binding = ActivityPendingApprovalDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initUI()
        // First access to viewModel, so its observers are registered before init loads data.
        viewModel.init(approval)
        analyticsViewModel.trackScreen("PendingApprovalDetails", "PendingApprovalDetailsActivity")
    }

    private fun initUI() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = approval.name
        }

        binding.buttonApprove.setOnClickListener {
            askToConfirmApproveChange()
            analyticsViewModel.trackClick("Approve")
        }

        binding.buttonDecline.setOnClickListener {
            viewModel.onDeclineClicked()
            analyticsViewModel.trackClick("Decline")
        }

        // An "UPDATE" action shows the values container; any other action, null included, shows
        // the single name-and-value text.
        if (approval.entityDataAction == "UPDATE") {
            binding.valuesContainer.visibility = View.VISIBLE
        } else {
            binding.tvNameAndValue.visibility = View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful decline closes this screen and passes RESULT_OK on. If the notes
        // screen is canceled, the details stay open.
        if (requestCode == RC_DECLINE && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun showLoading() {
        // The guard stops a second dialog when approveState Loading and isLoading true both fire.
        if (progressDialog == null) {
            progressDialog = showMaterialProgressDialog(getString(R.string.loading), getString(R.string.pleaseWait))
        }
    }

    private fun hideLoading() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    private fun askToConfirmApproveChange() {
        AlertDialog.Builder(this)
                .setMessage(R.string.are_you_sure_you_want_to_approve_change)
                .setPositiveButton(R.string.ok) { _, _ ->
                    val body = ApprovalBody(2, approval.guid, "", "", false)
                    viewModel.approve(body = body)
                }
                .setNegativeButton(R.string.cancel) { _, _ -> }
                .show()
    }

}
