/*
 * Activity that loads one employee's demographic record, shows it in editable fields, and saves
 * edits through DemographicsViewModel. onCreate injects dependencies, passes the intent's guid to
 * the view model and starts a fetch; the view model's state LiveData then drives the loading,
 * error or content views. On content, the lookup maps feed the spinners and the pending-changes
 * list, fields are filled from the first item, and pending changes, read-only lists, the canUpdate
 * flag and hidden fields then disable or hide them. Save reads enabled fields back into a
 * Demographics and calls the view model only when an enabled field differs from the loaded data.
 */
package com.telvebex.mobile.ui.personal_info.demographics

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.transition.TransitionManager
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.ActivityDemographicsBinding
import com.telvebex.mobile.formatDate
import com.telvebex.mobile.formatPending
import com.telvebex.mobile.model.Demographics
import com.telvebex.mobile.model.PendingChanges
import com.telvebex.mobile.snackBar
import com.telvebex.mobile.toDateTime
import com.telvebex.mobile.toFormat
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.ui.personal_info.PendingChangesAdapter
import com.telvebex.mobile.ui.personal_info.SpinnerAdapter
import com.telvebex.mobile.ui.personal_info.SpinnerAdapter.SpinnerItem
import com.telvebex.mobile.util.USDomesticPhoneFormatter
import com.telvebex.mobile.util.UtilsView
import com.telvebex.mobile.util.disappear
import com.telvebex.mobile.util.show
import com.telvebex.mobile.validateFormat
import com.telvebex.mobile.view.LockedSmartFocusEditText
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

/**
 * Also receives delete clicks from the pending-changes list adapter through
 * OnDeleteChangesListener.
 */
class DemographicsActivity : BaseActivity(), PendingChangesAdapter.OnDeleteChangesListener {

    /**
     * Set by App.appComponent.inject in onCreate, so nothing may read it before that call,
     * including the analyticsViewModel delegate.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: DemographicsViewModel

    /**
     * The delegate creates the view model lazily on first access, which is the trackScreen call
     * made after injection.
     */
    private val analyticsViewModel by viewModels<AnalyticsViewModel> { viewModelFactory }

    private lateinit var binding: ActivityDemographicsBinding

    /**
     * Errors from viewModel.throwable replace the content with the error layout, in the same way
     * as a State.Error.
     */
    private val throwableObserver = Observer<Throwable> {
        showError(it)
    }

    /**
     * Last loaded data; it stays null until the first Content state, and the options menu and save
     * both read it.
     */
    private var demographicData: DemographicsViewModel.DemographicData? = null

    /**
     * Maps each view model state onto the screen; Content also rebuilds the field values and their
     * enabled flags.
     */
    private val stateObserver = Observer<DemographicsViewModel.State> {
        when (it) {
            is DemographicsViewModel.State.Loading -> {
                showLoading()
            }

            is DemographicsViewModel.State.Content -> {
                showContent(it)
            }

            is DemographicsViewModel.State.Error -> {
                showError(it.throwable)
            }
        }
    }

    /**
     * Starts at now and is then overwritten by the loaded birth date (null when it is missing or
     * fails to parse), by the picker, or by typed text that parses. The saved birth date is
     * printed from this value, not from the field text.
     */
    private var selectedBirthday: DateTime? = DateTime.now()
    /**
     * Label lookup handed to the pending-changes adapter; each key is an option code plus a
     * category suffix, so code "M" of the marital-status map becomes "MMaritalStatus". Entries
     * pile up across loads, and a repeated key overwrites its label.
     */
    private val dataSelector = LinkedHashMap<String, String>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDemographicsBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // Must run before the analytics call and initViewModel, since both depend on the injected
        // factory.
        App.appComponent.inject(this)

        analyticsViewModel.trackScreen("PersonalInfo", "DemographicsActivity")
        initToolbar()
        initViewModel()
        initViews()
        setupObservers()
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(DemographicsViewModel::class.java)
        // The guid is null when getIntent was called without one, and it is passed on as is.
        viewModel.setEmployeeGuid(intent.getStringExtra(EXTRA_GUID))
        // Starts the fetch; the result comes back only through the state observer.
        viewModel.getDemographics()
    }

    private fun initViews() {
        initHeaders()
        initContent()
        initPendingChangesRecyclerView()
        initDatePicker()
        initPhoneNumberFormatters()
        initNonEditableFields()
        initRetryListener()
    }

    // Initially set the headers
    private fun initHeaders() {
        binding.headerName.textHeader.text = getString(R.string.name)
        binding.headerPersonalInformation.textHeader.text = getString(R.string.personalInformation)
        binding.headerAddress.textHeader.text = getString(R.string.address)
        binding.headerContactInformation.textHeader.text = getString(R.string.contactInformation)
    }

    // Lets the content take focus on touch so that focused fields lose their focus
    private fun initContent() {
        with(binding.content) {
            // Letting the container take focus before its children means a tap on empty space
            // moves focus there, so the EditText that had focus loses it.
            descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
            isFocusable = true
            isFocusableInTouchMode = true
            // Returning false leaves the event unconsumed, so normal touch handling goes on after
            // the focus request.
            setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    v.performClick()
                }
                v.requestFocusFromTouch()
                false
            }
        }
    }

    private fun initPendingChangesRecyclerView() {
        with(binding.recyclerPendingChanges) {
            layoutManager = LinearLayoutManager(context)
            adapter = PendingChangesAdapter(context, this@DemographicsActivity)
            // The list sits inside the scrolling content, so its own nested scrolling is off and
            // the outer view handles scrolling.
            isNestedScrollingEnabled = false
        }
    }

    private fun initDatePicker() {
        binding.editBirthdate.setOnClickListener {
            analyticsViewModel.trackClick("PersonalInfo_Birthdate")
            setupDatePicker()
        }

        // Only text that parses updates selectedBirthday; an unparsable entry leaves the previous
        // date in place.
        binding.editBirthdate.formatDate { dateText ->
            dateText.toDateTime()?.let { selectedBirthday = it }
        }
    }

    private fun setupDatePicker() {
        // With no date selected, the dialog opens ten years before now; the third argument is also
        // ten years before now.
        UtilsView.showDatePickerDialog(
            this, selectedBirthday ?: DateTime.now().minusYears(10), DateTime.now().minusYears(10)
        ) { year, monthOfYear, dayOfMonth ->
            selectedBirthday = DateTime.now().withYear(year).withMonthOfYear(monthOfYear + 1)
                .withDayOfMonth(dayOfMonth)

            // Non-null here because it was assigned in the statement above.
            binding.editBirthdate.setText(selectedBirthday!!.toFormat("MM/dd/yyyy"))
        }
    }

    private fun initPhoneNumberFormatters() {
        // Each phone field gets its own formatter instance instead of sharing one watcher.
        binding.editHomePhone.addTextChangedListener(USDomesticPhoneFormatter())
        binding.editWorkPhone.addTextChangedListener(USDomesticPhoneFormatter())
        binding.editCellPhone.addTextChangedListener(USDomesticPhoneFormatter())
    }

    private fun initNonEditableFields() {
        // Caps the extension and ZIP fields at 10 characters; whether they can be edited is
        // decided later when content loads.
        binding.editExt.filters = arrayOf(InputFilter.LengthFilter(10))
        binding.editZip.filters = arrayOf(InputFilter.LengthFilter(10))
    }

    private fun initRetryListener() {
        // The retry only starts a new fetch; the state observer shows the outcome.
        binding.errorLayout.setRetryListener {
            analyticsViewModel.trackClick("PersonalInfo_Retry")
            viewModel.getDemographics()
        }
    }

    private fun setupObservers() {
        with(viewModel) {
            // Both observers are tied to the activity lifecycle, so they get updates only while it
            // is active and are removed on destroy.
            state.observe(this@DemographicsActivity, stateObserver)
            throwable.observe(this@DemographicsActivity, throwableObserver)
        }
    }

    // Called when the delete icon in the pending changes list is clicked
    override fun onDelete(pendingChanges: PendingChanges) {
        analyticsViewModel.trackClick("PersonalInfo_Delete")
        // Deletion goes through the view model; the refreshed list arrives as a later state.
        viewModel.deleteApprovals(approvalId = pendingChanges.id)
    }

    private fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Hides the spinner and the form so that only the error layout is visible.
     */
    private fun showError(throwable: Throwable) {
        hideLoading()
        binding.content.visibility = View.GONE
        binding.errorLayout.visibility = View.VISIBLE
        binding.errorLayout.setError(throwable)
    }

    private fun showContent(content: DemographicsViewModel.State.Content) {
        // Stored first so that the menu rebuilt in displayContent reads the current canUpdate
        // flag.
        demographicData = content.data
        content.data.ethnicity.forEach { dataSelector["${it.key}Ethnicity"] = it.value }
        content.data.maritalStatus.forEach { dataSelector["${it.key}MaritalStatus"] = it.value }
        content.data.state.forEach { dataSelector["${it.key}State"] = it.value }
        content.data.gender.forEach { dataSelector["${it.key}Sex"] = it.value }

        // Order matters: displayContent re-enables every field, updateUserInformation refills the
        // loaded values, then checkAndDisableFields overlays pending values and disables fields.
        // In another order a reset could re-enable disabled fields, or a refill could overwrite
        // the pending values.
        hideLoading()
        displayContent(content)
        updateUserInformation()
        checkAndDisableFields(content.data)
    }

    private fun displayContent(content: DemographicsViewModel.State.Content) {
        with(binding) {
            errorLayout.visibility = View.GONE
            this.content.visibility = View.VISIBLE

            // Clears the disabled and selected marks left by an earlier load, so a field no longer
            // pending becomes editable again.
            setDefaultState()
            setPendingChanges(content.data.demographics.pendingChanges)

            // Rebuilds the menu so the save item follows the new canUpdate flag.
            invalidateOptionsMenu()
        }

        // isUpdate marks content that follows a save, and only then is the confirmation snackbar
        // shown.
        if (content.isUpdate) {
            binding.rootLayout.snackBar(R.string.demographics_updated)
        }
    }

    private fun setDefaultState() {
        // Only the direct children of the fields layout are reset; views nested deeper are left as
        // they are.
        repeat(binding.constraintLayoutFields.childCount) {
            with(binding.constraintLayoutFields.getChildAt(it)) {
                isEnabled = true
                isSelected = false
            }
        }
    }

    private fun setPendingChanges(pendingChanges: List<PendingChanges>?) {
        // A null list and an empty list both hide the pending section.
        pendingChanges?.let {
            if (it.isNotEmpty()) {
                updatePendingChangesView(it)
            } else {
                hidePendingChangesView()
            }
        } ?: hidePendingChangesView()
    }

    private fun updatePendingChangesView(pendingChanges: List<PendingChanges>) {
        // Animates the layout change caused by filling and showing the pending list.
        TransitionManager.beginDelayedTransition(binding.content)
        (binding.recyclerPendingChanges.adapter as? PendingChangesAdapter)?.setData(
            pendingChanges, dataSelector
        )
        binding.headerPendingApprovals.textHeader.text = getString(R.string.pending_approvals)
        // The "sticky" tag marks the header, and notifyStickyAttributeChanged tells the content
        // view to read the tags again.
        binding.headerPendingApprovals.root.tag = "sticky"
        binding.layoutPendingApprovals.show()
        binding.content.notifyStickyAttributeChanged()
    }

    private fun hidePendingChangesView() {
        binding.layoutPendingApprovals.disappear()
        // Clearing the tag reverses the marking set in updatePendingChangesView.
        binding.headerPendingApprovals.root.tag =
            null // The header is no longer sticky
    }

    /**
     * Each step only disables or hides, so none can undo another. The first item is assumed to
     * exist, because first() throws on an empty list.
     */
    private fun checkAndDisableFields(data: DemographicsViewModel.DemographicData) {
        disableFields(data.demographics.pendingChanges)
        disableNonEditableFields(data.demographics.items.first().readOnlyFields)
        checkCanUpdate(data.demographics.items.first().canUpdate)
        checkHiddenFields(data.demographics.hiddenFields)
    }

    private fun disableFields(pendingChanges: List<PendingChanges>?) {
        // Flattens the field lists of every pending change and skips changes whose list is null.
        // Each field is found by a view tag equal to its fieldName, and a name with no matching
        // view is ignored.
        pendingChanges?.flatMap { it.fields ?: emptyList() }?.forEach { data ->
            val field = binding.content.findViewWithTag<View>(data.fieldName)
            field?.isEnabled = false
            // A selected and disabled field shows the user that a change to it is waiting for
            // approval.
            field?.isSelected = true
            updateFieldValue(field, data.newValue.orEmpty())
        }
    }

    private fun updateFieldValue(field: View?, newValue: String) {
        if (field is EditText) {
            // Values that pass validateFormat are shown through formatPending; any other value is
            // set as raw text.
            if (newValue.validateFormat()) {
                field.setText(newValue.formatPending())
                return
            }
            field.setText(newValue)
            return
        }

        // Views that are neither EditText nor Spinner keep their current content.
        if (field is Spinner) {
            updateSpinner(field, newValue)
            return
        }
    }

    private fun updateSpinner(fieldSpinner: Spinner, newValue: String) {
        val spinnerAdapter = (fieldSpinner.adapter as? SpinnerAdapter)
        spinnerAdapter?.apply {
            // Builds the item from the key and the adapter's label for that key, then selects its
            // position and locks the adapter through isSpinnerEnabled.
            val spinnerItem = SpinnerItem(newValue, data[newValue])
            isSpinnerEnabled = false
            fieldSpinner.setSelection(getPosition(spinnerItem))
        }
    }

    private fun checkCanUpdate(canUpdate: Boolean) {
        // When updates are not allowed, every input is disabled, including any that earlier steps
        // left enabled.
        if (!canUpdate) {
            disableAllEditableFields()
        }
    }

    private fun disableAllEditableFields() {
        // The inputs that save reads back; disabling them makes save send the loaded values and
        // find no changes.
        listOf(
            binding.editLastName,
            binding.editFirstName,
            binding.editMiddleInitial,
            binding.editSalutation,
            binding.editNickname,
            binding.editPriorLastName,
            binding.editSuffix,
            binding.editSSN,
            binding.editBirthdate,
            binding.spinnerGender,
            binding.spinnerEthnicity,
            binding.spinnerMartialStatus,
            binding.editDisability,
            binding.editVeteranStatus,
            binding.editAddress1,
            binding.editAddress2,
            binding.editCity,
            binding.spinnerState,
            binding.editZip,
            binding.editCounty,
            binding.editCountry,
            binding.editHomePhone,
            binding.editWorkPhone,
            binding.editExt,
            binding.editCellPhone,
            binding.editWorkEmail,
            binding.editPersonalEmail
        ).forEach { it.isEnabled = false }
    }

    private fun checkHiddenFields(hiddenFields: List<String>?) {
        hiddenFields?.forEach {
            // Hides both the field and its label by tag, so "City" hides the views tagged "City"
            // and "LabelCity".
            binding.content.findViewWithTag<View>(it)?.visibility = View.GONE
            binding.content.findViewWithTag<View>("Label$it")?.visibility = View.GONE
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_edit_info, menu)
        val itemSave = menu.findItem(R.id.action_save)
        // Save shows only when data is loaded and its first item has canUpdate true; before the
        // first load the null data gives false.
        itemSave.isVisible =
            demographicData?.demographics?.items?.first()?.canUpdate ?: false
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_save -> {
                // If the birthdate field carries an error message, the tap is consumed and nothing
                // is saved.
                val birthDateError = binding.editBirthdate.error
                if (birthDateError.isNullOrEmpty()) {
                    analyticsViewModel.trackClick("PersonalInfo_Save")
                    handleSaveAction()
                }
                return true
            }

            R.id.action_undo -> {
                analyticsViewModel.trackClick("PersonalInfo_Undo")
                // Undo is handled entirely by the view model.
                viewModel.undo()
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    private fun handleSaveAction() {
        // Validate the phone fields before initiating the save operation
        if (validatePhoneFields()) {
            // If no data has loaded, this is null: disabled fields then become null, and
            // isAnyValueChanged returns true, so a save is sent anyway.
            val data = demographicData?.demographics?.items?.first()?.data
            val demographics = getNewEmployeeData(data)
            if (isAnyValueChanged(data, demographics)) {
                viewModel.save(employeeData = demographics, refresh = true)
            } else {
                // With nothing changed, no save is sent; the loaded values and the pending
                // overlays are put back into the fields.
                updateUserInformation()
                demographicData?.let { checkAndDisableFields(it) }
            }
        }
    }


    /**
     * Only enabled fields can count as changed, since getNewEmployeeData copies the old value for
     * disabled ones. For example, editing only the city from "Austin" to "Dallas" gives one true,
     * and the save goes ahead.
     */
    private fun isAnyValueChanged(oldData: Demographics?, newData: Demographics): Boolean {
        if (oldData == null) return true
        val changes = listOf(
            compareFields(oldData.lastName, newData.lastName, binding.editLastName),
            compareFields(oldData.firstName, newData.firstName, binding.editFirstName),
            compareFields(oldData.middleName, newData.middleName, binding.editMiddleInitial),
            compareFields(oldData.salutation, newData.salutation, binding.editSalutation),
            compareFields(oldData.nickname, newData.nickname, binding.editNickname),
            compareFields(oldData.priorLastName, newData.priorLastName, binding.editPriorLastName),
            compareFields(oldData.suffix, newData.suffix, binding.editSuffix),
            compareFields(oldData.ssn, newData.ssn, binding.editSSN),
            compareFields(oldData.birthDate, newData.birthDate, binding.editBirthdate),
            compareFields(oldData.sex, newData.sex, binding.spinnerGender),
            compareFields(oldData.ethnicity, newData.ethnicity, binding.spinnerEthnicity),
            compareFields(
                oldData.maritalStatus, newData.maritalStatus, binding.spinnerMartialStatus
            ),
            compareFields(oldData.disabilityDesc, newData.disabilityDesc, binding.editDisability),
            compareFields(oldData.veteranDesc, newData.veteranDesc, binding.editVeteranStatus),
            compareFields(oldData.address1, newData.address1, binding.editAddress1),
            compareFields(oldData.address2, newData.address2, binding.editAddress2),
            compareFields(oldData.city, newData.city, binding.editCity),
            compareFields(oldData.state, newData.state, binding.spinnerState),
            compareFields(oldData.zip, newData.zip, binding.editZip),
            compareFields(oldData.county, newData.county, binding.editCounty),
            compareFields(oldData.country, newData.country, binding.editCountry),
            compareFields(oldData.homePhone, newData.homePhone, binding.editHomePhone),
            compareFields(oldData.workPhone, newData.workPhone, binding.editWorkPhone),
            compareFields(oldData.workPhoneExt, newData.workPhoneExt, binding.editExt),
            compareFields(oldData.cellPhone, newData.cellPhone, binding.editCellPhone),
            compareFields(oldData.emailAddress, newData.emailAddress, binding.editWorkEmail),
            compareFields(oldData.personalEmail, newData.personalEmail, binding.editPersonalEmail)
        )

        return changes.any { it }
    }

    private fun compareFields(oldValue: String?, newValue: String?, field: View): Boolean {
        // This is plain String? equality, so a loaded null against an empty enabled field ("" !=
        // null) counts as a change.
        return field.isEnabled && oldValue != newValue
    }

    private fun getNewValueIfApply(
        oldValue: String?,
        inputEditText: LockedSmartFocusEditText
    ): String? {
        // Enabled fields give their current text; disabled ones keep the loaded value, which can
        // be null.
        return if (inputEditText.isEnabled) inputEditText.text.toString() else oldValue
    }

    /**
     * The birth date is printed from selectedBirthday in ISO yyyy-MM-dd form, and is null when no
     * date is selected. Spinners give the selected item's key, or null if the selection is not a
     * SpinnerItem.
     */
    private fun getNewEmployeeData(oldData: Demographics?): Demographics {
        return Demographics(
            lastName = getNewValueIfApply(oldData?.lastName, binding.editLastName),
            firstName = getNewValueIfApply(oldData?.firstName, binding.editFirstName),
            middleName = getNewValueIfApply(oldData?.middleName, binding.editMiddleInitial),
            salutation = getNewValueIfApply(oldData?.salutation, binding.editSalutation),
            nickname = getNewValueIfApply(oldData?.nickname, binding.editNickname),
            priorLastName = getNewValueIfApply(oldData?.priorLastName, binding.editPriorLastName),
            suffix = getNewValueIfApply(oldData?.suffix, binding.editSuffix),
            ssn = getNewValueIfApply(oldData?.ssn, binding.editSSN),
            birthDate = if (binding.editBirthdate.isEnabled) selectedBirthday?.let { ISODateTimeFormat.date().print(it) } else oldData?.birthDate,
            sex = if (binding.spinnerGender.isEnabled) binding.spinnerGender.getSpinnerValue() else oldData?.sex,
            ethnicity = if (binding.spinnerEthnicity.isEnabled) binding.spinnerEthnicity.getSpinnerValue()
            else oldData?.ethnicity,
            maritalStatus = if (binding.spinnerMartialStatus.isEnabled) binding.spinnerMartialStatus.getSpinnerValue()
            else oldData?.maritalStatus,
            disabilityDesc = getNewValueIfApply(oldData?.disabilityDesc, binding.editDisability),
            veteranDesc = getNewValueIfApply(oldData?.veteranDesc, binding.editVeteranStatus),
            address1 = getNewValueIfApply(oldData?.address1, binding.editAddress1),
            address2 = getNewValueIfApply(oldData?.address2, binding.editAddress2),
            city = getNewValueIfApply(oldData?.city, binding.editCity),
            state = if (binding.spinnerState.isEnabled) binding.spinnerState.getSpinnerValue() else oldData?.state,
            zip = getNewValueIfApply(oldData?.zip, binding.editZip),
            county = getNewValueIfApply(oldData?.county, binding.editCounty),
            country = getNewValueIfApply(oldData?.country, binding.editCountry),
            homePhone = getNewValueIfApply(oldData?.homePhone, binding.editHomePhone),
            workPhone = getNewValueIfApply(oldData?.workPhone, binding.editWorkPhone),
            workPhoneExt = getNewValueIfApply(oldData?.workPhoneExt, binding.editExt),
            cellPhone = getNewValueIfApply(oldData?.cellPhone, binding.editCellPhone),
            emailAddress = getNewValueIfApply(oldData?.emailAddress, binding.editWorkEmail),
            personalEmail = getNewValueIfApply(oldData?.personalEmail, binding.editPersonalEmail)
        )
    }

    /**
     * Returns the option code, not the label shown on screen.
     */
    private fun Spinner.getSpinnerValue() =
        (this.selectedItem as? SpinnerItem)?.key

    private fun updateUserInformation() {
        // Nothing to fill before the first load.
        val demographicData = this.demographicData ?: return
        val data = demographicData.demographics.items.first().data
        binding.editLastName.setText(data.lastName)
        binding.editFirstName.setText(data.firstName)
        binding.editMiddleInitial.setText(data.middleName)
        binding.editSalutation.setText(data.salutation)
        binding.editNickname.setText(data.nickname)
        binding.editPriorLastName.setText(data.priorLastName)
        binding.editSuffix.setText(data.suffix)
        binding.editSSN.setText(data.ssn)
        // The stored birth date is converted with the yyyy-MM-dd pattern into display text, which
        // is parsed again to seed selectedBirthday.
        selectedBirthday = data.birthDate?.toDateTime(format = "yyyy-MM-dd")?.toDateTime()
        binding.editBirthdate.setText(data.birthDate?.toDateTime(format = "yyyy-MM-dd"))
        // Gender, marital status and ethnicity labels keep only the text after their last dash;
        // state labels keep their full text.
        initSpinner(binding.spinnerGender, data.sex, demographicData.gender.removeDash())
        initSpinner(
            binding.spinnerMartialStatus,
            data.maritalStatus,
            demographicData.maritalStatus.removeDash()
        )
        initSpinner(
            binding.spinnerEthnicity, data.ethnicity, demographicData.ethnicity.removeDash()
        )
        binding.editDisability.setText(data.disabilityDesc)
        binding.editVeteranStatus.setText(data.veteranDesc)
        binding.editAddress1.setText(data.address1)
        binding.editAddress2.setText(data.address2)
        binding.editCity.setText(data.city)
        initSpinner(binding.spinnerState, data.state, demographicData.state)
        binding.editZip.setText(data.zip)
        binding.editCounty.setText(data.county)
        binding.editCountry.setText(data.country)
        binding.editHomePhone.setText(data.homePhone)
        binding.editWorkPhone.setText(data.workPhone)
        binding.editExt.setText(data.workPhoneExt)
        binding.editCellPhone.setText(data.cellPhone)
        binding.editWorkEmail.setText(data.emailAddress)
        binding.editPersonalEmail.setText(data.personalEmail)
    }

    /**
     * Each call installs a new adapter, then selects the item made from the key and its label.
     */
    private fun initSpinner(spinner: Spinner, key: String?, data: Map<String, String>) {
        spinner.adapter = SpinnerAdapter(
            this, android.R.layout.simple_spinner_dropdown_item, data, true, false
        )
        with(spinner) {
            setSelection((adapter as SpinnerAdapter).getPosition(SpinnerItem(key, data[key])))
        }
    }

    /**
     * SSN, work phone, extension and work email are disabled on every load, and any view tagged
     * with a name in the read-only list is disabled too.
     */
    private fun disableNonEditableFields(nonEditableFields: List<String>?) {
        binding.run {
            listOf(editSSN, editWorkPhone, editExt, editWorkEmail).forEach { it.isEnabled = false }
        }
        nonEditableFields?.forEach {
            binding.content.findViewWithTag<View>(it)?.isEnabled = false
        }
    }

    private fun initToolbar() {
        // Shows the up arrow and hides the toolbar title.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    /**
     * Keeps the trimmed text after the last dash, so "01 - Single" becomes "Single"; a label
     * without a dash is only trimmed.
     */
    private fun Map<String, String>.removeDash() = mapValues { it.value.split("-").last().trim() }

    // With this we make sure to lose focus if we are not focused in an EditText
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Every touch goes through loseFocusIfNotEditText before normal dispatch.
        loseFocusIfNotEditText(event)
        return super.dispatchTouchEvent(event)
    }

    private fun validatePhoneField(phoneField: EditText): Boolean {
        val phoneNumber = phoneField.text.toString()
        // Blank numbers pass, and only non-blank ones are checked with isNoValid.
        if (phoneNumber.isNotBlank() && USDomesticPhoneFormatter.isNoValid(phoneNumber)) { // check if the phone number is blank before validating
            phoneField.error = getString(R.string.invalid_phone_number)
            phoneField.requestFocus()
            return false
        }
        return true
    }

    private fun validatePhoneFields(): Boolean {
        // All three checks run without stopping at the first failure, so every invalid field gets
        // its error. Since each failure requests focus in the order work, home, cell, focus ends
        // on the last invalid field; with work and cell invalid, cell has focus.
        val isWorkPhoneValid = validatePhoneField(binding.editWorkPhone)
        val isHomePhoneValid = validatePhoneField(binding.editHomePhone)
        val isCellPhoneValid = validatePhoneField(binding.editCellPhone)
        return isWorkPhoneValid && isHomePhoneValid && isCellPhoneValid
    }

    companion object {
        /**
         * Intent extra key that initViewModel reads back.
         */
        private const val EXTRA_GUID = "guid"

        /**
         * With guid left at its null default, the extra is null and the view model receives null.
         */
        fun getIntent(context: Context, guid: String? = null): Intent {
            return Intent(context, DemographicsActivity::class.java).apply {
                putExtra(EXTRA_GUID, guid)
            }
        }
    }
}
