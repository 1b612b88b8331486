/*
 * A view model for a certification edit form. It copies a loaded CertificationData into one
 * LiveData per field, and the on...Changed handlers overwrite single fields from the UI. Setting
 * _certification updates every field mediator, plus the inherited code and notes sources. The code
 * is applied only when the code list from getCodesSource is also present. On save, getFormBody
 * compares the fields with the loaded record. It then shows a no-changes dialog, or fires
 * required-field and navigation events, or returns a CertificationBody serialized with Gson.
 * Attachments are fetched under the loaded record's guid.
 */
package com.telvebex.mobile.ui.license_training.item.base.cert

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.google.gson.Gson
import com.telvebex.mobile.R
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.fullFormat
import com.telvebex.mobile.model.license.CertificationBody
import com.telvebex.mobile.model.license.CertificationData
import com.telvebex.mobile.model.license.Code
import com.telvebex.mobile.repository.license_training.LicenseRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.common.orNow
import com.telvebex.mobile.ui.license_training.item.BaseItemViewModel
import com.telvebex.mobile.util.SingleLiveEvent

import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.ResponseBody

import org.joda.time.DateTime

/**
 * Abstract base for certification items. Subclasses put the loaded record into _certification, and
 * the metadata endpoint supplies the code list.
 */
abstract class BaseCertificationViewModel(
    preferencesRepository: PreferencesRepository,
    licenseRepository: LicenseRepository
) : BaseItemViewModel<CertificationData, CertificationBody>(
    preferencesRepository,
    licenseRepository
) {

    /**
     * Every field mediator in init listens to this source, so posting a new certification
     * overwrites any edits the user has made in all fields.
     */
    protected val _certification = MediatorLiveData<CertificationData>()
    val certification: LiveData<CertificationData> = _certification

    /**
     * Each read builds a new MutableLiveData holding the certifications string resource, so an
     * observer must keep the instance it got rather than reading the property again.
     */
    override val title: LiveData<Int> get() {
        return MutableLiveData(R.string.certifications)
    }

    private val _description: MediatorLiveData<String>
    val description: LiveData<String>
    private val _certNumber: MediatorLiveData<String>
    val certNumber: LiveData<String>
    private val _effective: MediatorLiveData<DateTime>
    val effective: LiveData<DateTime>
    private val _expires: MediatorLiveData<DateTime>
    val expires: LiveData<DateTime>
    val effectiveText: LiveData<String>
    private val _codeIsRequiredEvent = SingleLiveEvent<Unit>()
    val codeIsRequiredEvent: LiveData<Unit> = _codeIsRequiredEvent
    val expiresText: LiveData<String>
    private val _companyPaid: MediatorLiveData<String>
    val companyPaid: LiveData<String>
    private val _companyPaidIsRequiredEvent: SingleLiveEvent<Unit>
    val companyPaidIsRequiredEvent: LiveData<Unit>
    private val _employeePaid: MediatorLiveData<String>
    val employeePaid: LiveData<String>
    private val _employeePaidIsRequiredEvent: SingleLiveEvent<Unit>
    val employeePaidIsRequiredEvent: LiveData<Unit>
    private val _reimbursed: MediatorLiveData<Boolean>
    val reimbursed: LiveData<Boolean>
    private val _showEffectiveTimePicker: SingleLiveEvent<DateTime>
    val showEffectiveTimePicker: LiveData<DateTime>
    private val _showExpTimePicker: SingleLiveEvent<DateTime>
    val showExpTimePicker: LiveData<DateTime>

    init {
        // Local aliases for the inherited code source and code list.
        val code = _code

        val codes = codes

        // the code is taken from the certification once both it and the code list are loaded
        code.apply {
            // Both listeners run the same check, so the code is set by whichever source arrives
            // second. For example, if the certification loads while codes is still null, nothing
            // is set until the code list emits, and then the certification's code is applied.
            addSource(certification) {
                val selectedCert = certification.value?.certificationCode
                val codesMap = codes.value
                if (selectedCert != null && codesMap != null) {
                    value = selectedCert
                }
            }

            addSource(codes) {
                val selectedCert = certification.value?.certificationCode
                val codesMap = codes.value
                if (selectedCert != null && codesMap != null) {
                    value = selectedCert
                }
            }
        }

        // Notes come from the inherited source and follow each new certification.
        val notes: MediatorLiveData<String> = _notes
        notes.apply {
            addSource(certification) { cert ->
                value = cert.notes
            }
        }

        _description = MediatorLiveData<String>().apply {
            addSource(certification) { cert ->
                value = cert.description
            }
        }
        description = _description

        _certNumber = MediatorLiveData<String>().apply {
            addSource(certification) { cert ->
                value = cert.certificationNumber
            }
        }
        certNumber = _certNumber

        _effective = MediatorLiveData<DateTime>().apply {
            addSource(certification) { cert ->
                value = cert.effectiveDate
            }
        }
        effective = _effective

        _expires = MediatorLiveData<DateTime>().apply {
            addSource(certification) { cert ->
                value = cert.expirationDate
            }
        }
        expires = _expires

        // Gives an empty string while no date is set, so a cleared or absent date shows blank
        // text.
        effectiveText = effective.map { it?.fullFormat() ?: "" }

        expiresText = expires.map { it?.fullFormat() ?: "" }

        _companyPaid = MediatorLiveData<String>().apply {
            // Starts at "0.00" before any certification loads. Loaded values go through
            // onComanyPaidChanged, so they get the same valueOrZero handling as typed input.
            value = "0.00"
            addSource(certification) { cert ->
                onComanyPaidChanged(cert.companyPaid)
            }
        }
        companyPaid = _companyPaid

        _companyPaidIsRequiredEvent = SingleLiveEvent()
        companyPaidIsRequiredEvent = _companyPaidIsRequiredEvent

        _employeePaid = MediatorLiveData<String>().apply {
            // Same default and the same handler route as companyPaid.
            value = "0.00"
            addSource(certification) { cert ->
                onEmployeePaidChanged(cert.employeePaid)
            }
        }
        employeePaid = _employeePaid

        _employeePaidIsRequiredEvent = SingleLiveEvent()
        employeePaidIsRequiredEvent = _employeePaidIsRequiredEvent

        _reimbursed = MediatorLiveData<Boolean>().apply {
            // Defaults to false so the checkbox has a value before a record loads.
            value = false
            addSource(certification) { cert ->
                value = cert.reimbursed
            }
        }
        reimbursed = _reimbursed

        _showEffectiveTimePicker = SingleLiveEvent()
        showEffectiveTimePicker = _showEffectiveTimePicker

        _showExpTimePicker = SingleLiveEvent()
        showExpTimePicker = _showExpTimePicker
    }

    fun onDescriptionChanged(descr: String) {
        _description.value = descr
    }

    fun onCertNumChanged(certNum: String) {
        _certNumber.value = certNum
    }

    fun onEffectiveClicked() {
        // The picker event carries the current effective date passed through orNow, and the view
        // opens the picker at that value.
        _showEffectiveTimePicker.value = effective.value.orNow()
    }

    fun onEffectiveDateChanged(effective: DateTime) {
        // Only the field changes, not _certification, so getFormBody sees the new date as
        // differing from the loaded record.
        _effective.value = effective
    }

    fun onExpClicked() {
        // Mirrors onEffectiveClicked for the expiration date.
        _showExpTimePicker.value = expires.value.orNow()
    }

    fun onExpDateChanged(dateTime: DateTime) {
        _expires.value = dateTime
    }

    fun onComanyPaidChanged(companyPaid: String) {
        _companyPaid.value = companyPaid.valueOrZero()
    }

    fun onEmployeePaidChanged(employeePaid: String) {
        _employeePaid.value = employeePaid.valueOrZero()
    }

    fun onReimbursedChecked(checked: Boolean) {
        _reimbursed.value = checked
    }

    /**
     * Needs a selected company: the !! throws if selectedCompany or its company is null. Only
     * certificationCodes from the metadata response are passed on.
     */
    override fun getCodesSource(): Observable<List<Code>> {
        return licenseRepository
            .getCertificationMetadata(preferencesRepository.selectedCompany?.company!!)
            .applySchedulers()
            .map { it.certificationCodes }
    }

    override fun getFormBody(): String? {
        val certNum = certNumber.value
        val companyPaid = companyPaid.value
        val description = description.value
        // The effective date is formatted with the inherited sdf for the request body. The change
        // check below compares the raw DateTime values instead.
        val effective = effective.value?.toDate()?.let { sdf.format(it) }
        val employeePaid = employeePaid.value
        val notes = notes.value
        val reimbursed = reimbursed.value
        val code = code.value
        val expires = expires.value?.toDate()

        val initialCert: CertificationData? = certification.value

        // A null initialCert (no record loaded) always counts as changed. Otherwise any field
        // differing from the loaded record, or the documents differing from initialAllDocs, leads
        // to validation.
        return if (initialCert == null || initialCert.certificationNumber != certNum || initialCert.companyPaid != companyPaid
            || initialCert.description != description || initialCert.effectiveDate != this.effective.value
            || initialCert.employeePaid != employeePaid || initialCert.notes != notes
            || initialCert.reimbursed != reimbursed || initialCert.certificationCode != code
            || initialCert.expirationDate != this.expires.value || initialAllDocs != allDocs.value
        ) {
            // The expiration date is formatted the same way as the effective date, and it stays
            // null when no date is set.
            val exp = expires?.run { sdf.format(this) }

            // Each blank required field fires its own event plus a navigation to the fields
            // screen, so up to three navigation calls can happen. Returning null means nothing is
            // submitted.
            if ((code.isNullOrBlank() || companyPaid.isNullOrBlank() || employeePaid.isNullOrBlank())) {
                if (code.isNullOrBlank()) {
                    _codeIsRequiredEvent.call()
                    _navigateToFieldsFragment.call()
                }

                if (companyPaid.isNullOrBlank()) {
                    _companyPaidIsRequiredEvent.call()
                    _navigateToFieldsFragment.call()
                }

                if (employeePaid.isNullOrBlank()) {
                    _employeePaidIsRequiredEvent.call()
                    _navigateToFieldsFragment.call()
                }

                null
            } else {
                // A blank guid marks a new record, and only then is the code sent. Blank text
                // fields are passed through nullOnBlank, and a null reimbursed is sent as false.
                val guid = certification.value?.guidField
                Gson().toJson(
                    CertificationBody(
                        guid, certNum.nullOnBlank(),
                        companyPaid.nullOnBlank(), description.nullOnBlank(),
                        effective.nullOnBlank(), employeePaid.nullOnBlank(),
                        exp.nullOnBlank(), notes.nullOnBlank(), reimbursed == true,
                        // code shouldn't be null in case of adding record
                        // in case of editing code should be null
                        if (guid.isNullOrBlank()) code else null
                    )
                )
            }
        } else {
            // Nothing differs from the loaded record, so the dialog is shown and no body is
            // returned.
            _showNoChangesDialog.call()
            null
        }
    }

    /**
     * Uses the loaded record's guid, or an empty string when no certification is loaded.
     */
    override fun getFileSource(company: String, fileGuid: String): Single<ResponseBody> {
        return licenseRepository.getCertAttachment(
            company,
            certification.value?.guidField ?: "",
            fileGuid
        )
    }
}
