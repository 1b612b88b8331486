/*
 * Shows one employee tax form and lets the user fill it in, agree to it and submit it, as well as
 * delete or inactivate the tax record and cancel pending changes. The caller builds the intent
 * with newIntent, and onCreate reads the extras, sets up the adapter and observes the view model's
 * state streams before it asks for the form items by guid. Edits reported by the adapter go to
 * invalidateForm, which can emit FormUpdated, and the list is then patched with DiffUtil. Saving
 * starts ConfirmTaxActivity with the token it gets back, and only an OK result from that screen
 * finishes this one with the updated flag and the tax guid.
 */
package com.telvebex.mobile.ui.personal_info.taxes.forms

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.transition.Slide
import android.transition.TransitionManager
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.api.parseIntoError
import com.telvebex.mobile.closeKeyboard
import com.telvebex.mobile.databinding.ActivityTaxFormBinding
import com.telvebex.mobile.loseCurrentFocus
import com.telvebex.mobile.model.EmployeeDataItem
import com.telvebex.mobile.model.PendingChanges
import com.telvebex.mobile.model.tax.Tax
import com.telvebex.mobile.model.tax.TaxFormItem
import com.telvebex.mobile.model.tax.TaxFormResponse
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.ui.personal_info.taxes.forms.TaxFormsViewModel.DeletionState
import com.telvebex.mobile.ui.personal_info.taxes.forms.TaxFormsViewModel.PendingChangesState
import com.telvebex.mobile.ui.personal_info.taxes.forms.TaxFormsViewModel.SavingState
import com.telvebex.mobile.ui.personal_info.taxes.forms.TaxFormsViewModel.TaxFormState
import com.telvebex.mobile.ui.personal_info.taxes.forms.confirm.ConfirmTaxActivity
import javax.inject.Inject

/**
 * Receives item edits from TaxFormAdapter through its Listener callbacks and handles the save
 * button through View.OnClickListener.
 */
class TaxFormActivity : BaseActivity(), TaxFormAdapter.Listener, View.OnClickListener {

    companion object {
        /**
         * Keys for the extras that newIntent writes and the private getters read back.
         */
        private const val ARG_DATA = "argData"
        private const val ARG_PENDING_CHANGES = "pending_changes"
        private const val ARG_READ_ONLY_FIELDS = "read_only_fields"
        private const val ARG_HIDDEN_FIELDS = "hidden_fields"

        /**
         * Result extra keys that the calling screen reads from the result intent.
         */
        const val ARG_IS_UPDATED = "updated"
        const val ARG_IS_DELETED = "deleted"
        const val ARG_SIGNED_TAX_GUID = "signed_tax_guid"

        /**
         * Request code for ConfirmTaxActivity, matched again in onActivityResult.
         */
        const val RC_TAX_DETAILS = 3711

        /**
         * Both lists are wrapped in ArrayList so that getStringArrayListExtra can read them back
         * as lists; a null pendingChanges leaves the pending-approvals banner hidden.
         */
        fun newIntent(context: Context, data: EmployeeDataItem<Tax>, readOnlyFields: List<String>,
                      hiddenFields: List<String>, pendingChanges: PendingChanges? = null): Intent {
            val intent = Intent(context, TaxFormActivity::class.java)
            intent.putExtra(ARG_DATA, data)
            intent.putExtra(ARG_READ_ONLY_FIELDS, ArrayList(readOnlyFields))
            intent.putExtra(ARG_HIDDEN_FIELDS, ArrayList(hiddenFields))
            intent.putExtra(ARG_PENDING_CHANGES, pendingChanges)
            return intent
        }

        /**
         * The cast is to a non-null type, so an intent without this extra fails here rather than
         * later.
         */
        private fun getDataArg(intent: Intent) = intent.getParcelableExtra(ARG_DATA) as EmployeeDataItem<Tax>
        private fun getPendingChanges(intent: Intent) = intent.getParcelableExtra<PendingChanges>(ARG_PENDING_CHANGES)
        private fun getReadOnlyFields(intent: Intent) = intent.getStringArrayListExtra(ARG_READ_ONLY_FIELDS)
        private fun getHiddenFields(intent: Intent) = intent.getStringArrayListExtra(ARG_HIDDEN_FIELDS)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Resolved lazily so the first access comes after inject has set viewModelFactory in onCreate.
     */
    private val viewModel: TaxFormsViewModel by lazy { ViewModelProviders.of(this, viewModelFactory).get(TaxFormsViewModel::class.java) }

    private val analyticsViewModel: AnalyticsViewModel by viewModels { viewModelFactory }

    private lateinit var binding: ActivityTaxFormBinding
    private lateinit var adapter: TaxFormAdapter
    /**
     * Not fixed for the life of the screen: once pending changes are cancelled, it is replaced by
     * a copy with canUpdate set to true.
     */
    private lateinit var argData: EmployeeDataItem<Tax>
    private lateinit var readOnlyFields: List<String>
    private lateinit var hiddenFields: List<String>

    /**
     * Holds the progress dialog opened most recently by showDialog, so that hideDialog can dismiss
     * it.
     */
    private var materialDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before any view model is touched, because both view models are built from the
        // injected factory.
        App.appComponent.inject(this)

        analyticsViewModel.run {
            trackScreen("Tax Form", "TaxFormActivity")
        }

        binding = ActivityTaxFormBinding.inflate(layoutInflater)
        setContentView(binding.root)

        argData = getDataArg(intent)
        // The !! assumes the intent came from newIntent, which always puts both lists.
        readOnlyFields = getReadOnlyFields(intent)!!
        hiddenFields = getHiddenFields(intent)!!
        adapter = TaxFormAdapter(this, readOnlyFields, hiddenFields)

        // Content and EmptyContent are handled the same way, while FormUpdated only patches the
        // list and leaves the dialog and the error view as they are.
        viewModel.taxFormState.observe(this, Observer {
            when (it) {
                is TaxFormState.Loading -> {
                    hideError()
                    showDialog(getString(R.string.loading))
                }
                is TaxFormState.Content -> {
                    hideError()
                    hideDialog()
                    populate(it.data)
                }
                is TaxFormState.FormUpdated -> {
                    updateList(it.newFormItems)
                }
                is TaxFormState.EmptyContent -> {
                    hideError()
                    hideDialog()
                    populate(it.data)
                }
                is TaxFormState.Error -> {
                    hideDialog()
                    showError(it.throwable)
                }
            }
        })
        viewModel.savingState.observe(this, Observer {
            when (it) {
                is SavingState.Loading -> {
                    hideError()
                    showDialog(getString(R.string.saving))
                }
                is SavingState.Success -> {
                    hideError()
                    hideDialog()
                    // The token returned by the save is passed on to the confirmation screen,
                    // whose result reaches onActivityResult.
                    val intent = ConfirmTaxActivity.newIntent(this, argData.data, it.token)
                    startActivityForResult(intent, RC_TAX_DETAILS)
                }
                is SavingState.Error -> {
                    hideDialog()
                    showErrorDialog(it.throwable)
                }
            }
        })
        viewModel.deletionState.observe(this, Observer {
            when (it) {
                is DeletionState.Loading -> {
                    hideError()
                    showDialog(getString(if (it.isDeleting) R.string.deleting_tax else R.string.inactivating_tax))
                }
                is DeletionState.Success -> {
                    val intent = Intent()
                    // The deleted flag is sent as a String and not a Boolean, so the caller has to
                    // read it with getStringExtra.
                    intent.putExtra(ARG_IS_DELETED, it.deleted.toString())
                    setResult(Activity.RESULT_OK, intent)
                    hideDialog()
                    finish()
                }
                is DeletionState.Error -> {
                    hideDialog()
                    showError(it.throwable)
                }
            }
        })
        viewModel.pendingChangesState.observe(this, Observer {
            when (it) {
                PendingChangesState.Cancelling -> {
                    showDialog(getString(R.string.cancelling_request))
                }
                PendingChangesState.Success -> {
                    hideDialog()
                    // Removing the extra makes getPendingChanges return null afterwards, so the
                    // banner's cancel action turns into a no-op.
                    intent.removeExtra(ARG_PENDING_CHANGES)
                    TransitionManager.beginDelayedTransition(binding.rootLayout, Slide().apply {
                        addTarget(binding.layoutPendingApprovals)
                    })
                    binding.layoutPendingApprovals.visibility = View.GONE
                    setResult(Activity.RESULT_OK)
                    // checkCanUpdate's enabled branch only shows the checkbox and does not
                    // re-enable items, so the form is fetched again and populate replaces the
                    // items.
                    argData = argData.copy(canUpdate = true)
                    checkCanUpdate()
                    argData.data.guid?.let { guid -> viewModel.fetchTaxItems(guid = guid) }
                }
                is PendingChangesState.Failure -> {
                    hideDialog()
                    showErrorDialog(it.e)
                }
            }
        })

        // The pair holds the child position to scroll to and the delay in milliseconds.
        viewModel.scrollState.observe(this, Observer {
            it?.let { pair ->
                pair.apply {
                    scrollToPosition(first, second)
                }
            }
        })

        viewModel.validationMessage.observe(this, Observer {
            it?.let {
                showValidationMessage(it)
            }
        })

        initUI()

        // Nothing is loaded when the tax has no guid, and the list then stays empty.
        argData.data.guid?.let { viewModel.fetchTaxItems(guid = it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than OK leaves the user on the form.
        if (requestCode == RC_TAX_DETAILS) {
            if (resultCode == Activity.RESULT_OK) {
                val intent = Intent()
                intent.putExtra(ARG_IS_UPDATED, true)
                intent.putExtra(ARG_SIGNED_TAX_GUID, argData.data.guid)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    private fun initUI() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        binding.taxFormRecycler.apply {
            layoutManager = LinearLayoutManager(this@TaxFormActivity)
            adapter = this@TaxFormActivity.adapter
            // The recycler sits inside nestedScrollView, and scrollToPosition scrolls that outer
            // view, not the recycler.
            isNestedScrollingEnabled = false
        }

        binding.btnSaveTaxes.setOnClickListener(this)
        binding.errorView.setRetryListener {
            analyticsViewModel.trackClick("Retry")
            argData.data.guid?.let { viewModel.fetchTaxItems(guid = it) }
        }
        binding.toolbarTitle.text = argData.data.description
        binding.txtTaxTitle.text = argData.data.description
        // The banner is visible only when pending changes were passed in the intent.
        binding.layoutPendingApprovals.visibility = if (getPendingChanges(intent) != null) View.VISIBLE else View.GONE

        // Starting unchecked keeps the save button hidden until the user agrees.
        binding.checkBoxIAgree.isChecked = false
        binding.checkBoxIAgree.setOnCheckedChangeListener { _, isChecked ->
            analyticsViewModel.trackClick("checkBoxIAgree")
            updateSaveButtonVisibility()
        }

        binding.textCancel.setOnClickListener{
            analyticsViewModel.trackClick("textCancel")
            // Does nothing once the extra has been removed after a successful cancel.
            getPendingChanges(intent)?.let { changes -> viewModel.cancelPendingChanges(pendingChanges = changes) }
        }
    }

    private fun populate(data: TaxFormResponse) {
        binding.txtTaxTitle.text = data.formLabel
        val formItems = data.formItems
        adapter.apply {
            items = formItems
            notifyDataSetChanged()
        }
        // Called with no single edited item and the whole list, after the adapter has received the
        // fresh items.
        viewModel.invalidateForm(null, adapter.items)

        binding.errorView.visibility = View.GONE

        checkCanUpdate()
        updateSaveButtonVisibility()
    }

    private fun updateList(newFormItems: List<TaxFormItem>) {
        val oldFormItems = adapter.items
        val diffResult = DiffUtil.calculateDiff(TaxFormDiffCallback(newFormItems, oldFormItems))

        // The items are swapped before the diff is dispatched so that rebinding reads the new
        // list.
        adapter.items = newFormItems
        try {
            // If dispatching throws, the same diff result is handed to the retry path below.
            diffResult.dispatchUpdatesTo(adapter)
        } catch (e: Exception) {
            dispatchUpdatsToAdapterWithRetry(diffResult)
        }
    }

    // Keeps retrying every 300 ms until the updates are dispatched without an exception.
    private fun dispatchUpdatsToAdapterWithRetry(diffResult: DiffUtil.DiffResult) {
        Handler().postDelayed({
            try {
                diffResult.dispatchUpdatesTo(adapter)
            } catch (e: Exception) {
                dispatchUpdatsToAdapterWithRetry(diffResult)
            }
        }, 300)
    }

    /**
     * When updates are not allowed, each item is disabled and rebound, and hiding the checkbox
     * means the save button can never be shown.
     */
    private fun checkCanUpdate() {
        if (!argData.canUpdate) {
            binding.checkBoxIAgree.visibility = View.GONE
            for (i in 0 until adapter.itemCount) {
                adapter.items[i].enabled = false
                adapter.notifyItemChanged(i)
            }
        } else {
            binding.checkBoxIAgree.visibility = View.VISIBLE
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_detaisl_taxes, menu)
        // The delete item shows only when canDelete is set. Its title reads "inactivate" only when
        // canInactivate is exactly true, so null falls back to delete.
        menu?.findItem(R.id.action_delete)?.isVisible = argData.canDelete
        menu?.findItem(R.id.action_delete)?.title = getString(if (argData.data.canInactivate == true) R.string.inactivate else R.string.delete)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_delete) {
            showDeleteConfirmationDialog()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showDeleteConfirmationDialog() {
        analyticsViewModel.trackClick("Delete dialog")
        val message = if (argData.data.canInactivate == true) {
            R.string.inactivate_confirmation_message
        } else {
            R.string.delete_confirmation_message
        }
        val dialog = AlertDialog.Builder(this)
            .setIcon(R.drawable.ic_warning)
            .setTitle(R.string.delete_confirmation)
            .setMessage(message)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.ok, { dialog, which ->
                analyticsViewModel.trackClick("confirm delete")
                // The delete runs only for the positive button, and its progress and outcome
                // arrive through deletionState.
                if (which == DialogInterface.BUTTON_POSITIVE) argData.data?.let { viewModel.delete(tax = it) } }).create()
        dialog.show()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnSaveTaxes -> {
                analyticsViewModel.trackClick("btnSaveTaxes")
                loseCurrentFocus()
                closeKeyboard()
                // Focus is cleared first so that a field still being edited reports its value
                // through onEdited; the outcome comes back through savingState or
                // validationMessage.
                viewModel.validateAndSave(argData.data, adapter.items, resources)
            }
        }
    }

    private fun showDialog(message: String) {
        materialDialog = showMaterialProgressDialog(content = message, title = getString(R.string.pleaseWait))
    }

    private fun hideDialog() {
        materialDialog?.dismiss()
    }

    private fun showErrorDialog(t: Throwable) {
        val dialog = AlertDialog.Builder(this)
            .setTitle(R.string.error)
            .setMessage(t.parseIntoError()?.message ?: getString(R.string.error_occurred))
            .setPositiveButton(R.string.ok, null).create()
        dialog.show()
    }

    private fun showError(error: Throwable) {
        binding.errorView.setError(error)
        binding.errorView.visibility = View.VISIBLE
        // Also dismisses the progress dialog, so callers get the same result whether or not they
        // hid it themselves.
        hideDialog()
    }

    private fun hideError() {
        binding.errorView.visibility = View.GONE
    }

    override fun onEdited(pos: Int, item: TaxFormItem) {
        viewModel.invalidateForm(item = item, items = adapter.items)
        updateSaveButtonVisibility()
    }

    override fun onSelected(pos: Int, item: TaxFormItem, key: String?, value: String?) {
        // Stores the selected key, not its display value, and reselecting the current key does
        // nothing.
        if (item.value != key) {
            item.value = key
            loseCurrentFocus()
            viewModel.invalidateForm(item = item, items = adapter.items)
            updateSaveButtonVisibility()
            analyticsViewModel.trackClick("onSelected ${item.label}")
        }
    }

    override fun onCheckChanged(pos: Int, item: TaxFormItem, checked: Boolean) {
        // The checkbox state is stored as the string "true" or "false" in the item's value.
        item.value = checked.toString()
        loseCurrentFocus()
        viewModel.invalidateForm(item = item, items = adapter.items)
        updateSaveButtonVisibility()
    }

    private fun updateSaveButtonVisibility() {
        TransitionManager.beginDelayedTransition(binding.content, Slide().apply {
            addTarget(binding.btnSaveTaxes.id)
        })
        // Visibility depends only on the agreement checkbox, not on whether the form is valid.
        binding.btnSaveTaxes.visibility = if (binding.checkBoxIAgree.isChecked) View.VISIBLE else View.GONE
    }

    private fun showValidationMessage(message: String) {
        val dialog = AlertDialog.Builder(this)
            .setTitle(R.string.error)
            .setMessage(message)
            .setPositiveButton(R.string.ok, null).create()
        dialog.show()
    }

    private fun scrollToPosition(pos: Int, delay: Long) {
        // Adds the recycler's offset to the child's offset, for example 400 plus 250 gives a
        // scroll target of 650.
        val scrollTo = binding.taxFormRecycler.y + binding.taxFormRecycler.getChildAt(pos).y
        binding.nestedScrollView.postDelayed({
            // fling(0) stops any fling in progress before the smooth scroll begins.
            binding.nestedScrollView.fling(0)
            binding.nestedScrollView.smoothScrollTo(0, scrollTo.toInt())
        }, delay)
    }
}
