/*
 * Runs the screen for writing a new performance note or editing an existing one, using the
 * add-note layout. Whether the intent carries a record id picks the view model. Without one, a new
 * record is added with an employee search; with one, an existing record is edited and its employee
 * is fixed. Text edits, clicks and the date returned by SelectDateActivity flow into the view
 * model, and its LiveData fields flow back into the views. Injection must finish in onCreate
 * before any lazily built view model is read. The progress dialog and the employee drop-down share
 * the needToShowDropDown flag.
 */
package com.telvebex.mobile.redesign.ui.people.details

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.ActivityAddNoteBinding
import com.telvebex.mobile.model.Subordinate
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.ui.coaching.performance_log.add.AddPerformanceRecordViewModel
import com.telvebex.mobile.ui.coaching.performance_log.add.ChangePerformanceRecordViewModel
import com.telvebex.mobile.ui.coaching.performance_log.add.PerformanceRecordComposer
import com.telvebex.mobile.ui.coaching.performance_log.add.select_date.SelectDateActivity
import com.telvebex.mobile.ui.common.observeSubordinateSearcher
import com.telvebex.mobile.ui.main.NavigationViewModel
import com.telvebex.mobile.updateText
import com.telvebex.mobile.util.DialogUtil
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * Adds a performance record (getIntent(context): pick the employee, the day and write the note) or
 * edits one (getIntent(context, recordId, subordinate): the employee is fixed).
 */
class AddPerformanceRecordActivity : BaseActivity() {

    companion object {
        const val KEY_RECORD_ID = "record_id"
        const val KEY_SUBORDINATE = "subordinate"
        /**
         * Request code for the date picker; onActivityResult acts only on results that carry it.
         */
        private const val RC_SELECT_DATE = 0x31

        fun getIntent(context: Context): Intent =
            Intent(context, AddPerformanceRecordActivity::class.java)

        /**
         * Builds the edit-mode intent, which needs both extras: the view model setup reads the
         * subordinate with a non-null assertion.
         */
        fun getIntent(context: Context, recordId: String, subordinate: Subordinate): Intent =
            getIntent(context).putExtra(KEY_RECORD_ID, recordId).putExtra(KEY_SUBORDINATE, subordinate)
    }

    private lateinit var binding: ActivityAddNoteBinding

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Null in add mode; read both when choosing the view model and when setting the toolbar title.
     */
    private val recordId: String? by lazy { intent.getStringExtra(KEY_RECORD_ID) }

    /**
     * Editing uses ChangePerformanceRecordViewModel, which loads the record once per view model;
     * adding uses AddPerformanceRecordViewModel with the employee search.
     */
    private val viewModel: PerformanceRecordComposer by lazy {
        // Copied to a local so that the null check smart-casts it for setup.
        val id = recordId
        if (id == null) {
            ViewModelProvider(this, factory).get(AddPerformanceRecordViewModel::class.java)
        } else {
            ViewModelProvider(this, factory).get(ChangePerformanceRecordViewModel::class.java).also {
                // Once the record has loaded, a retained view model (for example after rotation)
                // already holds it, so setup is not run again.
                if (it.existingRecord.value == null) {
                    it.setup(id, intent.getParcelableExtra<Subordinate>(KEY_SUBORDINATE)!!)
                }
            }
        }
    }
    /**
     * Receives notices of added and changed records and of performance log updates.
     */
    private val sharedViewModel: NavigationViewModel by lazy {
        ViewModelProvider(this, factory).get(NavigationViewModel::class.java)
    }
    /**
     * Built on first use through factory, so it also depends on injection having run.
     */
    private val analyticsViewModel: AnalyticsViewModel by viewModels { factory }

    /**
     * The progress dialog currently shown, if any; each showLoading call replaces it.
     */
    private var materialDialog: ProgressDialog? = null
    /**
     * Passed to observeSubordinateSearcher and read in hideLoading; in edit mode nothing here
     * writes it, so it stays false.
     */
    private val needToShowDropDown = AtomicBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddNoteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before the lazy view models read factory.
        App.appComponent.inject(this)
        initToolbar()
        initUI()
        observeViewModel()
        analyticsViewModel.trackScreen("Add Performance Record", "AddPerformanceRecordActivity")
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        // Add mode keeps the layout's own title.
        if (recordId != null) binding.textTitle.setText(R.string.layout2_performance_record)
    }

    private fun initUI() {
        binding.tvDateValue.setOnClickListener {
            analyticsViewModel.trackClick("AddPerformanceRecordActivity#tvDateValue")
            // The picked date comes back through onActivityResult under RC_SELECT_DATE.
            startActivityForResult(SelectDateActivity.getIntent(this), RC_SELECT_DATE)
        }
        binding.editComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Every change, including clearing the field, is forwarded as the whole current
                // text.
                viewModel.onCommentChanged(s.toString())
            }
        })
        binding.saveCancelLayout.btnSave.setOnClickListener {
            analyticsViewModel.trackClick("AddPerformanceRecordActivity#btnSave")
            viewModel.onSaveClicked()
        }
        binding.saveCancelLayout.btnCancel.setOnClickListener {
            analyticsViewModel.trackClick("AddPerformanceRecordActivity#btnCancel")
            viewModel.onCancelClicked()
        }

        (viewModel as? AddPerformanceRecordViewModel)?.let { searcher ->
            val textWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Each keystroke sends the typed name to the add view model's search.
                    searcher.onNameTyped(s.toString())
                }
            }
            binding.editSearch.addTextChangedListener(textWatcher)
            // The same watcher instance and the drop-down flag are handed over together with the
            // searcher.
            observeSubordinateSearcher(searcher, this, binding.editSearch, textWatcher, needToShowDropDown)
        }
    }

    private fun observeViewModel() {
        with(viewModel) {
            searchEnabled.observe(this@AddPerformanceRecordActivity) { binding.editSearch.isEnabled = it }
            // The add screen's name comes from the search observer; the edit screen's from here.
            if (this is ChangePerformanceRecordViewModel) {
                name.observe(this@AddPerformanceRecordActivity) { binding.editSearch.updateText(it) }
            }
            dateText.observe(this@AddPerformanceRecordActivity) { binding.tvDateValue.text = it }
            comment.observe(this@AddPerformanceRecordActivity) { binding.editComment.updateText(it) }
            saveButtonEnabled.observe(this@AddPerformanceRecordActivity) {
                // A null value counts as disabled.
                binding.saveCancelLayout.btnSave.isEnabled = it == true
            }
            notifyRecordsUpdatedEvent.observe(this@AddPerformanceRecordActivity) {
                sharedViewModel.onPerformanceLogChanged()
            }
            // The calling screen receives whatever result was set before this runs.
            navigateBackEvent.observe(this@AddPerformanceRecordActivity) { finish() }
        }
        (viewModel as? AddPerformanceRecordViewModel)?.notifyRecordAddedEvent?.observe(this) {
            // Reached only with the add view model; in edit mode the safe cast yields null and
            // nothing is observed.
            sharedViewModel.onRecordAdded()
            // RESULT_OK tells the caller that a record was saved.
            setResult(Activity.RESULT_OK)
        }
        (viewModel as? ChangePerformanceRecordViewModel)?.currentRecordUpdated?.observe(this) {
            // Edit-mode counterpart of the add notice above.
            sharedViewModel.onRecordChanged()
            setResult(Activity.RESULT_OK)
        }
        (viewModel as BaseViewModel).let { base ->
            base.throwable.observe(this) { handleThrowable(it, getString(R.string.error)) }
            // Null and false both hide the dialog.
            base.isLoading.observe(this) { if (it == true) showLoading() else hideLoading() }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results, results for other requests and results without a date are ignored.
        if (requestCode == RC_SELECT_DATE && resultCode == Activity.RESULT_OK && data != null &&
            data.hasExtra(SelectDateActivity.EXTRA_DATE)
        ) {
            // The 0L fallback is never used, because hasExtra was checked above.
            viewModel.onDatePicked(data.getLongExtra(SelectDateActivity.EXTRA_DATE, 0L))
        }
    }

    private fun showLoading() {
        // Cancels any dialog still open, so that two loads do not stack dialogs.
        materialDialog?.cancel()
        materialDialog = DialogUtil.showMaterialProgressDialog(this, getString(R.string.loading), getString(R.string.pleaseWait))
    }

    private fun hideLoading() {
        materialDialog?.dismiss()
        // Reopens the employee suggestions that a load interrupted.
        if (needToShowDropDown.get()) binding.editSearch.showDropDown()
    }
}
