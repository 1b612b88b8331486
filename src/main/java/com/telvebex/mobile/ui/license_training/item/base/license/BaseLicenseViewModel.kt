/*
 * Backs a license edit form. It loads license metadata for the selected company and copies each
 * field of the loaded license into its own editable LiveData, which the UI changes through the
 * on... handlers. Each date field has formatted text and a one-shot event that opens a picker
 * seeded with the current value. Code and state are set only after their option lists have loaded,
 * so each is recomputed whenever either the license or the list arrives. getFormBody compares the
 * edited fields with the loaded license, then either fires an event and returns null or returns a
 * LicenseBody as JSON.
 */
package com.telvebex.mobile.ui.license_training.item.base.license

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.google.gson.Gson
import com.telvebex.mobile.R
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.fullFormat
import com.telvebex.mobile.model.license.Code
import com.telvebex.mobile.model.license.LicenseBody
import com.telvebex.mobile.model.license.LicenseData
import com.telvebex.mobile.model.license.LicenseMetadata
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

abstract class BaseLicenseViewModel(preferencesRepository: PreferencesRepository,
                                    licenseRepository: LicenseRepository
) : BaseItemViewModel<LicenseData, LicenseBody>(preferencesRepository, licenseRepository) {

    /**
     * Protected so subclasses can feed it; every field mediator in init uses it as a source.
     */
    protected val _license = MediatorLiveData<LicenseData>()
    val license: LiveData<LicenseData> = _license
    private val _licenseMetadata = MutableLiveData<LicenseMetadata>()
    private val licenseMetadata: LiveData<LicenseMetadata> = _licenseMetadata
    /**
     * Stays null until the metadata call succeeds, and setState relies on that to hold back the
     * state.
     */
    val states = licenseMetadata.map { it.states }
    private val _state = MediatorLiveData<String>()
    val state: LiveData<String> = _state
    private val _codeIsRequiredEvent = SingleLiveEvent<Unit>()
    val codeIsRequiredEvent: LiveData<Unit> = _codeIsRequiredEvent
    private val _licenseNumber = MediatorLiveData<String>()
    val licenseNumber: LiveData<String> = _licenseNumber
    private val _issued = MediatorLiveData<DateTime?>()
    private val issued: LiveData<DateTime?> = _issued
    val issuedText = issued.map { it?.fullFormat() ?: "" }
    private val _showIssuedDatePicker = SingleLiveEvent<DateTime?>()
    val showIssuedDatePicker: LiveData<DateTime?> = _showIssuedDatePicker
    private val _examDate = MediatorLiveData<DateTime?>()
    val examDate: LiveData<DateTime?> = _examDate
    val examDateText = examDate.map { it?.fullFormat() ?: "" }
    private val _showExamDatePicker = SingleLiveEvent<DateTime?>()
    val showExamDatePicker: LiveData<DateTime?> = _showExamDatePicker
    private val _expires = MediatorLiveData<DateTime?>()
    private val expires: LiveData<DateTime?> = _expires
    val expiresText = expires.map { it?.fullFormat() ?: "" }
    private val _showExpiresDatePicker = SingleLiveEvent<DateTime?>()
    val showExpiresDatePicker: LiveData<DateTime?> = _showExpiresDatePicker

    init {

        // selectedCompany must be non-null here, or the !! throws while the view model is being
        // built; load errors go to throwable instead of the metadata.
        licenseRepository.getLicenseMetadata(preferencesRepository.selectedCompany?.company!!).applySchedulers()
            .subscribe(
                { _licenseMetadata.value = it},
                { throwable.value = it}
            ).addTo(disposable)

        // Two sources, so whichever of license and codes arrives last sets the code. For example,
        // if the license comes first while codes is null, nothing is set, and when codes arrives
        // the stored license.value is applied.
        _code.apply {
            addSource(license) { licenseData ->
                licenseData?.let {
                    this@BaseLicenseViewModel.setCode(it, this)
                }
            }
            addSource(codes) {
                license.value?.let {
                    this@BaseLicenseViewModel.setCode(it, this)
                }
            }
        }

        // Each new license emission replaces any notes edited so far, and the field mediators
        // below behave the same way.
        _notes.addSource(license) {
            _notes.value = it.notes
        }

        _state.apply {
            // Reads license.value rather than the emitted value, so this source and the states
            // source share one path.
            addSource(license) {
                license.value?.let {
                    this@BaseLicenseViewModel.setState(it, this)
                }
            }
            addSource(states) {
                license.value?.let {
                    this@BaseLicenseViewModel.setState(it, this)
                }
            }
        }

        // Each of these copies one license field on every license emission.
        _licenseNumber.apply { addSource(license) { value = it.licenseNumber } }
        _issued.apply { addSource(license) { value = it.issueDate } }
        _examDate.apply { addSource(license) { value = it.examDate } }
        _expires.apply { addSource(license) { value = it.expirationDate } }
    }

    // The state is applied only once the states list has been loaded.
    private fun setState(licenseData: LicenseData, mediatorLiveData: MediatorLiveData<String>
    ) {
        if(states.value != null) {
            mediatorLiveData.value = licenseData.state
        }
    }

    // The code is applied only once the codes list has been loaded.
    private fun setCode(licenseData: LicenseData, mediatorLiveData: MediatorLiveData<String>
    ) {
        // A license with no code leaves the current code as it is, instead of clearing it.
        if(codes.value != null && licenseData.licenseCode != null) {
            mediatorLiveData.value = licenseData.licenseCode
        }
    }

    override fun getFileSource(company: String, fileGuid: String): Single<ResponseBody> = licenseRepository.getLicenseAttachment(company,  license.value?.guidField ?: "",fileGuid)

    /**
     * Issues the same metadata request as init a second time and keeps only its licenseCodes.
     */
    override fun getCodesSource(): Observable<List<Code>> = licenseRepository.getLicenseMetadata(preferencesRepository.selectedCompany?.company!!).applySchedulers().map { it.licenseCodes }

    fun onLicenseNumberChanged(licenseNumber: String) {
        _licenseNumber.value = licenseNumber
    }

    fun onIssuedClicked() {
        // Passes the current issued date through orNow, so the picker gets a value even when none
        // is set yet.
        _showIssuedDatePicker.value = issued.value.orNow()
    }

    fun onExamDateClicked() {
        _showExamDatePicker.value = examDate.value.orNow()
    }

    fun onExpClicked() {
        _showExpiresDatePicker.value = expires.value.orNow()
    }

    fun onStateSelected(state: String) {
        _state.value = state
    }

    fun onIssuedDateChanged(issued: DateTime) {
        _issued.value = issued
    }

    fun onExamDateChanged(exam: DateTime) {
        _examDate.value = exam
    }

    fun onExpDateChanged(exp: DateTime) {
        _expires.value = exp
    }

    override val title: LiveData<Int>
        get() = MutableLiveData(R.string.license)

    override fun getFormBody(): String? {
        // Dates are formatted to strings with sdf; an unset date stays null.
        val examDate = examDate.value?.toDate()?.let { sdf.format(it) }
        val expirationDate = expires.value?.toDate()?.let { sdf.format(it) }
        val issueDate = issued.value?.toDate()?.let { sdf.format(it) }
        val licenseNumber = licenseNumber.value
        val notes = notes.value
        val state = state.value
        val code = code.value
        // The no-changes check runs only when a license is loaded. It compares dates as DateTime
        // values, not the formatted strings, and it also compares the attachment list with its
        // initial state.
        if(license.value != null  &&
            licenseNumber == license.value!!.licenseNumber &&
            notes == license.value!!.notes &&
            state == license.value!!.state &&
            code == license.value!!.licenseCode &&
            this.examDate.value == license.value!!.examDate &&
            expires.value == license.value!!.expirationDate &&
            issued.value == license.value!!.issueDate &&
            initialAllDocs == allDocs.value
        ) {
            _showNoChangesDialog.call()
            return null
        }
        // The code is checked only after the no-changes test, so an unchanged form reports no
        // changes even when its code is blank.
        return if (code.isNullOrBlank()) {
            _codeIsRequiredEvent.call()
            _navigateToFieldsFragment.call()
            null
        } else {
            val guid = license.value?.guidField
            // The code is sent only when there is no guid, that is for a license not saved yet;
            // for an existing license it goes out as null.
            val licenseData = LicenseBody(
                guid,
                examDate.nullOnBlank(),
                expirationDate.nullOnBlank(),
                issueDate.nullOnBlank(),
                licenseNumber.nullOnBlank(),
                notes.nullOnBlank(),
                state.nullOnBlank(),
                if (guid.isNullOrBlank())
                    code
                else null
            )
            Gson().toJson(licenseData)
        }
    }
}
