/*
 * Backs the online tax form screens: it loads enrollment status when created, the list of form
 * headers, and single W2, Puerto Rico W2, 1099M and 1099R forms. Each loaded form fills the shared
 * name, address, print-button and message state, then goes out through a one-shot event. Clicking
 * a header stores it in currentFormHeader, which print, email and document display read later, so
 * a header click must come first or those calls do nothing. Every repository call runs through
 * prepare, which toggles isLoading, and sends failures to throwable.
 */
package com.telvebex.mobile.ui.tax_form_statements

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.print.PrintHelper

import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.R
import com.telvebex.mobile.model.PRW2Form
import com.telvebex.mobile.model.UserInfo
import com.telvebex.mobile.model.online_tax_forms.BaseTaxForm
import com.telvebex.mobile.model.online_tax_forms.OnlineTaxFormEnrollmentInfo
import com.telvebex.mobile.model.online_tax_forms.OnlineTaxFormEnrollmentStatus
import com.telvebex.mobile.model.online_tax_forms.OnlineTaxFormHeader
import com.telvebex.mobile.model.online_tax_forms.TaxForm1099M
import com.telvebex.mobile.model.online_tax_forms.TaxForm1099R
import com.telvebex.mobile.model.online_tax_forms.TaxFormW2
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.repository.tax.OnlineTaxFormsRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.util.Log
import com.telvebex.mobile.util.SingleLiveEvent

import io.reactivex.Single
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

class TaxFormViewModel @Inject constructor(
    private val onlineTaxFormsRepository: OnlineTaxFormsRepository,
    private val preferencesRepository: PreferencesRepository
) : BaseViewModel() {

    /**
     * Set only by onTaxFormHeaderClicked. onPrintClicked, sendFormViaEmail and
     * fetchDocumentWithAction read it and do nothing while it is null.
     */
    private var currentFormHeader: OnlineTaxFormHeader? = null

    private val _name = MutableLiveData<String>()
    val name: LiveData<String>
        get() = _name
    private val _address1 = MutableLiveData<String>()
    val address1: LiveData<String>
        get() = _address1
    private val _address2 = MutableLiveData<String>()
    val address2: LiveData<String>
        get() = _address2
    private val _enrollmentInfo = MutableLiveData<OnlineTaxFormEnrollmentInfo>()
    val enrollmentInfo: LiveData<OnlineTaxFormEnrollmentInfo>
        get() = _enrollmentInfo
    private val _taxForms = MutableLiveData<List<OnlineTaxFormHeader>>()
    val taxForms: LiveData<List<OnlineTaxFormHeader>>
        get() = _taxForms

    private val _navigateToEnrollmentEvent = SingleLiveEvent<Boolean>()
    val navigateToEnrollmentEvent: LiveData<Boolean>
        get() = _navigateToEnrollmentEvent

    private val _navigateToPaychecksEvent = SingleLiveEvent<Boolean>()
    val navigateToPaychecksEvent: LiveData<Boolean>
        get() = _navigateToPaychecksEvent

    private val _showW2FormEvent = SingleLiveEvent<String>()
    val showW2FormEvent: LiveData<String>
        get() = _showW2FormEvent

    private val _show1099MFormEvent = SingleLiveEvent<String>()
    val show1099MFormEvent: LiveData<String>
        get() = _show1099MFormEvent

    private val _show1099RFormEvent = SingleLiveEvent<String>()
    val show1099RFormEvent: LiveData<String>
        get() = _show1099RFormEvent

    private val _showPRW2FormEvent = SingleLiveEvent<String>()
    val showPRW2FormEvent: LiveData<String>
        get() = _showPRW2FormEvent

    /**
     * Carries the whole loaded form, unlike the show events above, which carry only a form id.
     */
    private val _choosedW2TaxForm = SingleLiveEvent<TaxFormW2>()
    val choosedW2TaxForm: LiveData<TaxFormW2>
        get() = _choosedW2TaxForm
    private val _choosed1099MTaxForm = SingleLiveEvent<TaxForm1099M>()
    val choosed1099MTaxForm: LiveData<TaxForm1099M>
        get() = _choosed1099MTaxForm
    private val _choosed1099RTaxForm = SingleLiveEvent<TaxForm1099R>()
    val choosed1099RTaxForm: LiveData<TaxForm1099R>
        get() = _choosed1099RTaxForm

    private val _choosedPRW2form = SingleLiveEvent<PRW2Form>()
    val choosedPRW2form: LiveData<PRW2Form>
        get() = _choosedPRW2form

    /**
     * Follows canPrint of the most recently loaded form, whatever its type.
     */
    private val _printButtonVisibilityState = MutableLiveData<Boolean>()
    val printButtonVisibilityState: LiveData<Boolean>
        get() = _printButtonVisibilityState

    /**
     * Holds a string resource id, not text, so the view resolves the message.
     */
    private val _showNotEnrolledDialog = SingleLiveEvent<Int>()
    val showNotEnrolledDialog: LiveData<Int>
        get() = _showNotEnrolledDialog

    private val _showConfirmChangeEnrollmentDialogEvent = SingleLiveEvent<Int>()
    val showConfirmChangeEnrollmentDialogEvent: LiveData<Int>
        get() = _showConfirmChangeEnrollmentDialogEvent

    private val _navigateToTaxFormImageFragment = SingleLiveEvent<String>()
    val navigateToTaxFormImageFragment: LiveData<String>
        get() = _navigateToTaxFormImageFragment

    private val _navigateToSendFormByEmail = SingleLiveEvent<String>()
    val navigateToSendFormByEmail: LiveData<String>
        get() = _navigateToSendFormByEmail

    private val _image = SingleLiveEvent<Bitmap>()
    val image: LiveData<Bitmap>
        get() = _image

    private val _messages = MutableLiveData<String>()
    val messages: LiveData<String>
        get() = _messages

    /**
     * Starts the first enrollment fetch, which decides the first screen through the init flag.
     */
    init {
        getEnrollmentInfo(init = true)
    }

    /**
     * Routes to paychecks or enrollment only when init is true, which only the init block passes.
     * Later refreshes just update enrollmentInfo. A selected company is required, since the !!
     * throws when there is none.
     */
    private fun getEnrollmentInfo(init: Boolean = false) {
        disposable.add(
            onlineTaxFormsRepository.getOnlineTaxFormEnrollmentInfo(
                preferencesRepository.getSelectedCompany()?.company!!
            ).prepare().subscribe({
                _enrollmentInfo.value = it
                if (init) {
                    if (it.isEnrolled) {
                        _navigateToPaychecksEvent.value = true
                    } else {
                        _navigateToEnrollmentEvent.value = true
                    }
                }
            }, { throwable.value = it })
        )
    }

    /**
     * Publishes only the items of the response. A failure leaves any earlier list in place.
     */
    fun getTaxFormsHeaders() {
        disposable.add(
            onlineTaxFormsRepository.getOnlineTaxFormsHeaders(
                preferencesRepository.getSelectedCompany()?.company!!
            ).prepare()
                .subscribe({ _taxForms.value = it.items }, { throwable.value = it })
        )
    }

    /**
     * The form string must match exactly. An unknown value starts no request. Each branch fills
     * the base fields before emitting the form, so observers of the form event already see name
     * and address set.
     */
    fun getTaxForm(id: String, form: String) {
        when (form) {
            "W2" -> {
                disposable.add(
                    onlineTaxFormsRepository.getOnlineW2TaxForm(
                        preferencesRepository.getSelectedCompany()?.company!!, id
                    ).prepare().subscribe({
                        initBaseFieldsInfo(it)
                        _choosedW2TaxForm.value = it
                    }, { throwable.value = it })
                )
            }
            "PRW2" -> {
                disposable.add(
                    onlineTaxFormsRepository.getPuertoRicoTaxForm(
                        preferencesRepository.getSelectedCompany()?.company!!, id
                    ).prepare().subscribe({
                        initBaseFieldsInfo(it)
                        // Sorts fields ascending by sortOrder in a copy, leaving other properties
                        // as loaded. For example, orders 3, 1, 2 become 1, 2, 3.
                        _choosedPRW2form.value = it.copy(formFields = it.formFields.sortedBy { field -> field.sortOrder })
                    }, { throwable.value = it })
                )
            }
            "1099M" -> {
                disposable.add(
                    onlineTaxFormsRepository.getOnline1099MTaxForm(
                        preferencesRepository.getSelectedCompany()?.company!!, id
                    ).prepare().subscribe({
                        initBaseFieldsInfo(it)
                        _choosed1099MTaxForm.value = it
                    }, { throwable.value = it })
                )
            }
            "1099R" -> {
                disposable.add(
                    onlineTaxFormsRepository.getOnline1099RTaxForm(
                        preferencesRepository.getSelectedCompany()?.company!!, id
                    ).prepare().subscribe({
                        initBaseFieldsInfo(it)
                        _choosed1099RTaxForm.value = it
                    }, { throwable.value = it })
                )
            }
        }
    }

    /**
     * Shared by all four form types through BaseTaxForm, so these values always reflect the last
     * form that loaded.
     */
    private fun initBaseFieldsInfo(baseTaxForm: BaseTaxForm) {
        _name.value = baseTaxForm.employeeName
        _address1.value = baseTaxForm.employeeAddress1
        _address2.value = baseTaxForm.employeeAddress2
        _printButtonVisibilityState.value = baseTaxForm.canPrint
        _messages.value = baseTaxForm.messages
    }

    /**
     * A null company or employee guid is passed on as is, and a null path comes back as an empty
     * string.
     */
    fun getUserImagePath(): String = UserInfo.getUserImagePath(
        preferencesRepository.getSelectedCompany()?.company,
        preferencesRepository.getUserInfo()?.employeeGuid
    ).orEmpty()

    /**
     * Only isPRForm == true selects the Puerto Rico event; null or false gives the regular W2
     * event. Any other form string emits nothing but still becomes the current header.
     */
    fun onTaxFormHeaderClicked(taxFormHeader: OnlineTaxFormHeader) {
        when (taxFormHeader.form) {
            "W2" -> if (taxFormHeader.isPRForm == true) {
                _showPRW2FormEvent.value = taxFormHeader.id
            } else {
                _showW2FormEvent.value = taxFormHeader.id
            }
            "1099M" -> _show1099MFormEvent.value = taxFormHeader.id
            "1099R" -> _show1099RFormEvent.value = taxFormHeader.id
        }

        currentFormHeader = taxFormHeader
    }

    fun onEnrollmentSettingsClicked() {
        _navigateToEnrollmentEvent.value = true
    }

    /**
     * Reads the cached enrollment info. If it has not loaded yet, the null counts as not enrolled
     * and the dialog is shown.
     */
    fun onViewTaxFormsButtonClicked() {
        if (_enrollmentInfo.value?.isEnrolled == true) {
            _navigateToPaychecksEvent.value = true
        } else {
            _showNotEnrolledDialog.value = R.string.you_are_not_enrolled
        }
    }

    /**
     * Shows nothing until enrollment info has loaded. The message describes the opposite of the
     * current state, so an enrolled user sees the unenroll text.
     */
    fun onEnrollButtonClicked() {
        val enrollmentStatus = _enrollmentInfo.value?.isEnrolled
        if (enrollmentStatus != null)
            _showConfirmChangeEnrollmentDialogEvent.value =
                if (enrollmentStatus) R.string.unenroll_message else R.string.enroll_message
    }

    /**
     * Posts the negated status and then refetches without init. The screen therefore stays put,
     * and enrollmentInfo changes only through that refetch, never locally.
     */
    fun onChangeEnrollmentConfirmed() {
        val enrollmentStatus = _enrollmentInfo.value?.isEnrolled
        if (enrollmentStatus != null)
            disposable.add(
                onlineTaxFormsRepository.postOnlineTaxFormEnrollmentStatus(
                    OnlineTaxFormEnrollmentStatus(!enrollmentStatus),
                    preferencesRepository.getSelectedCompany()?.company!!
                )
                    .prepare().subscribe({ getEnrollmentInfo() }, { throwable.value = it })
            )
    }

    /**
     * Passes the form type of the current header, not its id.
     */
    fun onPrintClicked() {
        currentFormHeader?.let {
            _navigateToTaxFormImageFragment.value = it.form
        }
    }

    /**
     * BitmapFactory.decodeByteArray returns null for bytes it cannot decode as an image, so
     * observers may receive null.
     */
    fun showDocument() {
        fetchDocumentWithAction {
            _image.value = BitmapFactory.decodeByteArray(it, 0, it.size)
        }
    }

    /**
     * Shared by showDocument and printForm, which differ only in the action applied to the
     * downloaded bytes. The body is read into a byte array in map. Errors are logged and also
     * forwarded to throwable.
     */
    private fun fetchDocumentWithAction(action: (ByteArray) -> Unit) {
        currentFormHeader?.let { formHeader ->
            onlineTaxFormsRepository.downloadTaxForm(
                preferencesRepository.getSelectedCompany()?.company!!,
                formHeader.id
            )
                .map { it.bytes() }
                .prepare()
                .subscribe({ image -> action(image) }, {
                    Log.e(it)
                    throwable.value = it
                }).addTo(disposable)
        }
    }

    /**
     * An extension usable on any Single inside this class. Loading becomes true on subscribe and
     * false after success or error, because doAfterTerminate covers both.
     */
    fun <T> Single<T>.prepare(): Single<T> {
        return applySchedulers()
            .doOnSubscribe { isLoading.value = true }
            .doAfterTerminate { isLoading.value = false }
    }

    /**
     * Emits the form id, not the form type, unlike onPrintClicked.
     */
    fun sendFormViaEmail() {
        currentFormHeader?.id?.let {
            _navigateToSendFormByEmail.value = it
        }
    }

    /**
     * The context is captured by the lambda and used only once the download succeeds.
     */
    fun printForm(context: Context) {
        fetchDocumentWithAction {
            val printHelper = PrintHelper(context)
            // SCALE_MODE_FIT scales the whole image to fit inside the page, keeping its aspect
            // ratio.
            printHelper.scaleMode = PrintHelper.SCALE_MODE_FIT
            // The first argument is the print job name shown by the system print dialog.
            printHelper.printBitmap("test", BitmapFactory.decodeByteArray(it, 0, it.size))
        }
    }
}
