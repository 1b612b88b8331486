/*
 * Shows one direct-deposit record as an editable form and sends the user's edits or a delete
 * request to DetailsDirectDepositViewModel. The record, the pending changes and the hidden field
 * names arrive as intent extras. initViews fills the form from the record and marks fields by
 * their view tags. Text watchers, spinner listeners, the agree checkbox and the deposit-type
 * adapter all call updateStateSaveButton, which rebuilds a DirectDeposit from the form and
 * compares it with the loaded data. The view model answers through LiveData observers that refresh
 * the form, close the screen or show errors, and a result is set so the caller knows the data
 * changed.
 */
package com.telvebex.mobile.ui.personal_info.direct_deposit.details

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.TextWatcher
import android.transition.Slide
import android.transition.TransitionManager
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.Snackbar
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.applyFormat
import com.telvebex.mobile.databinding.ActivityDetailsDirectDepositBinding
import com.telvebex.mobile.isTodayOrBefore
import com.telvebex.mobile.model.DirectDeposit
import com.telvebex.mobile.model.EmployeeDataItem
import com.telvebex.mobile.model.PendingChanges
import com.telvebex.mobile.snackBar
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.ui.personal_info.SpinnerAdapter
import com.telvebex.mobile.ui.personal_info.direct_deposit.details.DetailsDirectDepositViewModel.ErrorAmountCodes
import com.telvebex.mobile.ui.personal_info.direct_deposit.details.DetailsDirectDepositViewModel.State
import com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes.PendingApprovalsActivity
import com.telvebex.mobile.util.Constants
import com.telvebex.mobile.util.DialogUtil
import com.telvebex.mobile.util.MaximumNumberFilter
import com.telvebex.mobile.util.NetworkUtil
import com.telvebex.mobile.util.TwoDecimalFilter

import javax.inject.Inject

import kotlin.collections.listOfNotNull

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class DetailsDirectDepositActivity : BaseActivity(), TypeDepositAdapter.OnTypeChangeListener {

    /**
     * Factory for both view models; it is set by App.appComponent.inject in onCreate, so neither
     * view model may be touched before that call.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var binding: ActivityDetailsDirectDepositBinding
    /**
     * Pending change entries passed in by the caller; the Updated state replaces them, and the
     * details card searches them by the record's guid.
     */
    private lateinit var pendingChanges: List<PendingChanges>
    /**
     * Field names whose views and matching labels initViews hides; the list comes from the intent
     * and does not change.
     */
    private lateinit var hiddenFields: List<String>
    /**
     * The record shown and compared against the form; canUpdate and canDelete on it control the
     * save button and the delete menu.
     */
    private lateinit var employeeData: EmployeeDataItem<DirectDeposit>
    /**
     * Dialog shown only while a delete runs; hideLoading dismisses it if it exists.
     */
    private var materialDialog: ProgressDialog? = null

    /**
     * Created lazily so the first access comes after injection has set viewModelFactory.
     */
    private val viewModel: DetailsDirectDepositViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(DetailsDirectDepositViewModel::class.java)
    }
    private val analyticsViewModel: AnalyticsViewModel by viewModels { viewModelFactory }

    /**
     * One shared watcher attached to the editable text fields, so any typing re-checks whether the
     * save button should show.
     */
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) = Unit

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            updateStateSaveButton()
        }
    }

    companion object {
        private const val FORMAT_DATE_REMOTE = "yyyy-MM-dd"
        const val RC_DETAILS_DIRECT_DEPOSITS = 947
        private val FORMATTER_DATE_REMOTE = DateTimeFormat.forPattern(FORMAT_DATE_REMOTE)
        private const val ARG_DIRECT_DEPOSIT = "arg_direct_deposit"
        private const val ARG_PENDING_CHANGES = "arg_pending_changes"
        private const val ARG_HIDDEN_FIELDS = "arg_hidden_fields"
        /**
         * The Deleted state puts true under this same key when the activity finishes, so a caller
         * reading ARG_IS_DELETED from the result gets that flag.
         */
        const val ARG_IS_DELETED = ARG_PENDING_CHANGES

        /**
         * Copies both lists into ArrayList so they can be stored as a parcelable list and a string
         * list; onCreate reads all three extras with !!, so the activity has to be started with
         * this intent.
         */
        fun getIntent(
            context: Context,
            directDeposit: EmployeeDataItem<DirectDeposit>,
            pendingChanges: List<PendingChanges>,
            hiddenFields: List<String>
        ): Intent {
            return Intent(context, DetailsDirectDepositActivity::class.java)
                .putExtra(ARG_DIRECT_DEPOSIT, directDeposit)
                .putExtra(ARG_PENDING_CHANGES, ArrayList(pendingChanges))
                .putExtra(ARG_HIDDEN_FIELDS, ArrayList(hiddenFields))
        }
    }

    /**
     * Order matters here: the binding must exist before the views are used, injection must run
     * before initUI touches the view models, and the extras must be read before initViews uses
     * employeeData and hiddenFields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailsDirectDepositBinding.inflate(layoutInflater)
        setContentView(binding.root)
        App.appComponent.inject(this)
        employeeData = intent.getParcelableExtra(ARG_DIRECT_DEPOSIT)!!
        pendingChanges = intent.getParcelableArrayListExtra(ARG_PENDING_CHANGES)!!
        hiddenFields = intent.getStringArrayListExtra(ARG_HIDDEN_FIELDS)!!
        initToolbar()
        initUI()
    }

    /**
     * Wires the form, then subscribes to the view model and starts loading amount codes, whose
     * spinner is built only when they arrive.
     */
    fun initUI() {
        initNestedScrollView()
        initDepositTypesRecycler()
        initViews(employeeData)
        initGettingBankName()
        initDatePickerField(binding.editStartDate)
        initDatePickerField(binding.editEndDate)

        binding.checkBoxAgree.setOnCheckedChangeListener { _, _ ->
            updateStateSaveButton()
        }

        // validate stops at the first failed check, so the user sees one error at a time, and
        // nothing is sent unless every check passes.
        binding.buttonSave.setOnClickListener {
            analyticsViewModel.trackClick("DetailsDirectDepositActivity#buttonSave#88")
            if (validate())
                viewModel.updateDirectDeposit(directDeposit = getUpdatedDirectDeposit())
        }

        // Opens the approvals screen for this record only: listOfNotNull gives an empty list when
        // no pending change has an entityId equal to the record's guid.
        binding.cardViewDetails.setOnClickListener {
            analyticsViewModel.trackClick("DetailsDirectDepositActivity#cardViewDetails#94")
            val pendingInfoChange =
                pendingChanges.find { it.entityId == employeeData.data.guid }
            val intent = PendingApprovalsActivity.getIntent(
                this,
                getString(R.string.direct_deposit),
                getString(R.string.directDeposits),
                listOfNotNull(pendingInfoChange),
                false
            )
            // 945: request code of the pending approvals screen
            startActivityForResult(intent, PendingApprovalsActivity.RC_PENDING_APPROVALS)
        }

        viewModel.state.observe(this, stateObserver)

        // The amount code spinner is built once the codes load, and the record's current code is
        // selected in it; a null list is ignored.
        viewModel.amountCodes.observe(this, Observer { amountCodes ->
            amountCodes?.let {
                initSpinner(
                    binding.spinnerAmountCode,
                    employeeData.data.amountCode,
                    it
                )
            }
        })

        // Setting the bank name goes through the shared text watcher, so a looked-up name also
        // re-checks the save button.
        viewModel.bankName.observe(this, Observer {
            binding.editBankName.setText(it)
        })

        // Any error hides both loading indicators; a failed amount code load gets a snackbar with
        // a reload action, and other errors go to the base handler.
        viewModel.throwable.observe(this, Observer { throwable ->
            hideLoading()
            when (throwable) {
                is ErrorAmountCodes -> showActionSnackBarError()
                else -> handleThrowable(throwable, getString(R.string.error))
            }
        })

        val company = viewModel.getSelectedCompany()
        // The trimmed company name is put into the HTML authorization text; a null name is passed
        // to getString as null.
        val companyName = company.name?.trim()
        binding.textDirectDepositAuth.text =
            Html.fromHtml(getString(R.string.text_direct_deposit_auth, companyName))

        viewModel.getDirectDepositAmountCodes()

        // Amount input is limited by both filters, two decimal places and Constants.MAX_AMOUNT,
        // applied in that order.
        binding.editAmount.filters = arrayOf<InputFilter>(
            TwoDecimalFilter(), MaximumNumberFilter(
                Constants.MAX_AMOUNT
            )
        )
    }

    /**
     * Makes the scroll content focusable ahead of its children, so touching empty space takes
     * focus from the text field being edited.
     */
    private fun initNestedScrollView() {
        binding.content.apply {
            descendantFocusability =
                ViewGroup.FOCUS_BEFORE_DESCENDANTS
            isFocusable = true
            isFocusableInTouchMode = true

            // Returning false lets the touch go on to scrolling after focus is moved.
            setOnTouchListener { v, _ ->
                v.requestFocusFromTouch()
                return@setOnTouchListener false
            }
        }
    }

    /**
     * Nested scrolling is turned off because the list sits inside the scroll content; the activity
     * is passed as the type-change listener.
     */
    private fun initDepositTypesRecycler() {
        binding.recyclerTypes.apply {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            adapter = TypeDepositAdapter(context, this@DetailsDirectDepositActivity)
        }
    }

    /**
     * LoadingDelete shows a blocking dialog and LoadingUpdate only the inline progress bar;
     * hideLoading clears either one.
     */
    private val stateObserver: Observer<State> = Observer {
        when (it) {
            is State.LoadingDelete -> showLoading(getString(R.string.deleting_data))
            is State.LoadingUpdate -> binding.progressBar.visibility = View.VISIBLE
            is State.Updated -> {
                hideLoading()
                setResult(Activity.RESULT_OK)
                employeeData = it.item
                pendingChanges = it.pendingChanges
                initViews(it.item)
                invalidateOptionsMenu()
                binding.content.scrollTo(0, 0)
            }
            is State.Deleted -> {
                hideLoading()
                setResult(Activity.RESULT_OK, Intent().putExtra(ARG_PENDING_CHANGES, true))
                finish()
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The selected date is kept in the view's tag as epoch millis; the text is only for display,
     * and the save and validation code read the tag.
     */
    private fun initDatePickerField(textView: TextView) {
        textView.setOnClickListener {
            // With no tag, the dialog opens on the current time.
            val date = textView.tag as Long? ?: System.currentTimeMillis()

            // The listener's month is zero-based, so month 0 becomes monthOfYear 1; the time of
            // day is taken from DateTime.now().
            DialogUtil.showDateDialog(this, { _, year, month, dayOfMonth ->
                val selectedData = DateTime.now()
                    .withYear(year)
                    .withMonthOfYear(month + 1)
                    .withDayOfMonth(dayOfMonth)
                textView.text = selectedData.applyFormat()
                textView.tag = selectedData.millis
                updateStateSaveButton()
            }, DateTime(date), false, false)
        }
    }

    /**
     * Each routing number edit is sent to the view model, which can post a bank name that
     * bankName's observer writes into the form.
     */
    private fun initGettingBankName() {
        binding.editRoutingNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    viewModel.onRouteNumberChanged(s.toString())
                }
            }
        })
    }

    /**
     * Builds the record from the form in constructor order, keeping isActive and guid from the
     * loaded data. Fallbacks apply: priority "abc" gives 0, an empty amount gives 0f, no amount
     * code gives "", and a date with no tag uses now, formatted as yyyy-MM-dd.
     */
    private fun getUpdatedDirectDeposit() = DirectDeposit(
        binding.editPriority.text.toString().toIntOrNull() ?: 0,
        binding.editRoutingNumber.text.toString(),
        binding.editAccountNumber.text.toString(),
        (binding.spinnerAccountType.selectedItem as? SpinnerAdapter.SpinnerItem)?.key?.toBoolean()!!,
        DateTime(
            binding.editStartDate.tag as Long?
                ?: System.currentTimeMillis()
        ).toString(FORMATTER_DATE_REMOTE),
        DateTime(
            binding.editEndDate.tag as Long? ?: System.currentTimeMillis()
        ).toString(FORMATTER_DATE_REMOTE),
        (binding.spinnerAmountCode.selectedItem as? SpinnerAdapter.SpinnerItem)?.key
            ?: "",
        binding.editAmount.text.toString().toFloatOrNull() ?: 0f,
        binding.editBankName.text.toString(),
        binding.editNameOnAccount.text.toString(),
        (binding.recyclerTypes.adapter as? TypeDepositAdapter)?.selectedItem?.type!!,
        employeeData.data.isActive,
        employeeData.data.guid
    )

    /**
     * true means the whole paycheck; called by the type adapter and by initViews with the record's
     * isDepositAll.
     */
    override fun onTypeChanged(typePaycheck: Boolean) {
        updateStateSaveButton()
        if (typePaycheck == true) configureForEntirePaycheck() else configureForPartialPaycheck()
    }

    /**
     * Shows the amount inputs again and puts the priority back to the record's sequence, so a
     * partial-to-entire-to-partial switch does not keep the fixed value.
     */
    private fun configureForPartialPaycheck() {
        binding.labelAmount.visibility = View.VISIBLE
        binding.editAmount.visibility = View.VISIBLE
        binding.labelAmountCount.visibility = View.VISIBLE
        binding.spinnerAmountCode.visibility = View.VISIBLE
        binding.editPriority.apply {
            setText(employeeData.data.sequence.toString())
            isEnabled = true
        }
    }

    /**
     * Hides the amount inputs and locks priority to the fixed text "99"; getUpdatedDirectDeposit
     * then reads 99 as the sequence.
     */
    private fun configureForEntirePaycheck() {
        binding.labelAmount.visibility = View.GONE
        binding.editAmount.visibility = View.GONE
        binding.labelAmountCount.visibility = View.GONE
        binding.spinnerAmountCode.visibility = View.GONE
        binding.editPriority.apply {
            setText("99")
            isEnabled = false
        }
    }

    /**
     * The button shows only when all three hold: the form differs from the loaded record, the
     * agree box is checked, and canUpdate is true. INVISIBLE keeps its layout space so the slide
     * transition has a place to animate.
     */
    private fun updateStateSaveButton() {
        TransitionManager.beginDelayedTransition(
            binding.content,
            Slide().addTarget(binding.buttonSave.id)
        )
        binding.buttonSave.visibility =
            if (isEdited() && binding.checkBoxAgree.isChecked && employeeData.canUpdate) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Shows or hides the pending approvals layout with a slide transition.
     */
    private fun setVisibilityPendingApprovalsLayout(isVisible: Boolean) {
        TransitionManager.beginDelayedTransition(
            binding.content,
            Slide().addTarget(binding.layoutPendingApprovals.id)
        )
        binding.layoutPendingApprovals.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Without a connection nothing is sent and a snackbar reports it.
     */
    private fun deleteDirectDeposit(directDeposit: DirectDeposit) {
        when (NetworkUtil.isNetworkConnected(this)) {
            true -> viewModel.deleteDirectDeposit(directDeposit = directDeposit)
            false -> binding.rootLayout.snackBar(R.string.noInternet)
        }
    }

    /**
     * Resets every field, fills each one from the record, then applies the pending, read-only and
     * hidden rules in that order, so a later rule can override an earlier one on the same view.
     */
    private fun initViews(directDeposit: EmployeeDataItem<DirectDeposit>) {
        setDefaultStateFields(directDeposit.canUpdate)

        binding.editPriority.apply {
            setText(directDeposit.data.sequence.toString())
            addTextChangedListener(textWatcher)
        }
        binding.editAccountNumber.apply {
            setText(directDeposit.data.account)
            addTextChangedListener(textWatcher)
        }
        binding.editRoutingNumber.apply {
            setText(directDeposit.data.transit)
            addTextChangedListener(textWatcher)
        }
        // An IllegalArgumentException while reading a date leaves the text empty and the tag at
        // 0L.
        binding.editStartDate.apply {
            text = try {
                directDeposit.data.startDateTime.applyFormat()
            } catch (e: IllegalArgumentException) {
                ""
            }

            tag = try {
                directDeposit.data.startDateTime.millis
            } catch (e: IllegalArgumentException) {
                0L
            }
        }
        binding.editEndDate.apply {
            text = try {
                directDeposit.data.endDateTime.applyFormat()
            } catch (e: IllegalArgumentException) {
                ""
            }

            tag = try {
                directDeposit.data.endDateTime.millis
            } catch (e: IllegalArgumentException) {
                0L
            }
        }
        binding.editBankName.apply {
            setText(directDeposit.data.bankName)
            addTextChangedListener(textWatcher)
        }
        binding.editNameOnAccount.apply {
            setText(directDeposit.data.nameOnAccount)
            addTextChangedListener(textWatcher)
        }
        binding.editAmount.apply {
            setText(directDeposit.data.amount.toString())
            addTextChangedListener(textWatcher)
        }

        // Keys are the strings of the checking boolean, so a record with checking = true selects
        // the "true" entry, and getUpdatedDirectDeposit turns the selected key back into a
        // Boolean.
        val items = mapOf(
            "true" to getString(R.string.checking),
            "false" to getString(R.string.saving)
        )

        initSpinner(binding.spinnerAccountType, directDeposit.data.checking.toString(), items)

        binding.spinnerAccountType.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) = Unit

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    updateStateSaveButton()
                }
            }
        // Both spinners share one listener, so changing either one re-checks the save button.
        binding.spinnerAmountCode.onItemSelectedListener =
            binding.spinnerAccountType.onItemSelectedListener

        (binding.recyclerTypes.adapter as? TypeDepositAdapter)?.setSelection(
            directDeposit.data.isDepositAll,
            directDeposit.canUpdate
        )
        // Calling this shows or hides the amount inputs for the record's type and re-checks the
        // save button.
        onTypeChanged(directDeposit.data.isDepositAll)

        // Views are matched by a tag equal to the field name. A pending field is marked selected
        // and disabled, and a spinner's adapter is disabled as well.
        if (directDeposit.pendingFields.isNotEmpty()) {
            setVisibilityPendingApprovalsLayout(true)
            for (field in directDeposit.pendingFields) {
                // Mark and disable pending approval fields
                val view: View? = binding.layoutFields.findViewWithTag(field)
                view?.let {
                    it.isSelected = true
                    it.isEnabled = false
                    if (view is Spinner) {
                        (view.adapter as? SpinnerAdapter)?.setSpinnerEnabled(false)
                    }
                }
            }
        } else {
            setVisibilityPendingApprovalsLayout(false)
        }

        // A read-only field is disabled but left unselected, which keeps it apart from pending
        // fields.
        for (field in directDeposit.readOnlyFields) {
            // Disable read only fields
            val view: View? = binding.layoutFields.findViewWithTag(field)
            view?.let {
                it.isSelected = false
                it.isEnabled = false
                if (view is Spinner) {
                    (view.adapter as? SpinnerAdapter)?.setSpinnerEnabled(false)
                }
            }
        }

        // Each hidden name removes two views: the one tagged with the name and the one tagged
        // "Label" plus the name; for example, "Amount" hides "Amount" and "LabelAmount".
        for (field in hiddenFields) {
            // Hide dynamic fields
            val editText: View? = binding.layoutFields.findViewWithTag(field)
            editText?.visibility = View.GONE
            val label: View? = binding.layoutFields.findViewWithTag("Label$field")
            label?.visibility = View.GONE
        }
        updateStateSaveButton()
    }

    /**
     * Only direct children of layoutFields are reset: each is enabled by canUpdate and cleared of
     * the pending mark left by an earlier initViews call.
     */
    private fun setDefaultStateFields(enabled: Boolean) = binding.layoutFields.run {
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            view.isEnabled = enabled
            view.isSelected = false
        }
    }

    /**
     * Rebuilds the record from the form on each call and depends on DirectDeposit's equals; the
     * rebuilt record with default dates also counts when it differs.
     */
    private fun isEdited() = employeeData.data != getUpdatedDirectDeposit()

    /**
     * The selection is found by building a SpinnerItem from the key and its label in data; with
     * key "false" and the account type map, that item pairs "false" with the saving label.
     */
    private fun initSpinner(spinner: Spinner, key: String, data: Map<String, String>) {
        spinner.adapter =
            SpinnerAdapter(
                this,
                android.R.layout.simple_spinner_dropdown_item,
                data,
                false,
                false
            )
        spinner.setSelection((spinner.adapter as SpinnerAdapter).getPosition(SpinnerAdapter.SpinnerItem(key, data[key])))
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    /**
     * Checks run in order: amount, routing number, end date, then start against end.
     */
    private fun validate(): Boolean {
        return validateAmount() &&
                validateRoutingNumber() &&
                validateEndDate() &&
                validateStartAndEndDates()
    }

    /**
     * Rejects only a visible amount whose text parses to exactly zero, so "0.00" fails, while
     * blank or unparsable text and a hidden amount field pass.
     */
    private fun validateAmount(): Boolean {
        val amount = binding.editAmount.text.toString()
        if(binding.editAmount.visibility == View.VISIBLE && amount.isNotBlank() && amount.toDoubleOrNull() == 0.0) {
            binding.editAmount.snackBar(R.string.invalid_amount)
            return false
        } else {
            return true
        }
    }

    /**
     * Shows a dialog naming today's date when the end date tag is not after today, and blocks the
     * save.
     */
    private fun validateEndDate(): Boolean {
        val date = binding.editEndDate.tag as Long?
        return if (DateTime(date).isTodayOrBefore()) {
            val message = getString(R.string.end_date_warning_s, DateTime().applyFormat())
            val dialog = AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .create()
            dialog.show()
            false
        } else {
            true
        }
    }

    /**
     * A missing tag on either date skips this check, and equal dates pass; only a start later than
     * the end is rejected.
     */
    private fun validateStartAndEndDates(): Boolean {
        val startAt = binding.editStartDate.tag as Long?
        val endAt = binding.editEndDate.tag as Long?
        return if (startAt == null || endAt == null || startAt <= endAt) {
            true
        } else {
            val message = getString(R.string.start_and_end_date_warnings)
            val dialog = AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .create()
            dialog.show()
            false
        }
    }

    /**
     * The routing number must have exactly the length set in the routing_number_length integer
     * resource.
     */
    private fun validateRoutingNumber(): Boolean {
        return when {
            binding.editRoutingNumber.text.length != resources.getInteger(R.integer.routing_number_length) -> {
                binding.editRoutingNumber.snackBar(R.string.routing_number_invalid)
                false
            }
            else -> true
        }
    }

    /**
     * The delete action is shown only when the record is active and canDelete is true;
     * invalidateOptionsMenu after an update runs this again.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (employeeData.data.isActive) {
            if (employeeData.canDelete) {
                menuInflater.inflate(R.menu.menu_details_direct_deposit, menu)
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Delete asks for confirmation first; the request goes out only from the positive button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_delete -> {
                AlertDialog.Builder(this, R.style.AppAlertDialog)
                    .setMessage(R.string.delete_direct_deposit_question)
                    .setNegativeButton(R.string.no_thanks) { dialog, _ -> dialog.dismiss() }
                    .setPositiveButton(R.string.delete) { dialog, _ ->
                        deleteDirectDeposit(employeeData.data)
                        dialog.dismiss()
                    }.show()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * When the approvals screen returns RESULT_OK, this screen marks its own result as changed and
     * asks the view model to fetch the record again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                PendingApprovalsActivity.RC_PENDING_APPROVALS -> {
                    setResult(Activity.RESULT_OK)
                    viewModel.getDirectDeposit(directDeposit = employeeData.data)
                }
            }
        }
    }

    /**
     * The snackbar stays until Reload is tapped, which requests the amount codes again and
     * dismisses it.
     */
    private fun showActionSnackBarError() {
        Snackbar.make(
            binding.rootLayout,
            R.string.could_not_load_amount_codes, Snackbar.LENGTH_INDEFINITE
        ).apply {
            setAction(getString(R.string.reload).uppercase()) {
                viewModel.getDirectDepositAmountCodes()
                dismiss()
            }
        }.show()
    }

    /**
     * Keeps the dialog so hideLoading can dismiss it later.
     */
    private fun showLoading(title: String) {
        materialDialog = showMaterialProgressDialog(title, getString(R.string.pleaseWait))
    }

    /**
     * Clears both indicators, so it works whichever loading state came before.
     */
    private fun hideLoading() {
        materialDialog?.dismiss()
        binding.progressBar.visibility = View.GONE
    }
}
