/*
 * Backs an editable COVID test form: a loaded VaccinationData is pushed into _test, and each field
 * LiveData copies its value from it, after which the picker and selection handlers overwrite those
 * fields directly. Test result options come from vaccination metadata fetched once, for the
 * selected company, when the view model is built. getFormBody reads the current field values and
 * compares them with the loaded test and the initial attachments. It then checks the required
 * fields and either serialises a VaccinationBody to JSON or returns null after firing a UI event.
 * Attachments are downloaded per file using the loaded test's guid.
 */
package com.telvebex.mobile.ui.license_training.item.base.test

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.google.gson.Gson
import com.telvebex.mobile.R
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.fullFormat
import com.telvebex.mobile.model.license.Code
import com.telvebex.mobile.model.license.VaccinationBody
import com.telvebex.mobile.model.license.VaccinationData
import com.telvebex.mobile.model.license.VaccinationMetadata
import com.telvebex.mobile.repository.license_training.LicenseRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.common.orNow
import com.telvebex.mobile.ui.license_training.item.BaseItemViewModel
import com.telvebex.mobile.util.SingleLiveEvent
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.ResponseBody
import org.joda.time.DateTime

abstract class BaseTestViewModel(
    preferencesRepository: PreferencesRepository,
    licenseRepository: LicenseRepository
) : BaseItemViewModel<VaccinationData, VaccinationBody>(preferencesRepository, licenseRepository) {

    /**
     * Each read builds a new LiveData holding the COVID testing string resource.
     */
    override val title: LiveData<Int> get() = MutableLiveData(R.string.covid_testing)

    /**
     * Subclasses set this with the record to edit; on each new value, every field source below
     * copies its field again, replacing any user edits.
     */
    protected val _test = MediatorLiveData<VaccinationData>()
    val test: LiveData<VaccinationData> = _test

    /**
     * Fetched during construction, and the !! throws if no company is selected. Success sets this
     * value, and failure goes to the inherited throwable LiveData.
     */
    private val vacMetadata: MutableLiveData<VaccinationMetadata> = MutableLiveData<VaccinationMetadata>().also { data ->
        licenseRepository.run {
            getVaccinationMetadata(preferencesRepository.selectedCompany?.company!!)
                .applySchedulers()
                .subscribe(data::setValue, throwable::setValue)
        }
    }

    /**
     * Maps each result string to itself, so keys and labels are identical and duplicates collapse
     * to one entry.
     */
    val testResults: LiveData<Map<String, String>> = vacMetadata.map { vacMetadata ->
        mutableMapOf<String, String>().apply {
            vacMetadata.testResults.forEach {
                this[it] = it
            }
        }
    }

    private val _testManufacturer = MediatorLiveData<String>().apply {
        addSource(test) {
            value = it.testManufacturer
        }
    }
    val testManufacturer: LiveData<String> = _testManufacturer

    private val _testResult = MediatorLiveData<String>().apply {
        // The result is only shown once both the test and the available results are loaded
        val setTestResult = {
            if (test.value != null && testResults.value != null) {
                // Each emission of either source resets the value to the loaded test's result.
                value = test.value!!.testResult
            }
        }
        addSource(test) {
            setTestResult()
        }
        addSource(testResults) {
            setTestResult()
        }
    }
    val testResult: LiveData<String> = _testResult

    private val _testResultIsRequired = SingleLiveEvent<Unit>()
    val testResultIsRequired: LiveData<Unit> = _testResultIsRequired

    private val _testReceived = MediatorLiveData<DateTime>().apply {
        addSource(test) {
            value = it.testResultReceivedOn
        }
    }
    val testReceived: LiveData<DateTime> = _testReceived

    private val _testReceivedIsRequired = SingleLiveEvent<Unit>()
    val testReceivedIsRequired: LiveData<Unit> = _testReceivedIsRequired

    /**
     * Gives an empty string when no date is set, so the view never shows null.
     */
    val testReceivedText: LiveData<String> = testReceived.map {
        it?.fullFormat() ?: ""
    }

    private val _showTestReceivedDatePicker = SingleLiveEvent<DateTime>()
    val showTestReceivedDatePicker: LiveData<DateTime> = _showTestReceivedDatePicker

    private val _testTaken = MediatorLiveData<DateTime>().apply {
        addSource(test) {
            value = it.testTakenOn
        }
    }
    val testTaken: LiveData<DateTime> = _testTaken

    private val _testTakenIsRequired = SingleLiveEvent<Unit>()
    val testTakenIsRequired: LiveData<Unit> = _testTakenIsRequired

    val testTakenText: LiveData<String> = testTaken.map {
        it?.fullFormat() ?: ""
    }

    private val _testType = MediatorLiveData<String>().apply {
        addSource(test) {
            value = it.testType
        }
    }
    val testType: LiveData<String> = _testType

    private val _showTestTakenDatePicker = SingleLiveEvent<DateTime>()
    val showTestTakenDatePicker: LiveData<DateTime> = _showTestTakenDatePicker

    private val _showNoDocsAttachedDialog = SingleLiveEvent<Unit>()
    val showNoDocsAttachedDialog: LiveData<Unit> = _showNoDocsAttachedDialog

    fun onTestReceivedClicked() {
        // Opens the picker at the current received date, with orNow supplying the fallback when
        // none is set.
        _showTestReceivedDatePicker.value = testReceived.value.orNow()
    }

    fun onTestReceivedDatePicked(dateTime: DateTime) {
        // Writes straight to the mediator, so a later emission of test overwrites this pick.
        _testReceived.value = dateTime
    }

    fun onTestTakenClicked() {
        _showTestTakenDatePicker.value = testTaken.value.orNow()
    }

    fun onTestTakenDatePicked(dateTime: DateTime) {
        _testTaken.value = dateTime
    }

    /**
     * No code lists apply to this form, so the stream completes without emitting.
     */
    override fun getCodesSource() = Observable.empty<List<Code>>()

    override fun getFormBody(): String? {
        val guid = test.value?.guidField
        // Holds the whole loaded record, which serves as the baseline for the change check.
        val type = test.value
        val testManufacturer = testManufacturer.value
        val testResult = testResult.value
        // Dates are formatted with the inherited sdf; a null date stays null and later fails the
        // required check.
        val testReceived = testReceived.value?.toDate()?.run { sdf.format(this) }
        val testTaken = testTaken.value?.toDate()?.run { sdf.format(this) }
        val testType = testType.value

        // Nothing to submit if no field or attachment differs from the loaded test
        if (type != null && testManufacturer == type.testManufacturer
            && testResult == type.testResult
            && this.testReceived.value == type.testResultReceivedOn
            && this.testTaken.value == type.testTakenOn
            && testType == type.testType
            && initialAllDocs == allDocs.value
        ) {
            // Reached only when a test is loaded and every field and the attachment list equal
            // their initial values, even if required fields are blank. Dates are compared as
            // DateTime values, not as formatted text.
            _showNoChangesDialog.call()
            return null
        }
        // For example, a form with a result and a received date but no taken date stops here and
        // raises only the taken-date error.
        if (testResult.isNullOrBlank() || testReceived.isNullOrBlank() || testTaken.isNullOrBlank()) {
            initTestErrors(testResult, testReceived, testTaken); return null
        }

        // Optional fields default to empty strings, and the vaccination-only fields are always
        // blank because isTest is true.
        val form = VaccinationBody(
            guidField = guid, isTest = true,
            testManufacturer = testManufacturer ?: "",
            testResult = testResult, testResultReceivedOn = testReceived,
            testTakenOn = testTaken,
            testType = testType ?: "", vaccinationStatus = "", otherNumberOfDoses = ""
        )
        // At least one document to show is required, and a null list counts as empty.
        if ((docsToShow.value ?: emptyList()).isEmpty()) {
            _showNoDocsAttachedDialog.call(); return null
        }
        // JSON is returned only after the change, required-field and document checks all pass.
        return Gson().toJson(form)
    }

    private fun initTestErrors(
        testResult: String?,
        testReceived: String?,
        testTaken: String?
    ) {
        // Navigation fires first, then one event per blank field, so several errors can be raised
        // in one call.
        _navigateToFieldsFragment.call()
        if (testResult.isNullOrBlank()) {
            _testResultIsRequired.call()
        }
        if (testReceived.isNullOrBlank()) {
            _testReceivedIsRequired.call()
        }
        if (testTaken.isNullOrBlank()) {
            _testTakenIsRequired.call()
        }
    }

    fun onTestResultSelected(result: String) {
        // Selection handlers overwrite the mirrored fields, and getFormBody later compares these
        // values against the loaded test.
        _testResult.value = result
    }

    fun onTestManufacturerSelected(manufacturer: String) {
        _testManufacturer.value = manufacturer
    }

    fun onTestTypeChanged(type: String) {
        _testType.value = type
    }

    /**
     * Downloads are keyed by company, the loaded test's guid (an empty string when no test is
     * loaded) and the file guid.
     */
    override fun getFileSource(company: String, fileGuid: String): Single<ResponseBody> {
        return licenseRepository.run {
            getVaccinationAttachment(company, test.value?.guidField ?: "", fileGuid)
        }
    }
}
