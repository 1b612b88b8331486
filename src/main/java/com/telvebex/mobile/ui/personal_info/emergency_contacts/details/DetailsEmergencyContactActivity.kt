/*
 * Shows one emergency contact in an editable form, saves edits, deletes the contact from the
 * options menu, and opens its pending approvals. The contact, its pending changes and its hidden
 * field names come in as intent extras and fill the form first. The view model's state LiveData
 * then drives everything else: progress dialogs, refreshed data and field visibility after a load
 * or update, and finishing after a delete. RESULT_OK is set whenever data may have changed, so the
 * launching screen knows to reload.
 */
package com.telvebex.mobile.ui.personal_info.emergency_contacts.details

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.Spinner
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.ActivityDetailsEmergencyContactBinding
import com.telvebex.mobile.model.EmergencyContact
import com.telvebex.mobile.model.EmployeeDataItem
import com.telvebex.mobile.model.PendingChanges
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.ui.base.FieldsInitializer
import com.telvebex.mobile.ui.personal_info.SpinnerAdapter
import com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes.PendingApprovalsActivity
import com.telvebex.mobile.ui.personal_info.emergency_contacts.details.DetailsEmergencyContactViewModel.ErrorStates
import com.telvebex.mobile.ui.personal_info.emergency_contacts.details.DetailsEmergencyContactViewModel.State
import com.telvebex.mobile.util.USDomesticPhoneFormatter
import javax.inject.Inject

class DetailsEmergencyContactActivity : BaseActivity() {

    companion object {
        /**
         * Holds the same string as ARG_PENDING_CHANGES, so a caller reading this key gets the
         * boolean that the Deleted branch puts in the result.
         */
        const val ARG_IS_DELETED = "arg_pending_changes"
        private const val ARG_PENDING_CHANGES = "arg_pending_changes"
        private const val ARG_EMERGENCY_CONTACT = "arg_contact"
        private const val ARG_HIDDEN_FIELDS = "arg_hidden_fields"
        const val RC_DETAILS_EMERGENCY_CONTACT = 949

        /**
         * Lists are copied into ArrayLists because Intent extras need concrete ArrayList types.
         * onCreate reads all three extras with !!, so this activity must be started through this
         * method.
         */
        fun getIntent(
            context: Context,
            employeeDataItem: EmployeeDataItem<EmergencyContact>,
            pendingChanges: List<PendingChanges>,
            hiddenFields: List<String>
        ) = Intent(context, DetailsEmergencyContactActivity::class.java)
            .putExtra(ARG_EMERGENCY_CONTACT, employeeDataItem)
            .putExtra(ARG_PENDING_CHANGES, ArrayList(pendingChanges))
            .putExtra(ARG_HIDDEN_FIELDS, ArrayList(hiddenFields))
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: DetailsEmergencyContactViewModel by viewModels { viewModelFactory }
    private val analyticsViewModel: AnalyticsViewModel by viewModels { viewModelFactory }

    private lateinit var binding: ActivityDetailsEmergencyContactBinding
    private lateinit var employeeDataItem: EmployeeDataItem<EmergencyContact>
    private var materialDialog: ProgressDialog? = null
    private lateinit var pendingChanges: List<PendingChanges>
    private lateinit var hiddenFields: List<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDetailsEmergencyContactBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Injection must run before the first access of either viewModels delegate, because both
        // delegates read the lateinit factory.
        App.appComponent.inject(this)

        intent.apply {
            employeeDataItem = getParcelableExtra(ARG_EMERGENCY_CONTACT)!!
            pendingChanges = getParcelableArrayListExtra(ARG_PENDING_CHANGES)!!
            hiddenFields = getStringArrayListExtra(ARG_HIDDEN_FIELDS)!!
        }

        // initUI attaches the phone formatters before initFields sets the text, so the loaded
        // numbers also pass through the watchers.
        initUI()
        initFields(employeeDataItem, hiddenFields)
        binding.headerAddress.textHeader.setText(R.string.address)
        initListeners()

        viewModel.state.observe(this, stateContactObserver)

        // Asks for a fresh load. The Updated state it produces fills the state spinner, which is
        // only populated from that branch.
        viewModel.getEmergencyContact(emergencyContact = employeeDataItem.data)
    }

    /**
     * Checks cell, home and work phones in that order and stops at the first failure. Only one
     * field gets the error and focus. Blank numbers count as optional. Example: cell blank and
     * home flagged by isNoValid leads to an error on home, and work is never checked.
     */
    private fun validatePhoneFields(): Boolean {
        val cellPhone = binding.editCellPhone.text.toString()
        if (cellPhone.isNotBlank() && USDomesticPhoneFormatter.isNoValid(cellPhone)) {
            binding.editCellPhone.error = getString(R.string.invalid_phone_number)
            binding.editCellPhone.requestFocus()
            return false
        }

        val homePhone = binding.editHomePhone.text.toString()
        if (homePhone.isNotBlank() && USDomesticPhoneFormatter.isNoValid(homePhone)) {
            binding.editHomePhone.error = getString(R.string.invalid_phone_number)
            binding.editHomePhone.requestFocus()
            return false
        }

        val workPhone = binding.editWorkPhone.text.toString()
        if (workPhone.isNotBlank() && USDomesticPhoneFormatter.isNoValid(workPhone)) {
            binding.editWorkPhone.error = getString(R.string.invalid_phone_number)
            binding.editWorkPhone.requestFocus()
            return false
        }

        return true
    }

    private fun initListeners() {
        // Nothing is sent when validation fails, so the field error is the only feedback the user
        // gets.
        binding.buttonSave.setOnClickListener {
            analyticsViewModel.trackClick("DetailsEmergencyContactActivity#buttonSave#78")
            if (validatePhoneFields()) {
                viewModel.updateEmergencyContact(emergencyContact = getEditedEmergencyContact())
            }
        }

        binding.cardViewDetails.setOnClickListener {
            // Takes the first pending change for this contact. listOfNotNull passes an empty list
            // when there is none.
            val item = pendingChanges.find { it.entityId == employeeDataItem.data.guid }
            startActivityForResult(
                PendingApprovalsActivity.getIntent(
                    this,
                    getString(R.string.emergency_contacts),
                    getString(R.string.emergency_contact),
                    listOfNotNull(item),
                    false
                ),
                PendingApprovalsActivity.RC_PENDING_APPROVALS
            )
        }
    }

    private fun getEditedEmergencyContact(): EmergencyContact {

        // The value is null when the spinner has no items yet or the selection is not a
        // SpinnerItem.
        val stateKey = (binding.spinnerState.selectedItem as? SpinnerAdapter.SpinnerItem)?.key
        // Falls back to an empty string when the contact has no guid.
        val emergencyContactId = employeeDataItem.data.guid ?: ""
        val name = binding.editName.text.toString()
        val address1 = binding.editAddress1.text.toString()
        val address2 = binding.editAddress2.text.toString()
        val relationship = binding.editRelationship.text.toString()
        val homePhone = binding.editHomePhone.text.toString()
        val city = binding.editCity.text.toString()
        val workPhone = binding.editWorkPhone.text.toString()
        val cellPhone = binding.editCellPhone.text.toString()
        val zip = binding.editZip.text.toString()
        val country = binding.editCountry.text.toString()

        return EmergencyContact(
            emergencyContactId,
            name,
            address1,
            address2,
            relationship,
            homePhone,
            city,
            workPhone,
            stateKey,
            cellPhone,
            zip,
            country
        )
    }

    /**
     * Called both from onCreate with the intent data and after each Updated state with fresh data,
     * so it must overwrite every field it touches.
     */
    private fun initFields(
            dataItem: EmployeeDataItem<EmergencyContact>?,
            hiddenFields: List<String>
    ) {
        dataItem?.let {
            binding.editName.setText(it.data.name)
            binding.editRelationship.setText(it.data.relationship)
            binding.editCellPhone.setText(it.data.cellPhone)
            binding.editHomePhone.setText(it.data.homePhone)
            binding.editWorkPhone.setText(it.data.workPhone)
            binding.editAddress1.setText(it.data.address1)
            binding.editAddress2.setText(it.data.address2)
            binding.editCity.setText(it.data.city)
            binding.editZip.setText(it.data.zip)
            binding.editCountry.setText(it.data.country)

            // Passes the hidden field names and layout containers, so field hiding and the
            // pending-approvals section are handled there.
            FieldsInitializer.initFieldsWithPendingChanges(
                it,
                hiddenFields,
                binding.layoutFields,
                binding.content,
                binding.layoutPendingApprovals
            )

            setVisibilityButtonSave(it)
            // Hides the whole address header if either address line is hidden. Example:
            // ["Address2"] gives GONE.
            binding.headerAddress.root.visibility = if (hiddenFields.any {
                    it == "Address1" || it == "Address2"
                }) View.GONE else View.VISIBLE
        }
    }

    private fun setVisibilityButtonSave(employeeDataItem: EmployeeDataItem<EmergencyContact>) {
        binding.buttonSave.visibility = if (employeeDataItem.canUpdate) View.VISIBLE else View.GONE
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The delete item exists only when canDelete is true. The Updated branch calls
        // invalidateOptionsMenu, so this check runs again against the refreshed item.
        if (employeeDataItem.canDelete) {
            val inflater = menuInflater
            inflater.inflate(R.menu.menu_details_emergency_contact, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_delete -> {
                // Delete starts at once, with no confirmation. The method still returns the
                // superclass result.
                viewModel.deleteEmergencyContact(emergencyContact = employeeDataItem.data)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from pending approvals counts. The caller is told data changed,
        // and the contact is reloaded.
        if (resultCode == Activity.RESULT_OK && requestCode == PendingApprovalsActivity.RC_PENDING_APPROVALS) {
            setResult(Activity.RESULT_OK)
            viewModel.getEmergencyContact(emergencyContact = employeeDataItem.data)
        }
    }

    private fun initUI() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        binding.editCellPhone.addTextChangedListener(USDomesticPhoneFormatter())
        binding.editHomePhone.addTextChangedListener(USDomesticPhoneFormatter())
        binding.editWorkPhone.addTextChangedListener(USDomesticPhoneFormatter())
    }

    /**
     * The adapter adds a "not selected" entry. The position of the contact's current key is then
     * looked up and selected, so which entry shows depends on how SpinnerAdapter matches items.
     */
    private fun initSpinner(spinner: Spinner, type: String?, dataList: Map<String, String>) {
        val spinnerAdapter = SpinnerAdapter(
            context = this,
            layoutId = android.R.layout.simple_spinner_dropdown_item,
            data = dataList,
            addNotSelectedItem = true,
            concatKeyAndValue = false
        )

        spinner.adapter = spinnerAdapter

        (spinner.adapter as SpinnerAdapter).getPosition(
            SpinnerAdapter.SpinnerItem(
                type,
                dataList[type]
            )
        ).let {
            spinner.setSelection(it)
        }
    }

    private val stateContactObserver = Observer<State> { state ->
        when (state) {
            is State.Updated -> {
                hideLoading()
                setResult(Activity.RESULT_OK)
                this.pendingChanges = state.pendingChanges
                this.employeeDataItem = state.item
                initFields(state.item, state.hiddenFields)
                invalidateOptionsMenu()
                initSpinner(binding.spinnerState, this@DetailsEmergencyContactActivity.employeeDataItem.data.state, state.states)
                // Scrolls back to the top so the user sees the refreshed form from its start.
                binding.content.scrollTo(0, 0)
            }
            is State.LoadingUpdate -> showLoading(getString(R.string.updating_contact))
            is State.LoadingDelete -> showLoading(getString(R.string.deleting_contact))
            is State.Deleted -> {
                hideLoading()
                // The boolean extra tells the caller the contact was deleted before this screen
                // closes.
                setResult(Activity.RESULT_OK, Intent().putExtra(ARG_PENDING_CHANGES, true))
                finish()
            }
            is State.Error -> {
                hideLoading()
                when (state.throwable) {
                    is ErrorStates -> showActionSnackBarError()
                    else -> handleThrowable(state.throwable, getString(R.string.error))
                }
            }
        }
    }

    private fun showLoading(message: String) {
        // Keeps the dialog so hideLoading can dismiss it when a later state arrives.
        materialDialog = showMaterialProgressDialog(message, getString(R.string.pleaseWait))
    }

    private fun hideLoading() {
        // Does nothing when no dialog was ever shown.
        materialDialog?.dismiss()
    }

    private fun showActionSnackBarError() {
        // Stays visible until the user reloads, because the state list is required to fill the
        // spinner.
        Snackbar.make(
            binding.rootLayout,
            R.string.could_not_load_states,
            Snackbar.LENGTH_INDEFINITE
        ).apply {
            val reloadText = getString(R.string.reload).uppercase()
            setAction(reloadText) {
                dismiss()
                // Retries the same full load that onCreate starts.
                viewModel.getEmergencyContact(emergencyContact = employeeDataItem.data)
            }
        }.show()
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Runs on every touch before normal dispatch, so focus handling happens even when a child
        // view consumes the event.
        loseFocusIfNotEditText(event)
        return super.dispatchTouchEvent(event)
    }
}
