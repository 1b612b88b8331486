/*
 * Shows one performance record for a subordinate, loaded by id, with edit and delete actions. The
 * record view model is created lazily from intent extras the first time it is used, and its name,
 * date and note LiveData fill the text views. An edit request opens the add-record screen with the
 * same id and subordinate. A change notice is passed on to the shared navigation view model, whose
 * refresh event reloads the record. The loading state drives a single progress dialog, which is
 * replaced each time it is shown.
 */
package com.telvebex.mobile.redesign.ui.people.details

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.ActivityViewNoteBinding
import com.telvebex.mobile.model.Subordinate
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.ui.coaching.performance_log.view.ViewPerformanceRecordViewModel
import com.telvebex.mobile.ui.main.NavigationViewModel
import com.telvebex.mobile.util.DialogUtil
import javax.inject.Inject

class ViewPerformanceRecordActivity : BaseActivity() {

    companion object {
        const val KEY_RECORD_ID = "record_id"
        const val KEY_SUBORDINATE = "subordinate"

        /**
         * Both extras are required: the lazy view model below force-unwraps them and throws if
         * either is missing.
         */
        fun getIntent(context: Context, recordId: String, subordinate: Subordinate): Intent {
            return Intent(context, ViewPerformanceRecordActivity::class.java).putExtra(KEY_RECORD_ID, recordId)
                .putExtra(KEY_SUBORDINATE, subordinate)
        }
    }

    private lateinit var binding: ActivityViewNoteBinding

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * Built on first access, which comes from observeViewModel after injection, so factory is set
     * by then. setup runs once per activity instance, including after recreation, on whichever
     * instance the provider returns.
     */
    private val viewModel: ViewPerformanceRecordViewModel by lazy {
        val recordId = intent.getStringExtra(KEY_RECORD_ID)!!
        val subordinate = intent.getParcelableExtra<Subordinate>(KEY_SUBORDINATE)!!
        val vm = ViewModelProvider(this, factory).get(ViewPerformanceRecordViewModel::class.java)
        vm.setup(recordId, subordinate)
        vm
    }
    private val sharedViewModel: NavigationViewModel by lazy {
        ViewModelProvider(this, factory).get(NavigationViewModel::class.java)
    }

    private var materialDialog: ProgressDialog? = null

    /**
     * The viewModels delegate reads factory lazily, so trackScreen in onCreate works only because
     * injection runs before it.
     */
    private val analyticsViewModel: AnalyticsViewModel by viewModels { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewNoteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Injection must precede initUI and trackScreen, since they are the first to touch the
        // view models that need factory.
        App.appComponent.inject(this)
        initToolbar()
        initUI()
        analyticsViewModel.trackScreen("View Performance Record", "ViewPerformanceRecordActivity")

    }

    override fun onResume() {
        super.onResume()
        // The edit screen is an activity of its own, whose NavigationViewModel is not this one's,
        // so the shown record is read again on return (nothing is read before the first load).
        viewModel.getRecord()
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    private fun initUI() {
        binding.btnDelete.setOnClickListener { analyticsViewModel.trackClick("ViewPerformanceRecordActivity#btnDelete#113"); viewModel.onDeleteClicked() }
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.name.observe(this, { binding.tvName.text = it })
        viewModel.date.observe(this, { binding.tvDate.text = it })
        viewModel.comment.observe(this, { binding.tvNote.text = it })
        // Passes the change on to the shared view model, so its other observers can react.
        viewModel.notifyPerformanceLogChanged.observe(this) { sharedViewModel.onPerformanceLogChanged() }
        viewModel.navigateBackEvent.observe(this) { analyticsViewModel.trackClick("Back"); onBackPressed() }
        // The event carries a pair that is destructured as subordinate then recordId, while
        // getIntent takes them in the opposite order.
        viewModel.navigateToEditRecordEvent.observe(this) { (subordinate, recordId) ->
            startActivity(AddPerformanceRecordActivity.getIntent(this, recordId, subordinate))
        }
        viewModel.throwable.observe(this) { handleThrowable(it, getString(R.string.error)) }
        // Null values are ignored, so only explicit true or false values show or hide the dialog.
        viewModel.isLoading.observe(this, { if (it != null) if (it) showLoading() else hideLoading() })
        sharedViewModel.refreshCurrentRecordEvent.observe(this) { viewModel.getRecord() }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_log_note, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.item_edit -> {
                viewModel.onEditClicked()
                analyticsViewModel.trackClick("Edit Performance Record")
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    fun showLoading() {
        // Cancels any dialog still showing, so repeated true loading states do not stack dialogs.
        materialDialog?.cancel()
        materialDialog = DialogUtil.showMaterialProgressDialog(this, getString(R.string.loading), getString(R.string.pleaseWait))
    }

    fun hideLoading() {
        // The reference is kept after dismiss, and the next showLoading cancels it before creating
        // a new dialog.
        materialDialog?.dismiss()
    }

}
