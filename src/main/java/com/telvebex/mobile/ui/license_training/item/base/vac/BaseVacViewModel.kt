/*
 * Backs a COVID-vaccination form. It loads vaccination metadata for the selected company:
 * statuses, states, manufacturer codes and dose counts per manufacturer. It then splits a loaded
 * vaccination record into one LiveData per form field. Field mediators wait until both the record
 * and the matching metadata are present, and they map unknown manufacturer text to an "Other"
 * choice plus a custom text field. Visibility flags derive from the chosen status, manufacturer
 * and dose count, and user handlers overwrite field values. getFormBody compares those values with
 * the loaded record, validates them per status and serializes a VaccinationBody to JSON, or raises
 * an error, no-changes or no-documents event and returns null.
 */
package com.telvebex.mobile.ui.license_training.item.base.vac

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.google.gson.Gson
import com.telvebex.mobile.App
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
import io.reactivex.rxkotlin.addTo
import okhttp3.ResponseBody
import org.joda.time.DateTime

/**
 * Form state for vaccination items; the generic types bind the base item logic to VaccinationData
 * as the loaded record and VaccinationBody as the submitted body.
 */
abstract class BaseVacViewModel(
    preferencesRepository: PreferencesRepository,
    licenseRepository: LicenseRepository
) : BaseItemViewModel<VaccinationData, VaccinationBody>(
    preferencesRepository,
    licenseRepository
) {

    companion object {
        /**
         * Manufacturer choice meaning the text is not in the code list; isOther matches it
         * case-insensitively.
         */
        private const val OTHER = "Other"
    }

    /**
     * Each read builds a fresh LiveData holding the vaccination title string resource.
     */
    override val title: LiveData<Int>
        get() = MutableLiveData(R.string.covid_vaccination)

    /**
     * Choices for the dose count when the manufacturer is custom: keys are the counts as text
     * ("1", "2"), values the localized labels; exposed through dosesForCustomManufacturer.
     */
    private val numberOfDoses = mapOf(
        "1" to App.context.getString(R.string.one_dose),
        "2" to App.context.getString(R.string.two_doses)
    )

    /**
     * The loaded record that every field mediator below derives from; no code here assigns it, and
     * it is protected so subclasses can.
     */
    protected val _vaccination = MediatorLiveData<VaccinationData>()
    val vaccination: LiveData<VaccinationData>
        get() = _vaccination

    /**
     * Set only by the init request; dosesNumbers, manufacturers, states and statuses map from it,
     * so they stay empty until that request succeeds.
     */
    private val vacMetadata = MutableLiveData<VaccinationMetadata>()

    init {
        // Requires a selected company, since the non-null assertion throws when selectedCompany or
        // its company is null. On failure the error goes to throwable and the metadata stays
        // unset, which keeps every metadata-gated field below from being filled. The subscription
        // is added to disposable.
        licenseRepository.getVaccinationMetadata(preferencesRepository.selectedCompany?.company!!).applySchedulers()
            .subscribe({
                vacMetadata.value = it
            }, {
                throwable.value = it
            })
            .addTo(disposable)
    }

    /**
     * Looked up by the dose 1 manufacturer key and compared with 2 in _dose2BlockVisibility.
     */
    val dosesNumbers = vacMetadata.map { it.dosesNumbers }
    /**
     * Maps code optionValue to description; the keys are what the manufacturer fields hold and
     * what containsKey tests, so a record value that matches only a description is treated as
     * custom.
     */
    val manufacturers = vacMetadata.map { data ->
        data.covidCodes.associate { code -> code.optionValue to code.description }
    }
    val states = vacMetadata.map { it.states }
    /**
     * Maps each status to itself; _vaccinationStatus only needs it to be present.
     */
    val statuses =
        vacMetadata.map { data -> data.vaccinationStatuses.associateBy { it } }

    /**
     * Takes the record's status only once both the record and the status list are present,
     * whichever arrives second; a later emission of either overwrites a status chosen through
     * onStatusSelected.
     */
    private val _vaccinationStatus = MediatorLiveData<String>().apply {
        addSource(_vaccination) {
            if (it != null) {
                if (statuses.value != null) {
                    value = _vaccination.value?.vaccinationStatus
                }
            }
        }
        addSource(statuses) {
            if (it != null) {
                if (_vaccination.value != null) {
                    value = _vaccination.value?.vaccinationStatus
                }
            }
        }
    }
    val vaccinationStatus: LiveData<String> = _vaccinationStatus

    /**
     * One-shot required-field events; the init*Errors helpers raise them when getFormBody finds a
     * field blank.
     */
    private val _vacStatusIsRequired = SingleLiveEvent<Unit>()
    val vacStatusIsRequired: LiveData<Unit>
        get() = _vacStatusIsRequired

    /**
     * Copies the record's exemption reason on each record emission, with no metadata gate.
     */
    private val _exemptionReason = MediatorLiveData<String>().apply {
        addSource(_vaccination) {
            value = it.exemptionReason
        }
    }
    val exemptionReason: LiveData<String> = _exemptionReason

    private val _exemptionReasonIsRequired = SingleLiveEvent<Unit>()
    val exemptionReasonIsRequired: LiveData<Unit>
        get() = _exemptionReasonIsRequired

    /**
     * Free-text manufacturer, set from the record when its manufacturer is not a known code, or by
     * the user typing.
     */
    private val _dose1CustomManufacturer = MutableLiveData<String>()
    val dose1CustomManufacturer: LiveData<String> = _dose1CustomManufacturer

    /**
     * Resolves the record's dose 1 manufacturer once both record and code list exist: a known code
     * is used as is, other non-blank text becomes OTHER with the text moved to the custom field,
     * and blank or null becomes "". Example: record "Brand X", not among the keys, gives "Other"
     * here and "Brand X" in dose1CustomManufacturer.
     */
    private val _dose1Manufacturer = MediatorLiveData<String>().apply {
        addSource(_vaccination) {
            if (_vaccination.value != null && manufacturers.value != null) {
                when {
                    manufacturers.value!!.containsKey(_vaccination.value!!.dose1Manufacturer) ->
                        value = _vaccination.value!!.dose1Manufacturer
                    _vaccination.value!!.dose1Manufacturer.isNullOrBlank().not() -> {
                        value = OTHER
                        _dose1CustomManufacturer.value = _vaccination.value!!.dose1Manufacturer
                    }
                    else -> value = ""
                }
            }
        }
        // Same mapping as the record source, rerun when the code list arrives after the record.
        addSource(manufacturers) {
            if (_vaccination.value != null && manufacturers.value != null) {
                when {
                    it.containsKey(_vaccination.value!!.dose1Manufacturer) ->
                        value = _vaccination.value!!.dose1Manufacturer
                    _vaccination.value!!.dose1Manufacturer.isNullOrBlank().not() -> {
                        value = OTHER
                        _dose1CustomManufacturer.value = _vaccination.value!!.dose1Manufacturer
                    }
                    else -> value = ""
                }
            }
        }
    }
    val dose1Manufacturer: LiveData<String> = _dose1Manufacturer

    /**
     * True only when the choice is Other; numberOfDosesVisibility uses the same test, so the
     * custom text field and the dose count picker show together.
     */
    private val _dose1CustomManufacturerVisibility = MediatorLiveData<Boolean>().apply {
        addSource(dose1Manufacturer) {
            value = it.isOther()
        }
    }
    val dose1CustomManufacturerVisibility: LiveData<Boolean> = _dose1CustomManufacturerVisibility

    /**
     * Also gates the count rule in checkDose1, initDose1Errors and getFormBody's change check; it
     * has no initial value, so it stays null until dose1Manufacturer emits.
     */
    private val _numberOfDosesVisibility = MediatorLiveData<Boolean>().apply {
        addSource(dose1Manufacturer) {
            value = it.isOther()
        }
    }
    val numberOfDosesVisibility: LiveData<Boolean> = _numberOfDosesVisibility

    private val _dose1ManufacturerIsRequired = SingleLiveEvent<Unit>()
    val dose1ManufacturerIsRequired: LiveData<Unit>
        get() = _dose1ManufacturerIsRequired

    /**
     * Options for the custom dose count picker; nothing here changes them.
     */
    val dosesForCustomManufacturer = MutableLiveData(numberOfDoses)

    /**
     * Seeds the dose count from the record once record and code list exist. A stored count wins
     * and is parsed with toInt. Without one, a known dose 1 manufacturer leaves the value
     * untouched, while an unknown one gets 2 when a dose 2 manufacturer is set or the status is
     * "Partially Vaccinated"; otherwise the value stays unset. Example: blank count, dose 1 "Brand
     * X", dose 2 "Brand Y" gives 2.
     */
    private val _customNumberOfDoses = MediatorLiveData<Int>().apply {
        addSource(_vaccination) {
            if (_vaccination.value != null && manufacturers.value != null) {
                when {
                    _vaccination.value!!.otherNumberOfDoses.isNullOrBlank() -> {
                        when {
                            manufacturers.value!!.containsKey(_vaccination.value!!.dose1Manufacturer) ->
                                Unit
                            _vaccination.value!!.dose2Manufacturer.isNullOrBlank().not() ||
                                    _vaccination.value!!.vaccinationStatus == "Partially Vaccinated" ->
                                value = 2
                        }
                    }
                    else -> value = _vaccination.value!!.otherNumberOfDoses?.toInt()
                }
            }
        }
        // Same rule, rerun when the code list arrives after the record.
        addSource(manufacturers) {
            if (_vaccination.value != null && manufacturers.value != null) {
                when {
                    _vaccination.value!!.otherNumberOfDoses.isNullOrBlank() -> {
                        when {
                            manufacturers.value!!.containsKey(_vaccination.value!!.dose1Manufacturer) ->
                                Unit
                            _vaccination.value!!.dose2Manufacturer.isNullOrBlank().not() ||
                                    _vaccination.value!!.vaccinationStatus == "Partially Vaccinated" ->
                                value = 2
                        }
                    }
                    else -> value = _vaccination.value!!.otherNumberOfDoses?.toInt()
                }
            }
        }
    }
    val customNumberOfDoses: LiveData<Int> = _customNumberOfDoses

    private val _customNumberOfDosesIsRequired = SingleLiveEvent<Unit>()
    val customNumberOfDosesIsRequired: LiveData<Unit>
        get() = _customNumberOfDosesIsRequired

    /**
     * Copies the record's dose 1 date on each record emission.
     */
    private val _dose1Received = MediatorLiveData<DateTime>().apply {
        addSource(_vaccination) {
            value = it.dose1Received
        }
    }
    val dose1Received: LiveData<DateTime> = _dose1Received

    private val _dose1ReceivedIsRequired = SingleLiveEvent<Unit>()
    val dose1ReceivedIsRequired: LiveData<Unit>
        get() = _dose1ReceivedIsRequired

    /**
     * Text for the date field; a null date shows "".
     */
    val dose1ReceivedText = _dose1Received.map { it?.fullFormat() ?: "" }

    /**
     * One-shot event carrying the date the dose 1 picker should open on.
     */
    private val _showDose1ReceivedDatePicker = SingleLiveEvent<DateTime>()
    val showDose1ReceivedDatePicker: LiveData<DateTime>
        get() = _showDose1ReceivedDatePicker

    /**
     * Like _vaccinationStatus, waits for both record and state list before taking the record's
     * dose 1 state.
     */
    private val _dose1State = MediatorLiveData<String>().apply {
        addSource(_vaccination) {
            if (_vaccination.value != null && states.value != null) {
                value = _vaccination.value?.dose1StateReceived
            }
        }
        addSource(states) {
            if (_vaccination.value != null && states.value != null) {
                value = _vaccination.value?.dose1StateReceived
            }
        }
    }
    val dose1State: LiveData<String> = _dose1State

    /**
     * Copies the record's dose 1 site on each record emission, with no metadata gate.
     */
    private val _dose1Site = MediatorLiveData<String>().apply {
        addSource(_vaccination) {
            value = it.dose1Site
        }
    }
    val dose1Site: LiveData<String> = _dose1Site

    private val _dose1SiteIsRequired = SingleLiveEvent<Unit>()
    val dose1SiteIsRequired: LiveData<Unit>
        get() = _dose1SiteIsRequired

    /**
     * Same resolution as _dose1Manufacturer applied to dose 2, with unknown text written to
     * _dose2CustomManufacturer.
     */
    private val _dose2Manufacturer = MediatorLiveData<String>().apply {
        addSource(_vaccination) {
            if (_vaccination.value != null && manufacturers.value != null) {
                when {
                    manufacturers.value!!.containsKey(_vaccination.value!!.dose2Manufacturer) ->
                        value = _vaccination.value!!.dose2Manufacturer
                    _vaccination.value!!.dose2Manufacturer.isNullOrBlank().not() -> {
                        value = OTHER
                        _dose2CustomManufacturer.value = _vaccination.value!!.dose2Manufacturer
                    }
                    else -> value = ""
                }
            }
        }
        // Rerun of the dose 2 mapping for when the code list arrives after the record.
        addSource(manufacturers) {
            if (_vaccination.value != null && manufacturers.value != null) {
                when {
                    it.containsKey(_vaccination.value!!.dose2Manufacturer) ->
                        value = _vaccination.value!!.dose2Manufacturer
                    _vaccination.value!!.dose2Manufacturer.isNullOrBlank().not() -> {
                        value = OTHER
                        _dose2CustomManufacturer.value = _vaccination.value!!.dose2Manufacturer
                    }
                    else -> value = ""
                }
            }
        }
    }
    val dose2Manufacturer: LiveData<String> = _dose2Manufacturer

    private val _dose2CustomManufacturer = MutableLiveData<String>()
    val dose2CustomManufacturer: LiveData<String> = _dose2CustomManufacturer

    /**
     * True only when the dose 2 choice is Other, case-insensitive.
     */
    private val _dose2CustomManufacturerVisibility = MediatorLiveData<Boolean>().apply {
        addSource(dose2Manufacturer) {
            value = it.isOther()
        }
    }
    val dose2CustomManufacturerVisibility: LiveData<Boolean> = _dose2CustomManufacturerVisibility

    private val _dose2ManufacturerIsRequired = SingleLiveEvent<Unit>()
    val dose2ManufacturerIsRequired: LiveData<Unit>
        get() = _dose2ManufacturerIsRequired

    /**
     * Copies the record's dose 2 date on each record emission.
     */
    private val _dose2Received = MediatorLiveData<DateTime>().apply {
        addSource(_vaccination) {
            value = it.dose2Received
        }
    }
    val dose2Received: LiveData<DateTime> = _dose2Received

    private val _dose2ReceivedIsRequired = SingleLiveEvent<Unit>()
    val dose2ReceivedIsRequired: LiveData<Unit>
        get() = _dose2ReceivedIsRequired

    /**
     * Text for the dose 2 date field; a null date shows "".
     */
    val dose2ReceivedText = _dose2Received.map { it?.fullFormat() ?: "" }

    private val _showDose2ReceivedDatePicker = SingleLiveEvent<DateTime>()
    val showDose2ReceivedDatePicker: LiveData<DateTime>
        get() = _showDose2ReceivedDatePicker

    /**
     * Waits for both record and state list, then takes the record's dose 2 state.
     */
    private val _dose2State = MediatorLiveData<String>().apply {
        addSource(_vaccination) {
            if (_vaccination.value != null && states.value != null) {
                value = _vaccination.value?.dose2StateReceived
            }
        }
        addSource(states) {
            if (_vaccination.value != null && states.value != null) {
                value = _vaccination.value?.dose2StateReceived
            }
        }
    }
    val dose2State: LiveData<String> = _dose2State

    /**
     * Copies the record's dose 2 site on each record emission.
     */
    private val _dose2Site = MediatorLiveData<String>().apply {
        addSource(_vaccination) {
            value = it.dose2Site
        }
    }
    val dose2Site: LiveData<String> = _dose2Site

    private val _dose2SiteIsRequired = SingleLiveEvent<Unit>()
    val dose2SiteIsRequired: LiveData<Unit>
        get() = _dose2SiteIsRequired

    /**
     * First flag: status is "Exempt" or "Unvaccinated"; second flag: status is "Exempt" only.
     * Starts as (false, false) until a status is present. Example: "Unvaccinated" gives (true,
     * false).
     */
    private val _exemptVisibility = MediatorLiveData<Pair<Boolean, Boolean>>().apply {
        value = Pair(false, false)
        addSource(vaccinationStatus) {
            value = Pair(it == "Exempt" || it == "Unvaccinated", it == "Exempt")
        }
    }
    val exemptVisibility: LiveData<Pair<Boolean, Boolean>> = _exemptVisibility

    /**
     * True for "Partially Vaccinated", "Fully Vaccinated" and "Booster"; false for any other
     * status and before one is set.
     */
    private val _dose1BlockVisibility = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(vaccinationStatus) {
            value =
                (it == "Partially Vaccinated" || it == "Fully Vaccinated" || it == "Booster")
        }
    }
    val dose1BlockVisibility: LiveData<Boolean> = _dose1BlockVisibility

    /**
     * True only for "Fully Vaccinated" when the dose 1 manufacturer's count is 2. That count is
     * the custom count for Other, otherwise the dosesNumbers entry for the manufacturer key. It is
     * recomputed when status, count table, manufacturer or custom count changes, but only while
     * the first three are non-null; otherwise the previous value stays. Example: Fully Vaccinated
     * with Other and custom count 1 gives false, and count 2 gives true.
     */
    private val _dose2BlockVisibility = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(vaccinationStatus) {
            if (vaccinationStatus.value != null && dosesNumbers.value != null && dose1Manufacturer.value != null) {
                value =
                    (vaccinationStatus.value == "Fully Vaccinated") &&
                            if (dose1Manufacturer.value!!.isOther()) {
                                customNumberOfDoses.value?.let { it == 2 } ?: false
                            } else {
                                // A manufacturer missing from the table yields null and so false.
                                dosesNumbers.value?.get(dose1Manufacturer.value)?.let { it == 2 }
                                    ?: false
                            }
            }
        }
        addSource(dosesNumbers) {
            if (vaccinationStatus.value != null && dosesNumbers.value != null && dose1Manufacturer.value != null) {
                value =
                    (vaccinationStatus.value == "Fully Vaccinated") &&
                            if (dose1Manufacturer.value!!.isOther()) {
                                customNumberOfDoses.value?.let { it == 2 } ?: false
                            } else {
                                dosesNumbers.value?.get(dose1Manufacturer.value)?.let { it == 2 }
                                    ?: false
                            }
            }
        }
        addSource(dose1Manufacturer) {
            if (vaccinationStatus.value != null && dosesNumbers.value != null && dose1Manufacturer.value != null) {
                value =
                    (vaccinationStatus.value == "Fully Vaccinated") &&
                            if (dose1Manufacturer.value!!.isOther()) {
                                customNumberOfDoses.value?.let { it == 2 } ?: false
                            } else {
                                dosesNumbers.value?.get(dose1Manufacturer.value)?.let { it == 2 }
                                    ?: false
                            }
            }
        }
        // Listening to the custom count means that picking "2" for an Other manufacturer shows the
        // dose 2 block at once.
        addSource(customNumberOfDoses) {
            if (vaccinationStatus.value != null && dosesNumbers.value != null && dose1Manufacturer.value != null) {
                value =
                    (vaccinationStatus.value == "Fully Vaccinated") &&
                            if (dose1Manufacturer.value!!.isOther()) {
                                customNumberOfDoses.value?.let { it == 2 } ?: false
                            } else {
                                dosesNumbers.value?.get(dose1Manufacturer.value)?.let { it == 2 }
                                    ?: false
                            }
            }
        }
    }
    val dose2BlockVisibility: LiveData<Boolean> = _dose2BlockVisibility

    /**
     * "Booster" uses the plain dose title; every other status, and the state before one is set,
     * uses the dose 1 title.
     */
    private val _dose1Title = MediatorLiveData<Int>().apply {
        value = R.string.dose_1
        addSource(vaccinationStatus) {
            value = if (it == "Booster") R.string.dose else R.string.dose_1
        }
    }
    val dose1Title: LiveData<Int> = _dose1Title

    /**
     * Raised when a submission that needs documents has none attached.
     */
    private val _showNoDocsAttachedDialog = SingleLiveEvent<Unit>()
    val showNoDocsAttachedDialog: LiveData<Unit>
        get() = _showNoDocsAttachedDialog

    /**
     * Handlers below write straight into the mediators; a later emission from a mediator's source,
     * such as a new record or metadata, replaces what the user entered.
     */
    fun onExemptionReasonChanged(exemptionReason: String) {
        _exemptionReason.value = exemptionReason
    }

    fun onDose1ManufacturerSelect(dose1Manufacturer: String) {
        _dose1Manufacturer.value = dose1Manufacturer
    }

    fun onDose1CustomManufacturerChanged(manufacturer: String) {
        _dose1CustomManufacturer.value = manufacturer
    }

    /**
     * Input arrives as text, such as the "1"/"2" keys of dosesForCustomManufacturer; "2" stores 2.
     */
    fun onNumberOfDosesChanged(numberOfDoses: String) {
        try {
            _customNumberOfDoses.value = numberOfDoses.toInt()
        } catch (e: NumberFormatException) {
            // Non-numeric input keeps the previous value
        }
    }

    fun onDose2ManufacturerSelect(dose2Manufacturer: String) {
        _dose2Manufacturer.value = dose2Manufacturer
    }

    fun onDose2CustomManufacturerChanged(manufacturer: String) {
        _dose2CustomManufacturer.value = manufacturer
    }

    fun onDose1StateSelected(state: String) {
        _dose1State.value = state
    }

    fun onDose2StateSelected(state: String) {
        _dose2State.value = state
    }

    /**
     * Opens the picker on the stored dose 1 date, passed through orNow for when it is unset.
     */
    fun onDose1ReceivedClicked() {
        _showDose1ReceivedDatePicker.value = dose1Received.value.orNow()
    }

    fun onDose1ReceivedDatePicked(dateTime: DateTime) {
        _dose1Received.value = dateTime
    }

    /**
     * Opens the picker on the stored dose 2 date, passed through orNow for when it is unset.
     */
    fun onDose2ReceivedClicked() {
        _showDose2ReceivedDatePicker.value = dose2Received.value.orNow()
    }

    fun onDose2ReceivedDatePicked(dateTime: DateTime) {
        _dose2Received.value = dateTime
    }

    fun onDose1SiteChanged(dose1Site: String) {
        _dose1Site.value = dose1Site
    }

    fun onDose2SiteChanged(dose2Site: String) {
        _dose2Site.value = dose2Site
    }

    /**
     * Overrides the status taken from the record; exemptVisibility, the block visibilities and
     * dose1Title recompute from it.
     */
    fun onStatusSelected(status: String) {
        _vaccinationStatus.value = status
    }

    /**
     * Emits no items and completes at once.
     */
    override fun getCodesSource(): Observable<List<Code>> = Observable.empty()

    /**
     * Builds the JSON body to submit, or returns null after raising an event. Every field's
     * current value is read, and Other is resolved to the custom manufacturer text so the body and
     * the change check use the name actually entered.
     */
    override fun getFormBody(): String? {
        val vertealId = vaccination.value?.guidField
        val loadedVac = vaccination.value
        val vacStatus = vaccinationStatus.value
        val vacException = exemptionReason.value
        val dose1Mnf = dose1Manufacturer.value?.let {
            if (it.isOther()) {
                dose1CustomManufacturer.value
            } else {
                it
            }
        }
        // Dates are formatted with sdf for the body, while the change check below compares the
        // DateTime values themselves.
        val dose1Rcv = dose1Received.value?.toDate()?.let { sdf.format(it) }
        val dose1St = dose1State.value
        val dose1Site = dose1Site.value
        val dose2Mnf = dose2Manufacturer.value?.let {
            if (it.isOther()) {
                dose2CustomManufacturer.value
            } else {
                it
            }
        }
        val dose2Rcv = dose2Received.value?.toDate()?.let { sdf.format(it) }
        val dose2St = dose2State.value
        val dose2Site = dose2Site.value
        // This local shadows the property of the same name; checkDose1 and initDose1Errors read
        // the property. In the change check a blank stored count counts as null, and the count
        // only matters while numberOfDosesVisibility is not false. Example: stored "" and no count
        // chosen is no change.
        val customNumberOfDoses = customNumberOfDoses.value

        // A body is only built when something differs from the loaded record
        if (loadedVac == null
            || vacStatus != loadedVac.vaccinationStatus
            || vacException != loadedVac.exemptionReason
            || dose1Mnf != loadedVac.dose1Manufacturer
            || dose1Received.value != loadedVac.dose1Received
            || dose1St != loadedVac.dose1StateReceived
            || dose1Site != loadedVac.dose1Site
            || dose2Mnf != loadedVac.dose2Manufacturer
            || dose2Received.value != loadedVac.dose2Received
            || dose2St != loadedVac.dose2StateReceived
            || dose2Site != loadedVac.dose2Site
            || initialAllDocs != allDocs.value
            || (numberOfDosesVisibility.value != false
                    && customNumberOfDoses != loadedVac.otherNumberOfDoses?.takeIf { it.isNotBlank() }
                ?.toInt())
        ) {
            // Each status has its own rules; a status outside these five, or none, falls through
            // to return null without raising any event.
            when (vacStatus) {
                "Fully Vaccinated" -> {
                    when {
                        // Dose 2 is checked only while its block is shown, so the dose 2 non-null
                        // assertions below run only after checkDose2 passed; the dose 1 assertions
                        // rely on checkDose1 the same way.
                        checkDose1(dose1Mnf, dose1Rcv, dose1Site) &&
                                (dose2BlockVisibility.value == false ||
                                        checkDose2(dose2Mnf, dose2Rcv, dose2Site)) -> {
                            // An empty or null docsToShow blocks the submit with the no-documents
                            // dialog.
                            return if (docsToShow.value.orEmpty().isEmpty()) {
                                _showNoDocsAttachedDialog.call()
                                null
                            } else {
                                // checkDose1 does not cover the state, so an unchosen state is
                                // sent as "". Second-dose fields are sent as ""
                                // while the block is hidden, and an unset dose count is sent as
                                // "0".
                                Gson().toJson(
                                    VaccinationBody(
                                        vertealId,
                                        dose1Manufacturer = dose1Mnf!!,
                                        dose1Received = dose1Rcv!!,
                                        dose1Site = dose1Site!!,
                                        dose1StateReceived = dose1St.orEmpty(),
                                        dose2Manufacturer = if (dose2BlockVisibility.value == true) dose2Mnf!! else "",
                                        dose2Received = if (dose2BlockVisibility.value == true) dose2Rcv!! else "",
                                        dose2Site = if (dose2BlockVisibility.value == true) dose2Site!! else "",
                                        dose2StateReceived = if (dose2BlockVisibility.value == true) dose2St.orEmpty() else "",
                                        vaccinationStatus = vacStatus,
                                        otherNumberOfDoses = (customNumberOfDoses
                                            ?: 0).toString()
                                    )
                                )
                            }
                        }
                        else -> {
                            // Navigates back to the fields and flags each blank dose 1 and dose 2
                            // field, whether or not the dose 2 block is shown.
                            _navigateToFieldsFragment.call()
                            initDose1Errors(vacStatus, dose1Mnf, dose1Rcv, dose1Site)
                            initDose2Errors(dose2Mnf, dose2Rcv, dose2Site)
                            return null
                        }
                    }
                }
                "Unvaccinated" -> {
                    // Sent with no field validation and no document check; an unset exemption
                    // reason is sent as "".
                    return Gson().toJson(
                        VaccinationBody(
                            vertealId,
                            vaccinationStatus = vacStatus,
                            otherNumberOfDoses = (customNumberOfDoses
                                ?: 0).toString(),
                            exemptionReason = vacException.orEmpty()
                        )
                    )
                }
                "Partially Vaccinated" -> {
                    // Only dose 1 is validated and sent; dose 2 fields are left out of the body.
                    return if (checkDose1(dose1Mnf, dose1Rcv, dose1Site)) {
                        if (docsToShow.value.orEmpty().isEmpty()) {
                            _showNoDocsAttachedDialog.call()
                            null
                        } else {
                            Gson().toJson(
                                VaccinationBody(
                                    vertealId,
                                    dose1Manufacturer = dose1Mnf!!,
                                    dose1Received = dose1Rcv!!,
                                    dose1Site = dose1Site!!,
                                    dose1StateReceived = dose1St.orEmpty(),
                                    vaccinationStatus = vacStatus,
                                    otherNumberOfDoses = (customNumberOfDoses
                                        ?: 0).toString()
                                )
                            )
                        }
                    } else {
                        _navigateToFieldsFragment.call()
                        initDose1Errors(vacStatus, dose1Mnf, dose1Rcv, dose1Site)
                        null
                    }
                }
                "Booster" -> {
                    // Same checks and fields as "Partially Vaccinated".
                    return if (checkDose1(dose1Mnf, dose1Rcv, dose1Site)) {
                        if (docsToShow.value.orEmpty().isEmpty()) {
                            _showNoDocsAttachedDialog.call()
                            null
                        } else {
                            Gson().toJson(
                                VaccinationBody(
                                    vertealId,
                                    vaccinationStatus = vacStatus,
                                    dose1Manufacturer = dose1Mnf!!,
                                    dose1Received = dose1Rcv!!,
                                    dose1Site = dose1Site!!,
                                    dose1StateReceived = dose1St.orEmpty(),
                                    otherNumberOfDoses = (customNumberOfDoses
                                        ?: 0).toString()
                                )
                            )
                        }
                    } else {
                        _navigateToFieldsFragment.call()
                        initDose1Errors(vacStatus, dose1Mnf, dose1Rcv, dose1Site)
                        null
                    }
                }
                "Exempt" -> {
                    // Needs only a non-blank exemption reason; documents are not checked.
                    return if (vacException.isNullOrBlank().not()) {
                        Gson().toJson(
                            VaccinationBody(
                                vertealId,
                                vaccinationStatus = vacStatus,
                                otherNumberOfDoses = (customNumberOfDoses ?: 0).toString(),
                                exemptionReason = vacException!!
                            )
                        )
                    } else {
                        // initExemptErrors navigates by itself, so there is no separate navigation
                        // call here.
                        initExemptErrors(vacStatus, vacException)
                        null
                    }
                }
            }
            // Reached for an unmatched or null status.
            return null
        } else {
            // Nothing differs from the loaded record, so the no-changes dialog is raised and no
            // body is built.
            _showNoChangesDialog.call()
            return null
        }
    }

    /**
     * Navigates to the fields first, then flags the status and the exemption reason when either is
     * blank.
     */
    private fun initExemptErrors(vacStatus: String?, vacException: String?) {
        _navigateToFieldsFragment.call()
        if (vacStatus.isNullOrBlank()) {
            _vacStatusIsRequired.call()
        }
        if (vacException.isNullOrBlank()) {
            _exemptionReasonIsRequired.call()
        }
    }

    /**
     * Mirrors checkDose1: each blank argument raises its event, and the dose count is flagged when
     * the picker is shown (true) and no count is set; callers navigate before calling this.
     */
    private fun initDose1Errors(
        vacStatus: String?,
        vacDose1Manufacturer: String?,
        vacDose1Received: String?,
        vacDose1Site: String?
    ) {
        if (vacStatus.isNullOrBlank()) {
            _vacStatusIsRequired.call()
        }
        if (vacDose1Manufacturer.isNullOrBlank()) {
            _dose1ManufacturerIsRequired.call()
        }
        if (vacDose1Received.isNullOrBlank()) {
            _dose1ReceivedIsRequired.call()
        }
        if (vacDose1Site.isNullOrBlank()) {
            _dose1SiteIsRequired.call()
        }
        if (numberOfDosesVisibility.value == true && customNumberOfDoses.value == null) {
            _customNumberOfDosesIsRequired.call()
        }
    }

    /**
     * Dose 2 counterpart of initDose1Errors, with no dose count check.
     */
    private fun initDose2Errors(
        vacDose2Manufacturer: String?,
        vacDose2Received: String?,
        vacDose2Site: String?
    ) {
        if (vacDose2Manufacturer.isNullOrBlank()) {
            _dose2ManufacturerIsRequired.call()
        }
        if (vacDose2Received.isNullOrBlank()) {
            _dose2ReceivedIsRequired.call()
        }
        if (vacDose2Site.isNullOrBlank()) {
            _dose2SiteIsRequired.call()
        }
    }

    /**
     * True when all three values are non-blank and a dose count is set, unless the count picker is
     * hidden. A visibility that is still null counts as shown, so the count is then required.
     * Example: Other manufacturer, name, date and site filled, no count chosen gives false.
     */
    private fun checkDose1(
        vacDose1Manufacturer: String?,
        vacDose1Received: String?,
        vacDose1Site: String?
    ) =
        vacDose1Manufacturer.isNullOrBlank().not() &&
                vacDose1Received.isNullOrBlank().not() &&
                vacDose1Site.isNullOrBlank().not() &&
                (numberOfDosesVisibility.value == false || customNumberOfDoses.value != null)

    /**
     * Dose 2 has no count of its own, so only the three fields are checked.
     */
    private fun checkDose2(
        vacDose2Manufacturer: String?,
        vacDose2Received: String?,
        vacDose2Site: String?
    ) =
        vacDose2Manufacturer.isNullOrBlank().not() &&
                vacDose2Received.isNullOrBlank().not() &&
                vacDose2Site.isNullOrBlank().not()

    /**
     * Fetches an attachment under the loaded record's guidField, or under "" when no record is
     * loaded.
     */
    override fun getFileSource(company: String, fileGuid: String): Single<ResponseBody> =
        licenseRepository.getVaccinationAttachment(
            company,
            vaccination.value?.guidField.orEmpty(),
            fileGuid
        )

    /**
     * Case-insensitive, so "other" and "OTHER" also match.
     */
    private fun String.isOther() = equals(OTHER, ignoreCase = true)
}
