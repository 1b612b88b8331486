/*
 * Collects a note and submits it as a decline of the Approval carried in the launching Intent.
 * newIntent packs the approval, and onCreate injects dependencies, inflates the layout and wires
 * the UI. The OK button builds an ApprovalBody with the typed note and calls decline. The view
 * model's states then drive a progress dialog and, on success, finish with RESULT_OK, while Cancel
 * finishes with RESULT_CANCELED. OK stays disabled while the note is empty.
 */
package com.telvebex.mobile.ui.personal_info.approvals.details.decline

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProviders
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.applyFormat
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.ActivityApprovalNotesBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.model.approval.Approval
import com.telvebex.mobile.model.approval.ApprovalBody
import com.telvebex.mobile.ui.base.BaseActivity
import javax.inject.Inject
import org.joda.time.DateTime

class ApprovalNotesActivity : BaseActivity() {
    private lateinit var binding: ActivityApprovalNotesBinding
    /**
     * Kept so a new dialog can replace the old one and each outcome can dismiss it; null until the
     * first Loading state.
     */
    private var progressDialog: ProgressDialog? = null

    @Inject
    lateinit var viewModelFactory: ViewModelModule.ViewModelFactory
    /**
     * The declineState observer is attached when this lazy value is first read, which here happens
     * on the first OK click, just before decline subscribes and posts Loading.
     */
    private val viewModel: ApprovalDeclineViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get<ApprovalDeclineViewModel>(ApprovalDeclineViewModel::class.java).apply {
            declineState.observe(this@ApprovalNotesActivity) {
                when (it) {
                    ApprovalDeclineViewModel.DeclineState.Loading -> showDialog(getString(R.string.declining))
                    ApprovalDeclineViewModel.DeclineState.Success -> {
                        hideDialog()
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                    is ApprovalDeclineViewModel.DeclineState.Error -> {
                        hideDialog()
                        setResult(Activity.RESULT_CANCELED)
                        handleThrowable(it.e, getString(R.string.error_occurred))
                    }
                }
            }
        }
    }
    private val analyticsViewModel: AnalyticsViewModel by viewModels { viewModelFactory }
    private val approval by lazy {
        // Throws if the Intent lacks the extra, so the activity has to be started with an Intent
        // from newIntent.
        intent.getApprovalExtra()!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so viewModelFactory is set before any view model is requested.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityApprovalNotesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initUI()
    }

    private fun initUI() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setTitle(R.string.add_note)
        }

        binding.editNotes.addTextChangedListener(object : TextWatcher {
            // Remembers the last emptiness so the refresh runs only when the text crosses between
            // empty and non-empty. Typing "ab" refreshes once, on "a"; deleting both refreshes
            // once more, when the field is empty.
            var empty = true

            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty() && empty) {
                    empty = false
                    invalidateAppbarAndButtons()
                } else if ((s.isNullOrEmpty()) && !empty) {
                    empty = true
                    invalidateAppbarAndButtons()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.buttonOk.setOnClickListener {
            analyticsViewModel.trackClick("ApprovalNotesActivity#buttonOk#99")
            // Built from the text at click time; OK is disabled while the field is empty, so the
            // note sent is never empty.
            val body = ApprovalBody(3, approval.guid,
                    "", binding.editNotes.text.toString(), false)
            viewModel.decline(body = body)
        }

        binding.buttonCancel.setOnClickListener {
            analyticsViewModel.trackClick("ApprovalNotesActivity#buttonCancel#111")
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        // Needed once at setup, because the watcher fires only on changes and the initial title
        // and disabled OK must match the empty field.
        invalidateAppbarAndButtons()
    }

    private fun invalidateAppbarAndButtons() {
        val isEmpty = binding.editNotes.text.isNullOrEmpty()
        // The timestamp is taken when the text last turned non-empty and is not updated as the
        // user keeps typing.
        supportActionBar?.title =
                if (isEmpty) getString(R.string.add_note) else DateTime.now().applyFormat()

        binding.buttonOk.isEnabled = !isEmpty
    }

    private fun hideDialog() {
        progressDialog?.dismiss()
    }

    private fun showDialog(msg: String) {
        // Dismissing first keeps a repeated Loading from leaving an earlier dialog on screen with
        // no reference left to close it.
        progressDialog?.dismiss()
        progressDialog = showMaterialProgressDialog("", msg)
    }

    companion object {
        /**
         * Shared by newIntent and getApprovalExtra, so both sides read and write the same extra.
         */
        private const val EXTRA_APPROVAL = "approval"

        private fun Intent.getApprovalExtra(): Approval? =
                getParcelableExtra(EXTRA_APPROVAL)

        fun newIntent(context: Context, approval: Approval): Intent =
                Intent(context, ApprovalNotesActivity::class.java).putExtra(EXTRA_APPROVAL, approval)
    }
}
