/*
 * Shows the details of one completed approval. The approval is read from App.approval and passed
 * to the view model in onCreate. The view model's initRecycler emission then fills the notes, a
 * field list with sticky headers and an optional document button. The view model's loading flag
 * shows or hides a single progress dialog. onCreate injects the factory and inflates the binding
 * before the lazy view model is first touched, because building it needs the factory and its
 * observers write to views.
 */
package com.telvebex.mobile.ui.personal_info.approvals.details

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.ActivityCompletedApprovalDetailsBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.model.approval.Approval
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes.document.DocumentActivity
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration

import javax.inject.Inject

class CompletedApprovalDetailsActivity : BaseActivity() {

  @Inject
  lateinit var viewModelFactory: ViewModelModule.ViewModelFactory
  /**
   * Observers are attached on first access, which happens at viewModel.init in onCreate. Touching
   * this before injection would fail on the uninitialized lateinit factory.
   */
  private val viewModel by lazy {
    ViewModelProviders.of(this, viewModelFactory).get(ApprovalDetailsViewModel::class.java).apply {
      initRecycler.observe(this@CompletedApprovalDetailsActivity) { approval ->
        if (!approval.notes.isNullOrBlank())
          binding.textNotes.text = getString(R.string.notes_s, approval.notes)
        else {
          binding.textNotes.visibility = View.GONE
          binding.divider1.visibility = View.GONE
        }
        val recycler = binding.fieldsRecyclerView
        // The decoration built here is returned from let, so it can be added to the recycler after
        // the adapter is set.
        val decor = ApprovalFieldAdapter(approval!!).let { adapter ->
          recycler.layoutManager = LinearLayoutManager(recycler.context)
          recycler.adapter = adapter
          val decoration = StickyRecyclerHeadersDecoration(adapter)
          // Sticky headers must be recomputed whenever the field list changes
          adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
              super.onChanged()
              decoration.invalidateHeaders()
            }
          })
          decoration
        }
        recycler.addItemDecoration(decor)
        val button = binding.buttonDocument
        // Only the first document is considered, and a null or empty list hides the button.
        val document = approval.documents?.firstOrNull()
        // License-training documents never get a button. Otherwise the button is labelled with the
        // document's notes and opens it with this approval's guid.
        if (document != null && document.isLicenseTrainingDocument != true) {
          button.text = document.notes
          button.setOnClickListener {
            analyticsViewModel.trackClick("Document")
            startActivity(
              DocumentActivity.newIntent(this@CompletedApprovalDetailsActivity, document, approval.guid)
            )
          }
          button.visibility = View.VISIBLE
        } else
          button.visibility = View.GONE
      }
      // Null values are ignored; true shows the dialog and false dismisses it.
      isLoading().observe(this@CompletedApprovalDetailsActivity) { loading ->
        loading?.let {
          if (it) showLoading()
          else hideLoading()
        }
      }
    }
  }

  /**
   * getApprovalExtra ignores the intent and returns the shared App.approval, because newIntent
   * adds no extras. App.approval must therefore be set before this screen starts, or the !! throws
   * on first use.
   */
  private val approval by lazy { getApprovalExtra(intent)!! }

  private val analyticsViewModel: AnalyticsViewModel by viewModels { viewModelFactory }

  companion object {
    private fun getApprovalExtra(intent: Intent) = App.approval
    fun newIntent(context: Context) = Intent(context, CompletedApprovalDetailsActivity::class.java)
  }

  /**
   * Non-null only while a dialog created by showLoading is on screen.
   */
  private var progressDialog: ProgressDialog? = null

  private lateinit var binding: ActivityCompletedApprovalDetailsBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    App.appComponent.inject(this)
    binding = ActivityCompletedApprovalDetailsBinding.inflate(layoutInflater)
    setContentView(binding.root)
    initUI()
    viewModel.init(approval)
    analyticsViewModel.trackScreen("CompletedApprovalDetails", "CompletedApprovalDetailsActivity")
  }

  private fun showLoading() {
    // Check before showing progress dialog to avoid multiple dialogs
    if (progressDialog == null) {
      progressDialog = showMaterialProgressDialog(getString(R.string.loading), getString(R.string.pleaseWait))
    }
  }

  private fun hideLoading() {
    progressDialog?.dismiss()
    // Clearing the reference lets a later showLoading create a fresh dialog.
    progressDialog = null
  }

  private fun initUI() {
    setSupportActionBar(binding.toolbar)
    supportActionBar?.apply {
      setDisplayHomeAsUpEnabled(true)
      setDisplayShowHomeEnabled(true)
      title = approval.name
    }
    // An UPDATE action reveals the values container. Any other action, including null, reveals the
    // name-and-value view instead.
    if (approval.entityDataAction == "UPDATE")
      binding.valuesContainer.visibility = View.VISIBLE
    else
      binding.tvNameAndValue.visibility = View.VISIBLE
  }
}
