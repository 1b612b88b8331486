/*
 * Fetches one document and shows it as an image. The launching intent carries the document and a
 * parent id, and both are handed to DocumentViewModel to load the picture. The activity observes
 * the view model's DocumentState LiveData and switches between a progress bar, the image and an
 * error view that offers a retry. Injection must happen before the view model is requested, and
 * both extras must be present when the activity starts.
 */
package com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes.document

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.ViewModelProviders
import com.telvebex.mobile.App
import com.telvebex.mobile.databinding.ActivityDocumentBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.model.PendingChangesDocument
import com.telvebex.mobile.ui.base.BaseActivity
import javax.inject.Inject

class DocumentActivity : BaseActivity() {

	companion object {
		private const val ARG_DOCUMENT = "document"
		private const val ARG_PARENT_ID = "parentId"
		/**
		 * Builds the intent that the two helpers below read back: the document goes in as a
		 * Parcelable extra and parentId as a string.
		 */
		fun newIntent(context: Context, document: PendingChangesDocument, parentId: String) =
				Intent(context, DocumentActivity::class.java)
						.putExtra(ARG_DOCUMENT, document)
						.putExtra(ARG_PARENT_ID, parentId)

		private fun getDocumentExtra(intent: Intent?) =
				intent?.getParcelableExtra<PendingChangesDocument>(ARG_DOCUMENT)

		private fun getParentIdExtra(intent: Intent?): String? =
				intent?.getStringExtra(ARG_PARENT_ID)
	}

	private lateinit var binding: ActivityDocumentBinding
	private lateinit var viewModel: DocumentViewModel
	private lateinit var document: PendingChangesDocument
	private lateinit var parentId: String

	@Inject
	lateinit var viewModelFactory: ViewModelModule.ViewModelFactory

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Fills viewModelFactory, which the ViewModelProviders call below needs, so it must run
		// before that call.
		App.appComponent.inject(this)
		binding = ActivityDocumentBinding.inflate(layoutInflater)
		setContentView(binding.root)

		// Both extras are required: if either is absent, !! throws and the activity fails to
		// start.
		document = getDocumentExtra(this.intent)!!
		parentId = getParentIdExtra(this.intent)!!

		// Runs before viewModel is assigned. That works because the retry listener reads viewModel
		// only when it is tapped, after onCreate has finished.
		initUI(this.document)

		// ViewModelProviders keeps one DocumentViewModel per activity scope, so a recreated
		// activity gets the same instance back.
		viewModel = ViewModelProviders
				.of(this, viewModelFactory)[DocumentViewModel::class.java]
		viewModel.documentState.observe(this) {
			when (it) {
				DocumentViewModel.DocumentState.Loading -> setLoading(true)
				is DocumentViewModel.DocumentState.Success -> showDocument(it.bitmap)
				is DocumentViewModel.DocumentState.Failure -> showError(it.error)
			}
		}
		// Runs on every onCreate, so a recreated activity starts a new request even when the
		// retained view model already holds a result.
		viewModel.fetchDocument(document = document, entityId = parentId)
	}

	private fun initUI(document: PendingChangesDocument) {
		setSupportActionBar(binding.toolbar)
		supportActionBar?.apply {
			setDisplayHomeAsUpEnabled(true)
			setDisplayShowHomeEnabled(true)
			setDisplayShowTitleEnabled(false)
		}
		binding.toolbarTitle.text = document.notes
		binding.errorView.setRetryListener {
			viewModel.fetchDocument(document = document, entityId = parentId)
		}
	}

	/**
	 * Passing false means the content is ready: the image is shown and the progress bar hidden.
	 * The error view is hidden in both branches and is only made visible by showError.
	 */
	private fun setLoading(inProgress: Boolean) {
		if (inProgress) {
			binding.progressBar.visibility = VISIBLE
			binding.pdfImg.visibility = GONE
			binding.errorView.visibility = GONE
		} else {
			binding.progressBar.visibility = GONE
			binding.pdfImg.visibility = VISIBLE
			binding.errorView.visibility = GONE
		}
	}

	private fun showDocument(bitmap: Bitmap) {
		setLoading(false)
		binding.pdfImg.setImageBitmap(bitmap)
	}

	/**
	 * Hides both the progress bar and the image and passes the throwable to the error view, whose
	 * retry re-runs the fetch set up in initUI.
	 */
	private fun showError(error: Throwable) {
		binding.progressBar.visibility = GONE
		binding.pdfImg.visibility = GONE
		binding.errorView.visibility = VISIBLE
		binding.errorView.setError(error)
	}

}
