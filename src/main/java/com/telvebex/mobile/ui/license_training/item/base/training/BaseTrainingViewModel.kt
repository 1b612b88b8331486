/*
 * Holds the editable state of one training record as a form and turns it into a JSON request body.
 * Subclasses push the loaded record into _training. Each field's MediatorLiveData copies its value
 * from that record, and user input then overwrites it through the on…Changed, on…Selected and
 * on…Picked handlers. Lookup maps for status, level and renewal come from a metadata request made
 * in init, and the training codes come from a second request. getFormBody compares the fields with
 * the loaded record and then returns JSON, or returns null and fires the events that flag required
 * fields.
 */
package com.telvebex.mobile.ui.license_training.item.base.training

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.google.gson.Gson
import com.telvebex.mobile.R
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.fullFormat
import com.telvebex.mobile.model.license.Code
import com.telvebex.mobile.model.license.TrainingBody
import com.telvebex.mobile.model.license.TrainingData
import com.telvebex.mobile.model.license.TrainingMetadata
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
 * The field LiveData below, not training itself, hold the pending edits. Changing a field never
 * writes back into the TrainingData, so getFormBody can still compare against the loaded original.
 */
abstract class BaseTrainingViewModel(
        preferencesRepository: PreferencesRepository,
        licenseRepository: LicenseRepository
) : BaseItemViewModel<TrainingData, TrainingBody>(preferencesRepository, licenseRepository) {

    protected val _training = MediatorLiveData<TrainingData>()
    val training: LiveData<TrainingData> = _training

    /**
     * The getter builds a new MutableLiveData on every read, so each caller gets its own instance,
     * and each one always holds R.string.training.
     */
    override val title: LiveData<Int>
        get() = MutableLiveData(R.string.training)

    /**
     * Set only by the request in init. statusCodes, levelCodes and renewalCodes are derived from
     * it and hold no value until that request succeeds.
     */
    private val trainingMetadata = MutableLiveData<TrainingMetadata>()

    val statusCodes: LiveData<Map<String, String>> = trainingMetadata.map {
        it.trainingStatuses
    }

    private val _status = MediatorLiveData<String>()
    val status: LiveData<String>
        get() = _status

    val levelCodes: LiveData<Map<String, String>> = trainingMetadata.map {
        it.trainingLevels
    }

    private val _level = MediatorLiveData<String>()
    val level: LiveData<String>
        get() = _level

    val renewalCodes: LiveData<Map<String, String>> = trainingMetadata.map {
        it.renewalFrequencies
    }

    private val _renewal = MediatorLiveData<String>()
    val renewal: LiveData<String>
        get() = _renewal

    private val _description = MediatorLiveData<String>()
    val description: LiveData<String>
        get() = _description

    private val _category = MediatorLiveData<String>()
    val category: LiveData<String>
        get() = _category

    private val _scheduledDate = MediatorLiveData<DateTime?>()
    val scheduledDate: LiveData<DateTime?>
        get() = _scheduledDate

    /**
     * A null date maps to an empty string, so a date that was never set or is missing from the
     * record shows as a blank field. The other date text fields below follow the same rule.
     */
    val scheduledText: LiveData<String> = scheduledDate.map {
        it?.fullFormat() ?: ""
    }

    /**
     * Carries the date the picker should open on. The date the user picks comes back through
     * onScheduledDatePicked. The start, expiration and completed pickers use the same pair of
     * methods.
     */
    private val _showScheduledDatePicker = SingleLiveEvent<DateTime>()
    val showScheduledDatePicker: LiveData<DateTime>
        get() = _showScheduledDatePicker

    private val _startDate = MediatorLiveData<DateTime?>()
    val startDate: LiveData<DateTime?>
        get() = _startDate

    val startText: LiveData<String> = startDate.map {
        it?.fullFormat() ?: ""
    }

    private val _showStartDatePicker = SingleLiveEvent<DateTime>()
    val showStartDatePicker: LiveData<DateTime>
        get() = _showStartDatePicker

    private val _exprDate = MediatorLiveData<DateTime?>()
    val exprDate: LiveData<DateTime?>
        get() = _exprDate

    val exprDateText: LiveData<String> = exprDate.map {
        it?.fullFormat() ?: ""
    }

    private val _showExprDatePicker = SingleLiveEvent<DateTime>()
    val showExprDatePicker: LiveData<DateTime>
        get() = _showExprDatePicker

    private val _instructor = MediatorLiveData<String>()
    val instructor: LiveData<String>
        get() = _instructor

    private val _certificate = MediatorLiveData<String>()
    val certificate: LiveData<String>
        get() = _certificate

    private val _completedDate = MediatorLiveData<DateTime?>()
    val completedDate: LiveData<DateTime?>
        get() = _completedDate

    val completedDateText: LiveData<String> = completedDate.map {
        it?.fullFormat() ?: ""
    }

    private val _showCompletedDatePicker = SingleLiveEvent<DateTime>()
    val showCompletedDatePicker: LiveData<DateTime>
        get() = _showCompletedDatePicker

    private val _hours = MediatorLiveData<String>()
    val hours: LiveData<String>
        get() = _hours

    /**
     * Fired only by getFormBody when hours is null or blank at submit time. The score, code and
     * paid events below work the same way for their fields.
     */
    private val _hoursIsRequiredEvent = SingleLiveEvent<Unit>()
    val hoursIsRequiredEvent: LiveData<Unit>
        get() = _hoursIsRequiredEvent

    private val _score = MediatorLiveData<String>()
    val score: LiveData<String>
        get() = _score

    private val _scoreIsRequiredEvent = SingleLiveEvent<Unit>()
    val scoreIsRequiredEvent: LiveData<Unit>
        get() = _scoreIsRequiredEvent

    private val _companyPaid = MediatorLiveData<String>()
    val companyPaid: LiveData<String>
        get() = _companyPaid

    private val _codeIsRequiredEvent = SingleLiveEvent<Unit>()
    val codeIsRequiredEvent: LiveData<Unit>
        get() = _codeIsRequiredEvent

    private val _companyPaidIsRequiredEvent = SingleLiveEvent<Unit>()
    val companyPaidIsRequiredEvent: LiveData<Unit>
        get() = _companyPaidIsRequiredEvent

    private val _employeePaid = MediatorLiveData<String>()
    val employeePaid: LiveData<String>
        get() = _employeePaid

    private val _employeePaidIsRequiredEvent = SingleLiveEvent<Unit>()
    val employeePaidIsRequiredEvent: LiveData<Unit>
        get() = _employeePaidIsRequiredEvent

    /**
     * Fired by getFormBody when a training code is present but at least one of companyPaid,
     * employeePaid, score or hours is blank. It fires at most once per call.
     */
    private val _navigateToCourseInfoFragment = SingleLiveEvent<Unit>()
    val navigateToCourseInfoFragment: LiveData<Unit>
        get() = _navigateToCourseInfoFragment

    private val _reimbursed = MediatorLiveData<Boolean>()
    val reimbursed: LiveData<Boolean>
        get() = _reimbursed

    init {
        // Requires a selected company with a non-null company value, or the !! throws while the
        // view model is being built. A failure goes to throwable, and the subscription joins
        // disposable so it ends with the view model.
        licenseRepository.getTrainingMetadata(preferencesRepository.selectedCompany?.company!!)
                .applySchedulers()
                .subscribe(
                        { trainingMetadata.value = it },
                        { throwable.value = it }
                ).addTo(disposable)

        // The code is applied only after both the record and the code list have loaded. Whichever
        // arrives second triggers the write, because setCode ignores the call until both are
        // non-null.
        _code.addSource(training) {
            setCode(_code)
        }
        _code.addSource(codes) {
            setCode(_code)
        }

        _notes.addSource(training) {
            _notes.value = it.notes
        }
        // Status, level and renewal use the same two-source pattern as the code: one source is the
        // record and the other is the lookup map from the metadata.
        _status.addSource(training) {
            setStatus(_status)
        }
        _status.addSource(statusCodes) {
            setStatus(_status)
        }

        _level.addSource(training) {
            setLevel(_level)
        }
        _level.addSource(levelCodes) {
            setLevel(_level)
        }

        _renewal.addSource(training) {
            setRenewal(_renewal)
        }
        _renewal.addSource(renewalCodes) {
            setRenewal(_renewal)
        }

        // The fields below simply copy the record's value each time training changes. A new record
        // therefore replaces any edits the user has made to them.
        _description.addSource(training) {
            _description.value = it.description
        }

        _category.addSource(training) {
            _category.value = it.category
        }

        _scheduledDate.addSource(training) {
            _scheduledDate.value = it.scheduledDate
        }

        _startDate.addSource(training) {
            _startDate.value = it.startDate
        }

        _exprDate.addSource(training) {
            _exprDate.value = it.expirationDate
        }

        _instructor.addSource(training) {
            _instructor.value = it.instructor
        }

        _certificate.addSource(training) {
            _certificate.value = it.certificate
        }

        _completedDate.addSource(training) {
            _completedDate.value = it.endDate
        }

        // The field is seeded with "0.00" before the record arrives, so hours, score, companyPaid
        // and employeePaid are not blank for a form with no loaded record. A loaded value goes
        // through the same handler the UI uses, so valueOrZero applies to it too.
        _hours.value = "0.00"
        _hours.addSource(training) {
            onHoursChanged(it.hours)
        }

        _score.value = "0.00"
        _score.addSource(training) {
            onScoreChanged(it.score)
        }

        _companyPaid.value = "0.00"
        _companyPaid.addSource(training) {
            onComanyPaidChanged(it.companyPaid)
        }

        _employeePaid.value = "0.00"
        _employeePaid.addSource(training) {
            onEmployeePaidChanged(it.employeePaid)
        }

        // Starts as false so the reimbursed field holds a Boolean before any record is loaded.
        _reimbursed.value = false
        _reimbursed.addSource(training) {
            _reimbursed.value = it.reimbursed
        }
    }

    // The selected values are only applied once both the training and its code list are loaded
    private fun setCode(data: MediatorLiveData<String>) {
        val code = training.value?.trainingCode
        val codes = codes.value
        if (code != null && codes != null) {
            data.value = code
        }
    }

    /**
     * Only checks that the status map is present. The status is not matched against the map's
     * keys. For example, if the metadata arrives first, nothing is written until training has a
     * non-null status, and then that status is written as it is.
     */
    private fun setStatus(data: MediatorLiveData<String>) {
        val statusCodes = statusCodes.value
        val status = training.value?.status
        if (statusCodes != null && status != null) {
            data.value = status
        }
    }

    private fun setLevel(data: MediatorLiveData<String>) {
        val levelCodes = levelCodes.value
        val level = training.value?.level
        if (levelCodes != null && level != null) {
            data.value = level
        }
    }

    private fun setRenewal(data: MediatorLiveData<String>) {
        val frequencies = renewalCodes.value
        val renewal = training.value?.renewalFrequency
        if (frequencies != null && renewal != null) {
            data.value = renewal
        }
    }

    /**
     * Passes the current date, which may be null, through orNow to get the date the picker opens
     * on. The field changes only when onScheduledDatePicked is called.
     */
    fun onScheduledClicked() {
        _showScheduledDatePicker.value = scheduledDate.value.orNow()
    }

    fun onScheduledDatePicked(dateTime: DateTime) {
        _scheduledDate.value = dateTime
    }

    fun onStartClicked() {
        _showStartDatePicker.value = startDate.value.orNow()
    }

    fun onStartDatePicked(dateTime: DateTime) {
        _startDate.value = dateTime
    }

    fun onExprClicked() {
        _showExprDatePicker.value = exprDate.value.orNow()
    }

    fun onExprDatePicked(dateTime: DateTime) {
        _exprDate.value = dateTime
    }

    fun onCompletedClicked() {
        _showCompletedDatePicker.value = completedDate.value.orNow()
    }

    fun onCompletedDatePicked(dateTime: DateTime) {
        _completedDate.value = dateTime
    }

    fun onDescriptionChanged(desc: String) {
        _description.value = desc
    }

    /**
     * Makes its own getTrainingMetadata request, separate from the one in init, and keeps only
     * trainingCodes. It has the same selected-company requirement, since !! throws if no company
     * is selected.
     */
    override fun getCodesSource(): Observable<List<Code>> {
        return licenseRepository.getTrainingMetadata(preferencesRepository.selectedCompany?.company!!)
                .applySchedulers()
                .map { it.trainingCodes }
    }

    fun onStatusSelected(status: String) {
        _status.value = status
    }

    fun onLevelSelected(level: String) {
        _level.value = level
    }

    fun onRenewalSelected(renewal: String) {
        _renewal.value = renewal
    }

    /**
     * The typed text is stored after valueOrZero. The same path copies the record's hours in init,
     * so the comparison in getFormBody sees the processed value.
     */
    fun onHoursChanged(hours: String) {
        _hours.value = hours.valueOrZero()
    }

    fun onScoreChanged(score: String) {
        _score.value = score.valueOrZero()
    }

    fun onInstructorChanged(instructor: String) {
        _instructor.value = instructor
    }

    fun onCertificateChanged(certificate: String) {
        _certificate.value = certificate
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

    fun onCategoryChanged(category: String) {
        _category.value = category
    }

    override fun getFormBody(): String? {
        // Returns null in two cases: nothing has changed, or a required field is blank. Otherwise
        // it returns the Gson JSON of a TrainingBody. The caller can tell these cases apart only
        // by the events fired here.
        val guid = training.value?.guidField
        val cat = category.value
        val cert = certificate.value
        val companyPaid = companyPaid.value
        val desc = description.value
        val employeePaid = employeePaid.value
        // The dates are formatted with sdf only for the request body. The unchanged check below
        // compares the DateTime values themselves, not these strings.
        val endDate = completedDate.value?.toDate()?.let {
            sdf.format(it)
        }
        val expDate = exprDate.value?.toDate()?.let {
            sdf.format(it)
        }
        val hours = hours.value
        val instructor = instructor.value
        val level = level.value
        val notes = notes.value
        val reimbursed = reimbursed.value
        val renewal = renewal.value
        val scheduledDate = scheduledDate.value?.toDate()?.let {
            sdf.format(it)
        }
        val score = score.value
        val startDate = startDate.value?.toDate()?.let {
            sdf.format(it)
        }
        val status = status.value
        val code = code.value

        // The unchanged check runs only when a record is loaded, so a new form always goes on to
        // validation. Every field is compared by equality, and so is allDocs against
        // initialAllDocs, so adding or removing only an attachment still counts as a change.
        training.value?.let {
            if (cat == it.category
                    && cert == it.certificate
                    && companyPaid == it.companyPaid
                    && desc == it.description
                    && employeePaid == it.employeePaid
                    && completedDate.value == it.endDate
                    && exprDate.value == it.expirationDate
                    && hours == it.hours
                    && instructor == it.instructor
                    && level == it.level
                    && notes == it.notes
                    && reimbursed == it.reimbursed
                    && renewal == it.renewalFrequency
                    && this.scheduledDate.value == it.scheduledDate
                    && score == it.score
                    && _startDate.value == it.startDate
                    && status == it.status
                    && code == it.trainingCode
                    && initialAllDocs == allDocs.value) {

                _showNoChangesDialog.call()
                return null
            }
        }

        // The five required fields are code, companyPaid, employeePaid, hours and score. Any one
        // of them being null or blank skips serialization and goes to the event branch.
        return if (!code.isNullOrBlank() && !companyPaid.isNullOrBlank() && !employeePaid.isNullOrBlank() && !hours.isNullOrBlank() && !score.isNullOrBlank()) {
            // A null category is sent as an empty string and a null reimbursed as false. The other
            // optional strings go through nullOnBlank.
            Gson().toJson(
                    TrainingBody(
                            guid,
                            cat ?: "",
                            cert.nullOnBlank(),
                            companyPaid.nullOnBlank(),
                            desc.nullOnBlank(),
                            employeePaid.nullOnBlank(),
                            endDate.nullOnBlank(),
                            expDate.nullOnBlank(),
                            hours.nullOnBlank(),
                            instructor.nullOnBlank(),
                            level.nullOnBlank(),
                            notes.nullOnBlank(),
                            reimbursed ?: false,
                            renewal.nullOnBlank(),
                            scheduledDate.nullOnBlank(),
                            score.nullOnBlank(),
                            startDate.nullOnBlank(),
                            status.nullOnBlank(),
                            // Send in trainingCode if new Training only
                            if (guid.isNullOrBlank()) code else null
                    )
            )
        } else {
            // A blank code flags the code and returns the user to the fields screen. Otherwise the
            // nested checks call navigateToCourseInfoFragment once for the first blank course
            // field. For example, code "A" with companyPaid "" and hours "" navigates once and
            // then fires both companyPaidIsRequired and hoursIsRequired.
            if (code.isNullOrBlank()) {
                _codeIsRequiredEvent.call()
                _navigateToFieldsFragment.call()
            }
            if (!code.isNullOrBlank()) {
                if (companyPaid.isNullOrBlank()) {
                    _navigateToCourseInfoFragment.call()
                } else {
                    if (employeePaid.isNullOrBlank()) {
                        _navigateToCourseInfoFragment.call()
                    } else {
                        if (score.isNullOrBlank()) {
                            _navigateToCourseInfoFragment.call()
                        } else {
                            if (hours.isNullOrBlank()) {
                                _navigateToCourseInfoFragment.call()
                            }
                        }
                    }
                }
            }
            // These checks run whether or not the code is blank, so every blank required field
            // gets its own event in the same call.
            if (companyPaid.isNullOrBlank()) {
                _companyPaidIsRequiredEvent.call()
            }
            if (employeePaid.isNullOrBlank()) {
                _employeePaidIsRequiredEvent.call()
            }
            if (score.isNullOrBlank()) {
                _scoreIsRequiredEvent.call()
            }
            if (hours.isNullOrBlank()) {
                _hoursIsRequiredEvent.call()
            }
            null
        }
    }

    override fun getFileSource(company: String, fileGuid: String): Single<ResponseBody> {
        // If no record is loaded, an empty string is sent as the training id.
        return licenseRepository.getTrainingAttachment(company, training.value?.guidField ?: "", fileGuid)
    }
}
