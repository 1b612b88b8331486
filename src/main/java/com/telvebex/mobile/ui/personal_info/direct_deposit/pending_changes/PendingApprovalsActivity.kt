/*
 * Shows a list of pending change requests passed in through the launching intent and lets the user
 * cancel one or open its attached document. During onCreate the activity reads the extras, hands
 * them to PendingApprovalsViewModel through init, and subscribes to its LiveData before inflating
 * the layout. After the first layout pass it calls onViewInitialized, and the view model answers
 * through initRecycler, which builds the adapter. A cancel starts in the adapter's onDelete
 * callback, goes through a confirmation dialog, a network check and deleteApprovals, and returns
 * through isDeleted, which removes the row and closes the screen once no rows remain.
 */
package com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.ActivityPendingApprovalsBinding
import com.telvebex.mobile.model.PendingChanges
import com.telvebex.mobile.model.PendingChangesDocument
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes.document.DocumentActivity
import com.telvebex.mobile.util.NetworkUtil
import com.telvebex.mobile.snackBar
import javax.inject.Inject

class PendingApprovalsActivity : BaseActivity(),
  PendingApprovalsAdapter.OnDeleteApprovalsListener {
  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  private lateinit var binding: ActivityPendingApprovalsBinding
  /**
   * Lazy, so the factory is read only on first use, after inject has filled it in onCreate.
   */
  private val viewModel: PendingApprovalsViewModel by lazy {
    ViewModelProvider(this, viewModelFactory).get(PendingApprovalsViewModel::class.java)
  }
  private val analyticsViewModel: AnalyticsViewModel by viewModels { viewModelFactory }
  private var materialDialog: ProgressDialog? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Must run before either view model is touched, because both are built from the injected
    // factory.
    App.appComponent.inject(this)
    analyticsViewModel.trackScreen("Pending Approvals", "PendingApprovalsActivity")

    // Throws if the extra is missing, so callers are expected to build the intent with getIntent.
    val changes = intent.getParcelableArrayListExtra<PendingChanges>(ARG_PENDING_CHANGES)!!
    val showFromTo = intent.getBooleanExtra(ARG_SHOW_FROM_TO, false)
    // getIntent always stores a value, defaulting to NONE, so this cast does not see null for
    // intents built there.
    val docType = intent.getSerializableExtra(ARG_DOC_TYPE) as DocumentType
    viewModel.init(changes, showFromTo, docType)
    // These observers are registered before binding is assigned. LiveData only dispatches once the
    // activity reaches STARTED, which is after onCreate has inflated the layout.
    viewModel.isDeleted.observe(this) {
      val (pendingChangesId, isGroup) = it
      // Marks the result OK so the caller knows at least one request was cancelled.
      setResult(Activity.RESULT_OK)
      binding.rootLayout.snackBar(R.string.pending_approval_deleted)
      // Safe cast yields null if the list has not been built yet, and the row removal is then
      // skipped.
      val adapter = binding.recyclerPendingChanges.adapter as? PendingApprovalsAdapter?
      if (adapter != null) {
        adapter.deleteApproval(pendingChangesId, isGroup)
        // Leaving an empty screen open serves no purpose, so removing the last row closes the
        // activity.
        if (adapter.data.isEmpty()) {
          finish()
        }
      }
    }
    viewModel.initRecycler.observe(this) {
      initRecycler(it.pendingChanges, it.showFromTo, it.showDocs)
    }
    viewModel.isLoading.observe(this) {
      if (it == true) showLoading() else hideLoading()
    }
    viewModel.throwable.observe(this) { handleThrowable(it, getString(R.string.error)) }

    binding = ActivityPendingApprovalsBinding.inflate(layoutInflater)
    setContentView(binding.root)
    val title = intent.getStringExtra(ARG_TITLE)!!
    initToolbar(title)
    // Notify the view model once, after the first layout pass
    window.decorView.viewTreeObserver.addOnGlobalLayoutListener(object :
      ViewTreeObserver.OnGlobalLayoutListener {
      override fun onGlobalLayout() {
        // A global layout listener fires on every layout pass. Removing it first makes
        // onViewInitialized run only once.
        window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        viewModel.onViewInitialized()
      }
    })
  }

  /**
   * Receives its data from the initRecycler LiveData. The list is typed Any, so the adapter
   * decides how each element is rendered.
   */
  private fun initRecycler(
    pendingChanges: ArrayList<Any>,
    showFromTo: Boolean,
    showDocs: Boolean,
  ) {
    val adapter = PendingApprovalsAdapter(this, showFromTo = showFromTo, showDocumentButton = showDocs)
    adapter.data = pendingChanges

    binding.recyclerPendingChanges.run {
      layoutManager = LinearLayoutManager(this@PendingApprovalsActivity, RecyclerView.VERTICAL, false)
      this.adapter = adapter
    }
  }

  private fun initToolbar(title: String) {
    setSupportActionBar(binding.toolbar)
    val actionBar = supportActionBar
    if (actionBar != null) {
      actionBar.setDisplayShowHomeEnabled(true)
      actionBar.setDisplayHomeAsUpEnabled(true)
      actionBar.setDisplayShowTitleEnabled(false)
    }
    binding.textTitle.text = title
  }

  private fun showLoading() {
    materialDialog = showMaterialProgressDialog(getString(R.string.loading), getString(R.string.pleaseWait))
  }

  private fun hideLoading() {
    materialDialog?.dismiss()
  }

  /**
   * Called by the adapter. Nothing is sent until the user confirms with the positive button.
   */
  override fun onDelete(pendingChangesId: String, isGroup: Boolean) {
    AlertDialog.Builder(this, R.style.AppAlertDialog)
      .setMessage(R.string.cancel_request_question)
      .setNegativeButton(R.string.no_thanks) { d, _ -> d.dismiss() }
      .setPositiveButton(R.string.cancel) { d, _ ->
        d.dismiss()
        // When offline, only a snackbar is shown and no delete request is made.
        if (NetworkUtil.isNetworkConnected(this)) {
          viewModel.deleteApprovals(pendingChangesId = pendingChangesId, isGroup = isGroup)
        } else {
          binding.rootLayout.snackBar(R.string.noInternet)
        }
      }
      .show()
  }

  override fun onViewDocument(
    pendingChanges: PendingChanges,
    document: PendingChangesDocument,
  ) {
    // The change's id is passed along with the document so DocumentActivity can tell which request
    // it belongs to.
    startActivity(DocumentActivity.newIntent(this, document, pendingChanges.id))
    analyticsViewModel.trackClick("View Document")
  }

  companion object {
    const val RC_PENDING_APPROVALS = 945
    private const val ARG_TITLE = "arg_title"
    private const val ARG_PENDING_CHANGES = "arg_pending_changes"
    private const val ARG_SHOW_FROM_TO = "arg_show_from_to"
    private const val ARG_ENTITY_NAME = "arg_entity_name"
    private const val ARG_DOC_TYPE = "arg_doc_type"

    /**
     * Builds the launch intent. The list is copied into an ArrayList because the parcelable-list
     * extra needs that type, and the enum is stored as a Serializable.
     */
    fun getIntent(
      context: Context,
      title: String,
      entityName: String,
      pendingChanges: List<PendingChanges>,
      showFromTo: Boolean,
      docType: DocumentType = DocumentType.NONE,
    ): Intent = Intent(context, PendingApprovalsActivity::class.java)
      .putExtra(ARG_TITLE, title)
      .putExtra(ARG_ENTITY_NAME, entityName)
      .putExtra(ARG_PENDING_CHANGES, ArrayList(pendingChanges))
      .putExtra(ARG_SHOW_FROM_TO, showFromTo)
      .putExtra(ARG_DOC_TYPE, docType)
  }
}
