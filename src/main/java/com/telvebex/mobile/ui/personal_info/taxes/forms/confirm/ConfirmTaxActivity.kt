/*
 * Shows a tax form as an image and lets the user confirm it, returning RESULT_OK to the caller
 * once confirmation succeeds. Callers launch it with the intent from newIntent, which carries the
 * tax and token. onCreate reads those extras, wires the UI, observes the view model's state and
 * then starts the PDF fetch. Each State maps to one view change: loading hides the content, Pdf
 * reveals the image and button, and Error swaps in the error view. The confirm button and the
 * error view's retry both call back into the view model with the same tax and token.
 */
package com.telvebex.mobile.ui.personal_info.taxes.forms.confirm

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.ActivityConfirmTaxBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.model.tax.Tax
import com.telvebex.mobile.ui.base.BaseActivity
import javax.inject.Inject

class ConfirmTaxActivity : BaseActivity(), View.OnClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelModule.ViewModelFactory

    /**
     * Lazy, so the factory is read only on first access; touching viewModel before the inject call
     * in onCreate would throw on the uninitialised lateinit factory.
     */
    val viewModel: ConfirmTaxViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(ConfirmTaxViewModel::class.java)
    }

    private lateinit var binding: ActivityConfirmTaxBinding
    private var materialDialog: ProgressDialog? = null

    companion object {
        private const val ARG_TAX: String = "tax"
        private const val ARG_TOKEN: String = "token"
        const val RC_TAX_CONFIRMATION: Int = 3711

        fun newIntent(context: Context, tax: Tax, token: String): Intent {
            return Intent(context, ConfirmTaxActivity::class.java).apply {
                putExtra(ARG_TAX, tax)
                putExtra(ARG_TOKEN, token)
            }
        }
    }

    private lateinit var tax: Tax
    private lateinit var token: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything reads viewModel, since the lazy getter needs the injected
        // factory.
        App.appComponent.inject(this)

        binding = ActivityConfirmTaxBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The !! throws when the activity is started without these extras, so it should be
        // launched only through newIntent.
        tax = intent.getParcelableExtra(ARG_TAX)!!
        token = intent.getStringExtra(ARG_TOKEN)!!

        initUI()

        // Registered after initUI so every state handler finds the bindings ready; LiveData also
        // redelivers the last state to a new observer.
        viewModel.state.observe(this, Observer { state ->
            when (state) {
                is ConfirmTaxViewModel.State.LoadingPdf -> setLoading(true)
                is ConfirmTaxViewModel.State.LoadingConfirmation -> showDialog(getString(R.string.confirmation))
                is ConfirmTaxViewModel.State.Pdf -> showPdf(state.bitmap)
                is ConfirmTaxViewModel.State.Confirmed -> {
                    // The dialog is dismissed before finishing so it isn't left attached to a
                    // closing window.
                    hideDialog()
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                is ConfirmTaxViewModel.State.Error -> showError(state.error)
            }
        })

        // Runs on every onCreate, so a recreated activity fetches the PDF again.
        viewModel.fetchPdf(tax = tax, token = token)
    }

    private fun initUI() {
        binding.btnConfirmTax.setOnClickListener(this)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        binding.errorView.setRetryListener {
            viewModel.fetchPdf(tax = tax, token = token)
        }

        binding.toolbarTitle.text = tax.description
    }

    private fun showDialog(message: String) {
        materialDialog = showMaterialProgressDialog(message, getString(R.string.pleaseWait))
    }

    /**
     * Does nothing when no dialog has been shown yet.
     */
    private fun hideDialog() {
        materialDialog?.dismiss()
    }

    override fun onDestroy() {
        hideDialog()
        super.onDestroy()
    }

    /**
     * The error view is hidden in both branches, so a retry or a loaded PDF clears an earlier
     * error.
     */
    private fun setLoading(inProgress: Boolean) {
        if (inProgress) {
            binding.progressBar.visibility = View.VISIBLE
            binding.pdfImg.visibility = View.GONE
            binding.btnConfirmTax.visibility = View.GONE
            binding.errorView.visibility = View.GONE
        } else {
            binding.progressBar.visibility = View.GONE
            binding.pdfImg.visibility = View.VISIBLE
            binding.btnConfirmTax.visibility = View.VISIBLE
            binding.errorView.visibility = View.GONE
        }
    }

    private fun showPdf(pdf: Bitmap) {
        setLoading(false)
        binding.pdfImg.setImageBitmap(pdf)
    }

    /**
     * Also closes the progress dialog, because the error may come from a confirmation request that
     * opened it.
     */
    private fun showError(error: Throwable) {
        hideDialog()
        binding.progressBar.visibility = View.GONE
        binding.pdfImg.visibility = View.GONE
        binding.btnConfirmTax.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
        binding.errorView.setError(error)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.btnConfirmTax) {
            viewModel.confirm(tax, token)
        }
    }
}
