/*
 * Loads the selected company's time card form, then keeps the current state of its fields in
 * fieldsFilter, which the screen observes split into main fields and buttons. Each edit goes
 * through invalidateForm. It applies the fields' dependencies (clear, required, radio exclusivity,
 * enable, sum, set) to fresh copies and publishes the result. A button press stamps date, time
 * zone and location values, checks required fields and groups, and submits in two steps. Each step
 * either goes to the server or is saved encrypted locally when offline. fetchData must succeed
 * first: invalidateForm and onButtonClick return early while fieldsFilter has no value.
 */
package com.telvebex.mobile.ui.time_card.view_model

import android.annotation.SuppressLint
import android.content.res.Resources
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.telvebex.mobile.R
import com.telvebex.mobile.model.time_card.FormField
import com.telvebex.mobile.model.time_card.SubmitTimeCardBody
import com.telvebex.mobile.model.time_card.TimeCardResult
import com.telvebex.mobile.repository.TimeCardRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.toDoubleOrZero
import com.telvebex.mobile.toIntOrZero
import com.telvebex.mobile.ui.base.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlin.math.min
import kotlin.math.roundToInt

class TimeCardFormViewModel @Inject constructor(
    private val timeCardRepository: TimeCardRepository,
    private val preferencesRepository: PreferencesRepository
) : BaseViewModel() {

    /**
     * The list exactly as fetchData last received it; it is only read again to reset the form
     * after a successful online second step.
     */
    private val fields = MutableLiveData<List<FormField>>()

    /**
     * The live, edited state of the form; written only by mapFields and invalidateForm and read
     * when a button is pressed.
     */
    private val fieldsFilter = MutableLiveData<List<FormField>>()

    /**
     * Both derived lists are recomputed each time fieldsFilter gets a new value.
     */
    val mainFields = fieldsFilter.map {
        return@map it.filterNot { field -> field.isButton() }
    }

    val buttons = fieldsFilter.map {
        return@map it.filter { field -> field.isButton() }
    }

    private val _validationMessage = MutableLiveData<String>()
    val validationMessage: LiveData<String> = _validationMessage

    /**
     * Set only by validateRequiredFields: the first value is the index of the missing field in the
     * list it checked, and the second is always 250.
     */
    private val _scrollState = MutableLiveData<Pair<Int, Long>>()
    val scrollState: LiveData<Pair<Int, Long>> = _scrollState

    private val _result = MutableLiveData<TimeCardResult>()
    val result: LiveData<TimeCardResult> = _result

    /**
     * Group names a required dependency has switched on; they stay across edits until a later edit
     * removes them, and only invalidateRadioGroup reads them.
     */
    private val requiredGroups = mutableSetOf<String>()

    /**
     * Sorts by sortOrder and, when enable is true, marks every field enabled on copies; every
     * caller passes true. It also ends the loading state.
     */
    private fun mapFields(formFields: List<FormField>, enable: Boolean) {
        fieldsFilter.value = formFields
            .sortedBy { it.sortOrder }
            .map {
                if (enable) {
                    it.copy(enabled = true)
                } else it
            }
            .toList()
        isLoading.value = false
    }

    /**
     * With no selected company, loading simply stops; nothing is fetched and no error is posted.
     */
    fun fetchData(internetAvailable: Boolean) {
        viewModelScope.launch {
            isInternetAvailable = internetAvailable
            isLoading.value = true

            val company = preferencesRepository.selectedCompany
                ?.company ?: run {
                isLoading.value = false
                return@launch
            }

            timeCardRepository.getTimeCardActions(company = company)
                .onSuccess { actions ->
                    fields.value = actions.formFields

                    mapFields(actions.formFields, true)
                }
                .onFailure { throwable ->
                    this@TimeCardFormViewModel.throwable.value = throwable
                    isLoading.value = false
                }
        }
    }

    /**
     * Uses the device time zone, so the trailing offset looks like "+0100".
     */
    @SuppressLint("SimpleDateFormat")
    private val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
    /**
     * Same pattern but fixed to UTC, so its offset is always "+0000".
     */
    private val formatterUtc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * Builds the submitted form from copies, so stamped values never reach fieldsFilter. Nothing
     * happens if the form is not loaded yet.
     */
    fun onButtonClick(item: FormField, result: Location?, resources: Resources, isInternetAvailable: Boolean) {

        this.isInternetAvailable = isInternetAvailable

        val form = fieldsFilter.value?.mapNotNull {
            // Without a location, geolocation fields are dropped from the form instead of being
            // sent empty.
            if (it.isValueTypeGeoLocation() && result == null) {
                return@mapNotNull null
            }
            val value = when {
                it.isValueTypeDateTime() -> formatter.format(Date())
                it.isValueTypeDateTimeUtc() -> formatterUtc.format(Date())
                it.isValueTypeTimeZone() -> {
                    // "z" gives the short zone name in the default locale.
                    SimpleDateFormat("z", Locale.getDefault()).format(Date())
                }

                // For example, latitude 52.5 and longitude 13.4 give "52.5,13.4".
                it.isValueTypeGeoLocation() && result != null -> {
                    "${result.latitude},${result.longitude}"
                }

                else -> it.value
            }
            it.copy(value = value)
        } ?: return

        validateAndSave(item, form, resources)
    }

    /**
     * Every field is copied first, so the changes below never alter the objects in the list
     * already shown. Assigning the new list at the end notifies observers. With a null item, only
     * the enable, sum and set passes run, and set returns at once.
     */
    fun invalidateForm(item: FormField?) {
        val fields = fieldsFilter.value
            ?.map {
                it.copy()
            }
            ?: return
        // The edited item's copy stands for it, so a change made to it below reaches the new list
        // and the shown row.
        val cause = item?.let { i -> fields.firstOrNull { it.fieldName == i.fieldName } ?: i }

        cause?.also {
            // Clear and required run before the radio check, which can then read requiredGroups as
            // this edit left it.
            invalidateClearStatus(it, fields)
            invalidateRequiredDependencies(it, fields)
            invalidateRadioGroup(it, fields)
        }

        // The enable pass runs before sums, because sums skip disabled contributors and only write
        // to an enabled target.
        invalidateEnableStatus(cause, fields)

        fields.forEach { field ->
            invalidateSumStatus(field, fields)
        }

        // Set values run last, so they override whatever the earlier passes wrote to their
        // targets.
        invalidateSet(cause, fields)

        fieldsFilter.value = fields
    }

    /**
     * Runs on any change of the cause, whatever its new value. Checkboxes become "false", edit and
     * spinner fields become null, and other kinds of target are left alone.
     */
    private fun invalidateClearStatus(cause: FormField, items: List<FormField>) {

        cause.additionalData?.dependencies
            ?.filter { it.isClear() && it.fieldName != cause.fieldName }
            ?.forEach { dependency ->
                items.forEach {
                    if (dependency.fieldName == it.fieldName) {
                        when {
                            it.isCheckbox() -> {
                                it.value = "false"
                            }

                            it.isEdit() -> {
                                it.value = null
                            }

                            it.isSpinner() -> {
                                it.value = null
                            }
                        }
                    }
                }
            }
    }

    /**
     * A dependency with a group name only toggles that group in requiredGroups and moves on. One
     * with a field name makes that field required exactly while the cause's value equals the
     * dependency's value. For example, with dependency value "true", checking the cause makes the
     * target required and unchecking clears it.
     */
    private fun invalidateRequiredDependencies(cause: FormField, items: List<FormField>) {
        cause.additionalData?.dependencies
            ?.filter { it.isRequired() }
            ?.forEach { dependency ->

                if (dependency.groupName != null) {
                    if (cause.value != dependency.value) {
                        requiredGroups.remove(dependency.groupName)
                    } else {
                        requiredGroups.add(dependency.groupName)
                    }
                    return@forEach
                }

                if (dependency.fieldName != null) {
                    items.forEach { field ->
                        if (field.fieldName == dependency.fieldName) {
                            val isRequired = cause.value == dependency.value
                            if (field.required != isRequired) {
                                field.required = isRequired
                            }
                        }
                    }
                }
            }
    }

    /**
     * Acts only for a group literally named "RadioGroup" that is currently in requiredGroups. Once
     * such a group is required, the checked option cannot be cleared, and checking one clears the
     * others.
     */
    private fun invalidateRadioGroup(cause: FormField, items: List<FormField>) {

        val groupName = cause.groupName

        if (groupName != null
            && groupName == "RadioGroup"
            && requiredGroups.contains(groupName)
        ) {

            // unchecking is forbidden
            if (cause.value != "true") {
                // The other options are left untouched here, because they were already cleared
                // when this option was checked.
                cause.value = "true"
                return
            }

            items.forEach { field ->
                if (field.fieldName != cause.fieldName && field.groupName == groupName) {
                    field.value = "false"
                }
            }
        }
    }

    /**
     * Enabling everything first undoes disables from earlier edits, so a field stays disabled only
     * while some dependency still matches. The cause is applied before the others, and the loop
     * skips any field equal to it.
     */
    private fun invalidateEnableStatus(cause: FormField?, items: List<FormField>) {
        items.forEach {
            it.enabled = true // enable all
        }

        if (cause != null) {
            invalidateDependencies(items, cause)
        }

        items.forEach { field ->
            if (field != cause) {
                invalidateDependencies(items, field)
            }
        }
    }

    /**
     * A target is disabled and reset only while this field's value equals the dependency's value;
     * otherwise it keeps the enabled state set before. Fields run in list order. A field that an
     * earlier field disabled and reset still applies its own dependencies, using its reset value.
     */
    private fun invalidateDependencies(items: List<FormField>, field: FormField) {
        field.additionalData?.dependencies
            ?.filter { it.isEnable() && it.fieldName != field.fieldName }
            ?.forEach { dependency ->
                items.forEach {
                    if (it.fieldName == dependency.fieldName) {
                        if (dependency.value == field.value) {
                            it.enabled = false
                            when {
                                it.isSpinner() -> {
                                    it.value = it.defaultValue
                                }

                                it.isCheckbox() -> {
                                    it.value = "false"
                                }

                                else -> {
                                    it.value = null
                                }
                            }
                        }
                    }
                }
            }
    }

    /**
     * For each sum dependency of the cause, every field with a sum dependency to the same target
     * contributes, the cause included. This repeats for each contributor, giving the same total
     * each time.
     */
    private fun invalidateSumStatus(
        cause: FormField,
        items: List<FormField>
    ) {
        val dependencies = cause.additionalData?.dependencies
            ?.filter {
                it.isSum()
            }
            ?: return
        dependencies.forEach { destDependency ->

            var sum = 0
            var enabled = false

            items.forEach { field ->
                val srcDependencies = field.additionalData?.dependencies ?: return@forEach

                srcDependencies.forEach dest@{ srcDependency ->
                    if (srcDependency.isSum() && srcDependency.fieldName == destDependency.fieldName) {
                        if (field.enabled) {

                            // Example: an int field with value "3" and multiplyValue 2.5 adds (3 *
                            // 2.5).roundToInt() = 8 to the sum.
                            val multiplyValue = field.multiplyValue ?: 1.0

                            // A sumValue entry keyed by the current value, when present, replaces
                            // the parsed value.
                            val sumValue = field.value?.let {
                                field.sumValue?.get(it)
                            }

                            val value = when {
                                field.isValueTypeBool() -> {
                                    // Without a mapping, a bool contributes 1 when its value
                                    // matches the dependency's value and 0 otherwise.
                                    sumValue ?: if (srcDependency.value == field.value) 1 else 0
                                }

                                field.isValueTypeDouble() -> {
                                    // The double is truncated before multiplying, so "2.7" counts
                                    // as 2.
                                    sumValue ?: field.value.toDoubleOrZero().toInt()
                                }

                                field.isValueTypeInt() -> {
                                    sumValue ?: field.value.toIntOrZero()
                                }

                                field.isValueTypeString() -> {
                                    sumValue ?: 0
                                }

                                else -> {
                                    0
                                }
                            }
                            val multiply = (value * multiplyValue).roundToInt()

                            sum += multiply

                            enabled = true
                        } else {
                            // skip the rest of this field's dependencies if the field is disabled
                            return@forEach
                        }
                    }
                }
            }

            // If no enabled field contributed, the target is cleared to null rather than set to
            // "0".
            val value = if (enabled) sum.toString() else null

            val field = items.firstOrNull { field ->
                field.fieldName == destDependency.fieldName && field.enabled
            }

            // Example: a maxValue of 5 and a sum of 7 write "5" to an int target and "5.0" to a
            // double target. A disabled target is never written.
            field?.apply {
                val maxValue = maxValue
                if (maxValue != null && value != null) {
                    this.value = if (isValueTypeDouble()) {
                        min(maxValue.toDouble(), value.toDouble()).toString()
                    } else {
                        min(maxValue.toInt(), value.toInt()).toString()
                    }
                } else {
                    this.value = value
                }
            }
        }
    }

    /**
     * Each set target takes the entry of setValues keyed by the cause's current value. A missing
     * key or a null cause value writes null. Without setValues, targets keep their values. Enabled
     * state is not checked.
     */
    private fun invalidateSet(cause: FormField?, items: List<FormField>) {
        cause ?: return
        val dependencies = cause.additionalData?.dependencies
            ?.filter { it.isSet() }
            ?: return

        val setValues = cause.setValues

        dependencies.forEach { destDependency ->
            val field = items.firstOrNull { field ->
                field.fieldName == destDependency.fieldName
            }

            field?.apply {
                if (setValues != null) {
                    value = cause.value?.let { setValues[it] }
                }
            }
        }
    }

    /**
     * Only whether this is null is read: non-null means the first step has been sent, so the next
     * save goes straight to the second step. It is cleared only when the first step fails.
     */
    private var previousFields: List<FormField>? = null

    private fun validateAndSave(field: FormField, fields: List<FormField>, resources: Resources) {

        // Required fields are checked before groups; the first failure posts its message and
        // nothing is submitted.
        if (!validateRequiredFields(resources, fields) || !validateRequiredGroups(resources, fields)) {
            return
        }

        save(field, fields)
    }

    private fun save(field: FormField, fields: List<FormField>) {

        isLoading.value = true

        // Labels, clock faces and buttons are not sent. Double and int values that do not parse
        // are sent as null.
        val formData = hashMapOf<String, Any?>().apply {
            fields
                .filterNot { it.isLabel() || it.isClockFace() || it.isButton() }
                .forEach {
                    when {
                        it.isValueTypeDouble() -> {
                            put(it.fieldName, it.value?.toDoubleOrNull())
                        }

                        it.isValueTypeInt() -> {
                            put(it.fieldName, it.value?.toIntOrNull())
                        }

                        else -> put(it.fieldName, it.value)
                    }
                }
        }

        if (previousFields == null) {

            previousFields = fieldsFilter.value

            viewModelScope.launch {
                if (!isInternetAvailable) {
                    // Offline, the first step is stored encrypted and the second follows at once,
                    // with no server response in between.
                    timeCardRepository.saveEncryptedFirstStep(
                        SubmitTimeCardBody(
                            fields = formData,
                            submitedAction = field.value.orEmpty()
                        )
                    ).onSuccess {
                        submitSecondStep(formData, field)
                    }.onFailure { throwable ->
                        previousFields = null
                        this@TimeCardFormViewModel.throwable.value = throwable
                        isLoading.value = false
                    }
                } else {
                    timeCardRepository.submitTimeCardFirstStep(
                        SubmitTimeCardBody(
                            fields = formData,
                            submitedAction = field.value.orEmpty()
                        )
                    ).onSuccess { actions ->
                        if (actions.formFields.isEmpty()) {
                            submitSecondStep(formData, field)
                        } else {
                            mapFields(actions.formFields, true)
                        }
                    }.onFailure { throwable ->
                        previousFields = null
                        this@TimeCardFormViewModel.throwable.value = throwable
                        isLoading.value = false
                    }
                }
            }
        } else {
            submitSecondStep(formData, field)
        }
    }

    /**
     * Written by fetchData and onButtonClick, and read only when each submit coroutine runs.
     */
    private var isInternetAvailable = false

    /**
     * Offline success posts a string resource id to resultLocal. Online success resets the form to
     * the fields fetchData loaded, then posts the result with the company and the pressed button's
     * label as its title.
     */
    private fun submitSecondStep(formData: HashMap<String, Any?>, field: FormField) {
        viewModelScope.launch {

            if (!isInternetAvailable) {
                timeCardRepository.saveEncryptedSecondStep(
                    SubmitTimeCardBody(
                        fields = formData,
                        submitedAction = field.value.orEmpty()
                    )
                ).onSuccess {
                    _resultLocal.value = R.string.message_success_local_punch
                    isLoading.value = false
                }.onFailure { throwable ->
                    this@TimeCardFormViewModel.throwable.value = throwable
                    isLoading.value = false
                }
            } else {
                timeCardRepository.submitTimeCardSecondStep(
                    SubmitTimeCardBody(
                        fields = formData,
                        submitedAction = field.value.orEmpty()
                    )
                ).onSuccess { result ->
                    fields.value?.also {
                        // reset
                        mapFields(it, true)
                    }

                    _result.value = result.copy(
                        company = preferencesRepository.selectedCompany?.company!!,
                        title = field.label
                    )
                }.onFailure { throwable ->
                    this@TimeCardFormViewModel.throwable.value = throwable
                    isLoading.value = false
                }
            }
        }
    }

    private val _resultLocal = MutableLiveData<Int>()
    val resultLocal: LiveData<Int> = _resultLocal

    /**
     * Lists each label of the group in quotes on its own line, comma separated. For labels A and B
     * the argument is "\n\"A\", \n\"B\"\n". Only "CheckboxGroup" gets the at-least-one message.
     */
    private fun generateRequiredGroupMessage(
        fields: List<FormField>,
        groupName: String,
        resources: Resources
    ): String {
        val value = StringBuilder()
        fields.forEach {
            if (it.groupName == groupName) {
                if (value.isNotEmpty()) {
                    value.append(", ")
                }
                value.append("\n").append("\"").append(it.label).append("\"")
            }
        }

        value.append("\n")

        return when (groupName) {
            "CheckboxGroup" -> {
                resources.getString(R.string.at_least_one_fields_should_be_filled, value.toString())
            }

            else -> {
                resources.getString(R.string.one_fields_should_be_filled, value.toString())
            }
        }
    }

    /**
     * Every group that has an enabled member must hold a value, whether or not it is in
     * requiredGroups. Disabled members still count as holding one. Groups are checked in
     * first-seen order, and the first empty group stops the check.
     */
    private fun validateRequiredGroups(resources: Resources, fields: List<FormField>): Boolean {
        val groups = mutableSetOf<String>()

        fields.forEach {
            val groupName = it.groupName

            if (it.enabled && groupName != null) {
                groups.add(groupName)
            }
        }

        groups.forEach { group ->
            val hasValue = fields.any {
                it.groupName == group && when {
                    it.isCheckbox() -> it.value == "true"
                    else -> it.value.isNullOrBlank().not()
                }
            }

            if (!hasValue) {
                _validationMessage.value = generateRequiredGroupMessage(fields, group, resources)

                return false
            }
        }
        return true
    }

    private fun validateRequiredFields(resources: Resources, fields: List<FormField>): Boolean {
        // The index refers to the list passed in, which is the submitted form with any dropped
        // geolocation fields.
        fields.forEachIndexed { index, field ->
            if (field.required && field.enabled) {
                val hasValue = when {
                    field.isCheckbox() -> field.value == "true"
                    else -> !field.value.isNullOrBlank()
                }
                if (!hasValue) {
                    _validationMessage.value =
                        resources.getString(R.string.field_s_is_required, field.label)
                    _scrollState.value = Pair(index, 250)

                    return false
                }
            }
        }
        return true
    }

    /**
     * Both throw a NullPointerException when no company is selected.
     */
    val company get() = preferencesRepository.selectedCompany?.company!!
    val name get() = preferencesRepository.selectedCompany?.name!!
}
