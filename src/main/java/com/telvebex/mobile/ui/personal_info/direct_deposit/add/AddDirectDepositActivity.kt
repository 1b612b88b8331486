/*
 * Collects a new direct deposit and submits it through AddDirectDepositViewModel. Existing
 * deposits and the names of fields to hide come from the launching Intent, and defaults arrive
 * through the view model's newEntryData LiveData. Choosing entire or partial paycheck in the type
 * list switches the amount, amount code and priority fields between their two default sets and
 * changes whether they can be edited. Every edit, pick or checkbox change reruns
 * updateStateAddButton, so Add is visible only when isFullData passes and the agreement box is
 * checked. Add runs the local validators, then asks the view model to check the deposit; the
 * conflict dialog's OK calls addDirectDeposit, and its result closes the screen.
 */
package com.telvebex.mobile.ui.personal_info.direct_deposit.add

import android.app.Activity
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.TextWatcher
import android.transition.Slide
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.applyFormat
import com.telvebex.mobile.databinding.ActivityAddDirectDepositBinding
import com.telvebex.mobile.isTodayOrAfter
import com.telvebex.mobile.model.DirectDeposit
import com.telvebex.mobile.model.EdittingDeposit
import com.telvebex.mobile.model.EmployeeDataItem
import com.telvebex.mobile.model.body.NewDirectDeposit
import com.telvebex.mobile.snackBar
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.ui.personal_info.SpinnerAdapter
import com.telvebex.mobile.ui.personal_info.direct_deposit.add.dialog.DirectDepositDialog
import com.telvebex.mobile.ui.personal_info.direct_deposit.details.TypeDepositAdapter
import com.telvebex.mobile.util.Constants
import com.telvebex.mobile.util.DialogUtil
import com.telvebex.mobile.util.MaximumNumberFilter
import com.telvebex.mobile.util.TwoDecimalFilter
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * Implements TypeDepositAdapter.OnTypeChangeListener so the type list can report the entire or
 * partial paycheck choice back through onTypeChanged.
 */
class AddDirectDepositActivity : BaseActivity(), TypeDepositAdapter.OnTypeChangeListener {

    /**
     * Set by App.appComponent.inject in onCreate; both view models are built lazily from it, so
     * neither may be touched before injection.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: ActivityAddDirectDepositBinding

    val analyticsViewModel: AnalyticsViewModel by viewModels { viewModelFactory }

    private val viewModel: AddDirectDepositViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(AddDirectDepositViewModel::class.java)
    }
    /**
     * Filled from the launching Intent in onCreate by an unchecked cast of the parcelable list
     * extra.
     */
    private lateinit var existingDirectDeposits: List<EmployeeDataItem<DirectDeposit>>

    /**
     * Kept so showLoading can cancel an earlier progress dialog before opening a new one, and
     * hideLoading can dismiss it.
     */
    private var materialDialog: ProgressDialog? = null

    /**
     * Uses fixed '.' and ',' separators whatever the device locale, and the pattern carries a
     * leading space, so 1234.5 is shown as " 1,234.50" and 0 as " 0.00".
     */
    private val decimalFormat: DecimalFormat = DecimalFormat(" #,##0.00").apply {
        decimalFormatSymbols = DecimalFormatSymbols().apply {
            decimalSeparator = '.'
            groupingSeparator = ','
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAddDirectDepositBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run before initUI, because initUI reaches viewModel through onTypeChanged and
        // configureForEntirePaycheck, and viewModel needs the injected factory.
        App.appComponent.inject(this)

        existingDirectDeposits = getDirectDepositsExtra(intent)

        initUI()

        // Each date's millis goes into the view tag, because getNewDirectDeposit, the validators
        // and the date picker read the tag, not the formatted text.
        viewModel.newEntryData.observe(this) { data ->
            data?.run {
                binding.editStartDate.tag = startDate?.millis
                binding.editStartDate.text = startDate?.applyFormat()

                binding.editEndDate.tag = endDate?.millis
                binding.editEndDate.text = endDate?.applyFormat()

                binding.editNameOnAccount.setText(nameOnAccount)
                (binding.recyclerTypes.adapter as? TypeDepositAdapter)?.setSelection(true, true, true)
            }
        }

        // Any emission of a saved deposit ends the screen with RESULT_OK for the caller.
        viewModel.addedDeposit.observe(this) {
            setResult(Activity.RESULT_OK)
            finish()
        }

        // Bank name is filled from the lookup that onRoutingChanged starts for each routing number
        // edit.
        viewModel.bankName.observe(this) {
            binding.editBankName.setText(it)
        }

        // A null value is treated like false and hides the progress dialog.
        viewModel.isLoading.observe(this) {
            if (it == true) {
                showLoading()
            } else {
                hideLoading()
            }
        }

        // Failing to load the new-entry data gets a snackbar with a reload action; every other
        // error goes to the base class handler.
        viewModel.throwable.observe(this) {
            if (it is AddDirectDepositViewModel.NewEntryDataError) {
                showActionSnackBarError()
            } else {
                handleThrowable(it, getString(R.string.error))
            }
        }

        // The authorization text interpolates the selected company's trimmed name into a string
        // resource and renders it as HTML.
        binding.textDirectDepositAuth.text = Html.fromHtml(
            getString(R.string.text_direct_deposit_auth, viewModel.selectedCompany.name?.trim())
        )

        // Starts loading the defaults; they come back through the newEntryData observer above.
        viewModel.getDirectDepositNewEntryDate()
        binding.editAmount.filters = arrayOf<InputFilter>(TwoDecimalFilter(), MaximumNumberFilter(Constants.MAX_AMOUNT))
        analyticsViewModel.trackScreen("AddDirectDeposit", "AddDirectDeposit")
    }

    /**
     * Removes the amount focus listener, which refers to this activity's fields and view model,
     * before the activity goes away.
     */
    override fun onDestroy() {
        binding.editAmount.onFocusChangeListener = null
        super.onDestroy()
    }

    private fun initUI() {
        initToolbar()
        initDatePickerField(binding.editStartDate)
        initDatePickerField(binding.editEndDate)
        initDepositTypesRecycler()
        initAccountTypeSpinner()
        initNestedScrollView()
        initGettingBankName()

        // Runs after the type recycler and the account type spinner exist, because
        // updateStateAddButton casts the recycler's adapter and reads the spinner selection.
        onTypeChanged(paycheckEntire)

        val textFields: List<EditText> = listOf(
            binding.editPriority,
            binding.editRoutingNumber,
            binding.editBankName,
            binding.editAccountNumber,
            binding.editNameOnAccount,
            binding.editAmount
        )
        // All six fields share one watcher that only reruns the Add button check.
        addTextWatcherForFields(textFields)

        binding.checkBoxAgree.setOnCheckedChangeListener { _, _ ->
            analyticsViewModel.trackEvent("CHECKBOX_CHANGE", "checkBoxAgree")
            updateStateAddButton()
        }

        binding.buttonAdd.setOnClickListener {
            analyticsViewModel.trackClick("AddDirectDeposit")
            tryAddingNewDirectDeposit()
        }

        // Each hidden name must be the tag of a view inside layoutFields, with its label tagged
        // "Label" plus the name; "Account" also hides the re-entry field and its label. A missing
        // tag makes findViewWithTag return null and the visibility call throw.
        getHiddenFieldsExtra(intent)?.forEach {
            binding.layoutFields.findViewWithTag<View>(it).visibility = View.GONE
            binding.layoutFields.findViewWithTag<View>("Label$it").visibility = View.GONE
            if (it == "Account") {
                binding.layoutFields.findViewWithTag<View>("Reenter$it").visibility = View.GONE
                binding.layoutFields.findViewWithTag<View>("LabelReenter$it").visibility = View.GONE
            }
        }
    }

    /**
     * Nothing reaches the view model unless every validator passes; the view model decides whether
     * to call back with deposits that must be deleted or end-dated.
     */
    private fun tryAddingNewDirectDeposit() {
        if (validate()) {
            viewModel.tryAddingDirectDeposit(directDeposit = getNewDirectDeposit()) { itemsToDelete, itemsToEndDate, time ->
                showDirectDepositDialog(itemsToDelete, itemsToEndDate, time)
            }
        }
    }

    /**
     * On OK the deposit is rebuilt from the current fields instead of reusing the one that was
     * checked, so both builds read the same screen state.
     */
    private fun showDirectDepositDialog(
        itemsToDelete: List<EdittingDeposit>,
        itemsToEndDate: List<EdittingDeposit>,
        suggestedEndDate: DateTime?
    ) {

        val callback = object : DirectDepositDialog.Callback {
            override fun onCancelClick(dialog: DirectDepositDialog) {
                dialog.cancel()
            }

            override fun onOkClicked(dialog: DirectDepositDialog) {
                dialog.cancel()
                viewModel.addDirectDeposit(directDeposit = getNewDirectDeposit())
            }
        }

        DirectDepositDialog(this, itemsToEndDate, itemsToDelete, suggestedEndDate, callback).show()
    }

    /**
     * Every routing number change, including partial input, is forwarded; the bank name comes back
     * through the bankName LiveData.
     */
    private fun initGettingBankName() {
        binding.editRoutingNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    viewModel.onRoutingChanged(s.toString())
                }
            }
        })
    }

    /**
     * The Add check runs before the mode changes, and the configure methods then set text, which
     * fires the field watchers and runs the check again with the new values.
     */
    override fun onTypeChanged(typePaycheck: Boolean) {
        updateStateAddButton()
        paycheckEntire = typePaycheck
        if (typePaycheck) {
            configureForEntirePaycheck()
        } else {
            configureForPartialPaycheck()
        }
    }

    /**
     * Read by the amount focus listener and by validatePartialAmount; starts true, so initUI opens
     * in entire paycheck mode.
     */
    private var paycheckEntire = true

    // Clears a zero amount on focus; when left blank, restores the partial paycheck default amount.
    private val eraseZeroOnFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
        if (v is TextView) if (hasFocus) {
            // A zero such as "0" or " 0.00" is cleared for typing. Text that does not parse, like
            // an empty field, throws and is left as it is.
            try {
                if (v.text?.toString()?.toDouble() == 0.0) {
                    v.text = null
                }
            } catch (e: Exception) {
            }
        } else {
            // On leaving a blank amount in partial mode, the partial default is restored; a
            // default of 25 becomes " 25.00".
            if (v.text?.toString().isNullOrBlank()) {
                if (!paycheckEntire) {
                    viewModel.newEntryData.value?.partialPaycheckData?.apply {
                        v.text = decimalFormat.format(amount)
                    }
                }
            }
        }
    }

    /**
     * Partial mode loads the partial defaults and makes amount, amount code and priority editable.
     * The focus listener lets the user retype a zero amount.
     */
    private fun configureForPartialPaycheck() {
        setAmountGroupVisibility(true)
        binding.editAmount.onFocusChangeListener = eraseZeroOnFocusChangeListener
        viewModel.newEntryData.value?.apply {
            binding.editAmount.setText(decimalFormat.format(partialPaycheckData.amount))
            // The amount code spinner is filled from the shared amountCode map and preselects the
            // partial default's code.
            initSpinner(binding.spinnerAmountCode, partialPaycheckData.amountCode, amountCode, true)
            binding.editPriority.setText(partialPaycheckData.sequence?.toString())
        }
        setEditable(true, true, true)
    }

    /**
     * Focus is cleared while the listener may still be attached. paycheckEntire is already true by
     * then, so a blank amount is not refilled. The listener is then removed, the entire defaults
     * are written and the three fields are disabled.
     */
    private fun configureForEntirePaycheck() {
        setAmountGroupVisibility(true)
        binding.editAmount.clearFocus()
        binding.editAmount.onFocusChangeListener = null
        viewModel.newEntryData.value?.apply {
            binding.editAmount.setText(decimalFormat.format(entirePaycheckData.amount))
            initSpinner(binding.spinnerAmountCode, entirePaycheckData.amountCode, amountCode, true)
            binding.editPriority.setText(entirePaycheckData.sequence?.toString())
        }
        setEditable(false, false, false)
    }

    /**
     * bankName defaults to false, so the bank name field is disabled in both modes and is set only
     * from the lookup result.
     */
    private fun setEditable(amount: Boolean, amountCode: Boolean, priority: Boolean, bankName: Boolean = false) {
        binding.editAmount.isEnabled = amount
        binding.spinnerAmountCode.isEnabled = amountCode
        binding.editPriority.isEnabled = priority
        binding.editBankName.isEnabled = bankName
    }

    /**
     * Both configure methods pass true here, so the amount group stays visible in either mode.
     */
    private fun setAmountGroupVisibility(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        binding.labelAmount.visibility = visibility
        binding.editAmount.visibility = visibility
        binding.labelAmountCount.visibility = visibility
        binding.spinnerAmountCode.visibility = visibility
    }

    /**
     * Makes the scroll content focusable ahead of its children, so focus can rest on the container
     * instead of a text field.
     */
    private fun initNestedScrollView() {
        with(binding.content) {
            descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
            isFocusable = true
            isFocusableInTouchMode = true
        }
    }

    /**
     * Keys are the strings "true" and "false"; getNewDirectDeposit turns the selected key into the
     * checking flag with toBoolean, and the default "true" is checking.
     */
    private fun initAccountTypeSpinner() {
        val accountTypes = mapOf(
            "true" to getString(R.string.checking),
            "false" to getString(R.string.saving)
        )
        initSpinner(binding.spinnerAccountType, "true", accountTypes, false)
    }

    private fun initDepositTypesRecycler() {
        binding.recyclerTypes.apply {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            adapter = TypeDepositAdapter(context, this@AddDirectDepositActivity)
        }
    }

    /**
     * Preselects the item that matches selectionKey and its value in data, replaces any earlier
     * selection listener, and reruns the Add check on each selection.
     */
    private fun initSpinner(spinner: Spinner, selectionKey: String, data: Map<String, String>, concatKeyAndValue: Boolean) {
        spinner.adapter = SpinnerAdapter(this, android.R.layout.simple_spinner_dropdown_item, data, false, concatKeyAndValue)
        spinner.setSelection((spinner.adapter as SpinnerAdapter).getPosition(SpinnerAdapter.SpinnerItem(selectionKey, data.get(selectionKey))))
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                updateStateAddButton()
            }
        }
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    /**
     * Both date fields open the picker at the start date's stored millis, or now when none is
     * stored. The picker's month is zero-based, so month 0 becomes January (1). The chosen day
     * keeps the current time of day.
     */
    private fun initDatePickerField(textView: TextView) {
        textView.setOnClickListener {
            analyticsViewModel.trackClick("initDatePickerField")
            DialogUtil.showDateDialog(
                this,
                DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                    val time = DateTime.now()
                        .withYear(year)
                        .withMonthOfYear(month + 1)
                        .withDayOfMonth(dayOfMonth)
                    textView.tag = time.millis
                    textView.text = time.applyFormat()
                    updateStateAddButton()
                },
                DateTime((binding.editStartDate.tag as? Long) ?: DateTime.now()),
                false,
                false
            )
        }
    }

    /**
     * Only typing is watched; focus changes and spinner picks are handled elsewhere.
     */
    private fun addTextWatcherForFields(views: List<EditText>) {
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateStateAddButton()
            }
        }
        views.forEach { it.addTextChangedListener(watcher) }
    }

    /**
     * Stays on screen until Reload is tapped, which asks for the defaults again and dismisses the
     * snackbar.
     */
    private fun showActionSnackBarError() {
        val snackBar = Snackbar.make(binding.rootLayout, R.string.could_not_load_amount_codes, Snackbar.LENGTH_INDEFINITE)
        snackBar.setAction(getString(R.string.reload).uppercase()) {
            viewModel.getDirectDepositNewEntryDate()
            snackBar.dismiss()
        }
        snackBar.show()
    }

    /**
     * Cancelling first keeps repeated loading signals from stacking progress dialogs.
     */
    private fun showLoading() {
        materialDialog?.cancel()
        materialDialog = showMaterialProgressDialog(
            getString(R.string.adding_account),
            getString(R.string.pleaseWait)
        )
    }

    private fun hideLoading() {
        materialDialog?.dismiss()
    }

    /**
     * Animates the button with a slide. INVISIBLE keeps its space in the layout, so the form does
     * not shift when it appears.
     */
    private fun updateStateAddButton() {
        TransitionManager.beginDelayedTransition(binding.content, Slide().addTarget(binding.buttonAdd.id))
        binding.buttonAdd.visibility = if (!isFullData()) {
            View.INVISIBLE
        } else {
            if (binding.checkBoxAgree.isChecked) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * sequence uses toInt, which would throw on a non-integer, but Add is shown only after
     * isFullData has checked that priority parses. A missing date tag falls back to now, formatted
     * yyyy-MM-dd. An unparsable amount becomes 0, and isDepositAll is true for an entire paycheck.
     */
    private fun getNewDirectDeposit() =
        NewDirectDeposit(
            sequence = binding.editPriority.text.toString().toInt(),
            transit = binding.editRoutingNumber.text.toString(),
            account = binding.editAccountNumber.text.toString(),
            checking = ((binding.spinnerAccountType.selectedItem as? SpinnerAdapter.SpinnerItem)?.key?.toBoolean())!!,
            startDate = ((binding.editStartDate.tag as? Long) ?: DateTime.now()).let { DateTime(it) }.toString(FORMATTER_DATE_REMOTE),
            endDate = ((binding.editEndDate.tag as? Long) ?: DateTime.now()).let { DateTime(it) }.toString(FORMATTER_DATE_REMOTE),
            amountCode = (binding.spinnerAmountCode.selectedItem as? SpinnerAdapter.SpinnerItem)?.key ?: "",
            amount = binding.editAmount.text.toString().toFloatOrNull() ?: 0.0f,
            bankName = binding.editBankName.text.toString(),
            nameOnAccount = binding.editNameOnAccount.text.toString(),
            isDepositAll = (binding.recyclerTypes.adapter as? TypeDepositAdapter)?.selectedItem!!.type
        )

    /**
     * A disabled field counts as filled, so the disabled bank name and the amount in entire mode
     * never block Add.
     */
    private fun isFieldFilled(field: TextView) =
        !field.isEnabled || field.text.toString().isNotBlank()

    /**
     * When the selected type is entire (type true), the amount and amount code are not checked.
     * Otherwise the amount must be filled and an amount code selected.
     */
    private fun isFullData() =
        (binding.recyclerTypes.adapter as TypeDepositAdapter).selectedItem.let { selectedTypeItem ->
            binding.editPriority.text.toString().toIntOrNull() != null &&
                isFieldFilled(binding.editRoutingNumber) &&
                isFieldFilled(binding.editAccountNumber) &&
                (binding.spinnerAccountType.selectedItem as? SpinnerAdapter.SpinnerItem)?.key != null &&
                isFieldFilled(binding.editStartDate) &&
                isFieldFilled(binding.editEndDate) &&
                isFieldFilled(binding.editBankName) &&
                isFieldFilled(binding.editNameOnAccount) &&
                selectedTypeItem != null &&
                if (selectedTypeItem.type) {
                    true
                } else {
                    (isFieldFilled(binding.editAmount) &&
                        (binding.spinnerAmountCode.selectedItem as? SpinnerAdapter.SpinnerItem)?.key != null)
                }
        }

    /**
     * Runs left to right and stops at the first failure, so only one message is shown at a time.
     */
    private fun validate() =
        validateAmount() &&
            validatePartialAmount() &&
            validateRoutingNumber() &&
            validateAccountNumber() &&
            validateStartDate() &&
            validateStartAndEndDates()

    /**
     * A blank account number is not compared here. Any other value must equal the re-entered one
     * exactly.
     */
    private fun validateAccountNumber(): Boolean {
        val accountNumber = binding.editAccountNumber.text.toString()
        if (accountNumber.isNotBlank() && accountNumber != binding.editReenterAccountNumber.text.toString()) {
            binding.editAccountNumber.snackBar(R.string.account_number_do_not_match)
            return false
        }
        return true
    }

    /**
     * Blank passes here; "0" or "0.00" is rejected. Text that does not parse gives null, not zero,
     * and passes.
     */
    private fun validateAmount(): Boolean {
        val stringAmount = binding.editAmount.text.toString()
        if (stringAmount.isNotBlank() && stringAmount.toDoubleOrNull() == 0.0) {
            binding.editAmount.snackBar(R.string.invalid_amount)
            return false
        }
        return true
    }

    /**
     * Applies only in partial mode with the "%" code: 99.99 passes and 100 fails.
     */
    private fun validatePartialAmount(): Boolean {
        if (!paycheckEntire) {
            val currentAmountCode = (binding.spinnerAmountCode.selectedItem as? SpinnerAdapter.SpinnerItem)?.key ?: ""
            if (currentAmountCode == "%") {
                val amount = binding.editAmount.text.toString().toDoubleOrNull()
                if (amount != null && amount >= 100.0) {
                    binding.editAmount.snackBar(R.string.invalid_amount_for_amount_code_percentage)
                    return false
                }
            }
        }
        return true
    }

    private fun validateStartDate(): Boolean {
        // Joda reads a null instant as the current time, so a missing tag is checked as now.
        val startDate = DateTime((binding.editStartDate.tag as? Long))
        if (!startDate.isTodayOrAfter()) {
            val warningMessage = getString(R.string.start_date_warning_s, DateTime().applyFormat())
            AlertDialog.Builder(this)
                .setMessage(warningMessage)
                .setPositiveButton(R.string.ok, null)
                .create()
                .show()
            return false
        }
        return true
    }

    /**
     * Skipped unless both dates are set. Equal dates pass; only a start after the end fails.
     */
    private fun validateStartAndEndDates(): Boolean {
        val startDate = (binding.editStartDate.tag as? Long)
        val endDate = (binding.editEndDate.tag as? Long)

        if (startDate != null && endDate != null && startDate > endDate) {
            val warningMessage = getString(R.string.start_and_end_date_warnings)
            AlertDialog.Builder(this)
                .setMessage(warningMessage)
                .setPositiveButton(R.string.ok, null)
                .create()
                .show()
            return false
        }
        return true
    }

    /**
     * Only the length is checked, against the routing_number_length integer resource.
     */
    private fun validateRoutingNumber(): Boolean {
        if (binding.editRoutingNumber.text.length != resources.getInteger(R.integer.routing_number_length)) {
            binding.editRoutingNumber.snackBar(R.string.routing_number_invalid)
            return false
        }
        return true
    }

    companion object {
        /**
         * Request code callers can pass when starting this screen for a result.
         */
        const val RC_ADD_DIRECT_DEPOSIT = 439
        private const val ARG_DIRECT_DEPOSITS = "direct_deposits"
        private const val ARG_HIDDEN_FIELDS = "hidden_fields"
        private const val FORMAT_DATE_REMOTE = "yyyy-MM-dd"
        /**
         * Built once from the remote pattern and used for both dates in getNewDirectDeposit.
         */
        private val FORMATTER_DATE_REMOTE = DateTimeFormat.forPattern(FORMAT_DATE_REMOTE)

        /**
         * Both lists are copied into ArrayLists, the type the Intent extras accept.
         */
        fun getIntent(
            context: Context,
            existingDirectDeposits: List<EmployeeDataItem<DirectDeposit>>,
            hiddenFields: List<String>
        ): Intent {
            return Intent(context, AddDirectDepositActivity::class.java)
                .putExtra(ARG_DIRECT_DEPOSITS, ArrayList(existingDirectDeposits))
                .putExtra(ARG_HIDDEN_FIELDS, ArrayList(hiddenFields))
        }

        /**
         * The literal key matches ARG_DIRECT_DEPOSITS. The cast is unchecked, so a wrong element
         * type is not detected here.
         */
        private fun getDirectDepositsExtra(intent: Intent): List<EmployeeDataItem<DirectDeposit>> {
            return intent.getParcelableArrayListExtra<Parcelable>("direct_deposits") as List<EmployeeDataItem<DirectDeposit>>
        }

        /**
         * Returns null when the extra is absent, and initUI then hides nothing.
         */
        private fun getHiddenFieldsExtra(intent: Intent): ArrayList<String>? {
            return intent.getStringArrayListExtra("hidden_fields")
        }
    }
}
