/*
 * Backs a taxes screen by loading the selected company's tax list into state and its deferral-tax
 * info into defferedInfo, from which the deferral section's LiveData are derived by map. init()
 * starts both loads. getTaxes and delete move state through loading, content, deletion and error
 * values, which pendingChanges and canAddTax read back only while state holds Content.
 * onEnrollClicked disables the enroll button, builds a TaxBody from the current defferedInfo,
 * sends it and on success calls init() to reload both, so deferral info must be loaded before the
 * click. Every subscription is added to disposable.
 */
package com.telvebex.mobile.ui.personal_info.taxes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.telvebex.mobile.R
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.Company
import com.telvebex.mobile.model.DefferalTaxInfo
import com.telvebex.mobile.model.DefferalTaxInfo.Status.ENROLLED
import com.telvebex.mobile.model.DefferalTaxInfo.Status.PENDING
import com.telvebex.mobile.model.DefferalTaxInfo.Status.UNENROLLED
import com.telvebex.mobile.model.EmployeeData
import com.telvebex.mobile.model.EmployeeDataItem
import com.telvebex.mobile.model.PendingChanges
import com.telvebex.mobile.model.TaxBody
import com.telvebex.mobile.model.tax.Tax
import com.telvebex.mobile.repository.personal_info.PersonalInfoRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.util.Log

import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.plusAssign

import java.util.UUID

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.ISODateTimeFormat

class TaxesViewModel @Inject constructor(
    private val repository: PersonalInfoRepository,
    private val preferences: PreferencesRepository,
) : BaseViewModel() {

    /**
     * Single state for the tax list; Deleted and DeletionError replace Content, so pendingChanges
     * and canAddTax return null until getTaxes loads again.
     */
    val state = MutableLiveData<State>()
    /**
     * Holds the last successfully loaded deferral info; every deferral LiveData below maps from
     * it, so they emit nothing until the first load succeeds.
     */
    private val defferedInfo = MutableLiveData<DefferalTaxInfo>()

    val defferedGroupVisibility =
        defferedInfo.map { it.visible }
    val defferedTitle =
        defferedInfo.map { it.caption }
    val defferedInstruction =
        defferedInfo.map { it.instruction }

    private val _instructionVisibility = MutableLiveData(true)
    val instructionVisibility: LiveData<Boolean> = _instructionVisibility
    /**
     * Shown for ENROLLED and UNENROLLED and hidden while a change is PENDING; because this when is
     * an exhaustive expression, adding a Status value fails compilation here until it is handled.
     */
    val enrollButtonVisibility =
        defferedInfo.map {
            when (it.deferralStatus) {
                ENROLLED, UNENROLLED -> true
                PENDING -> false
            }
        }

    /**
     * Has no initial value: it becomes true after each successful info load and false for the
     * duration of an enroll request.
     */
    private val _enrollButtonEnabledState = MutableLiveData<Boolean>()
    val enrollButtonEnabledState: LiveData<Boolean> = _enrollButtonEnabledState

    /**
     * Null for PENDING, matching the hidden button; ENROLLED shows the unenroll text and
     * UNENROLLED the enroll text.
     */
    val enrollButtonTextId: LiveData<Int?> = defferedInfo.map {
        when (it.deferralStatus) {
            ENROLLED -> R.string.unenroll
            PENDING -> null
            UNENROLLED -> R.string.enroll
        }
    }
    val stateMessage: LiveData<String> = defferedInfo.map { it.label }

    fun init() {
        getTaxes()
        getDefferalTaxInfo()
    }

    /**
     * The default argument reads the selected company on every call, so a company must be selected
     * before calling without one.
     */
    fun getTaxes(company: String = preferences.getSelectedCompany()?.company!!) {
        repository.getTaxes(company)
            .applySchedulers()
            .doOnSubscribe {
                state.value = State.Loading()
            }
            .subscribe({
                state.value = State.Content(it)
            }, {
                Log.e(it)
                state.value = State.Error(it)
            }).addTo(disposable)
    }

    /**
     * Unlike getTaxes, this publishes no loading or error state; only defferedInfo and the button
     * change.
     */
    fun getDefferalTaxInfo() {
        disposable += repository.getDefferalTaxInfo(
            company = preferences.getSelectedCompany()?.company!!
        ).applySchedulers()
            .subscribe({
                defferedInfo.value = it
                // This is also where the button comes back after a successful enroll, since that
                // path reaches here through init().
                _enrollButtonEnabledState.value = true
            }, {
                // Errors are only logged: defferedInfo keeps its previous value and, if one exists,
                // the button is enabled again.
                Log.e(it)
                if (defferedInfo.value != null) _enrollButtonEnabledState.value = true
            })
    }

    /**
     * Null unless state currently holds Content, for example during Loading or after Deleted.
     */
    val pendingChanges: List<PendingChanges>? get() =
        (state.value as? State.Content)?.data?.pendingChanges

    fun getSelectedCompany(): Company? =
        preferences.getSelectedCompany()

    fun canAddTax() =
        (state.value as? State.Content)?.data?.canAdd

    /**
     * Because item follows a defaulted parameter, callers must pass item by name to keep the
     * default company.
     */
    fun delete(company: String = preferences.getSelectedCompany()?.company!!, item: EmployeeDataItem<Tax>) {
        repository.deleteTax(company, item.data.guid)
            .applySchedulers()
            .doOnSubscribe {
                state.value = State.LoadingDeletion()
            }
            .subscribe({
                // Deleted carries the removed item; the list itself is not fetched again here.
                state.value = State.Deleted(item)
            }, {
                Log.e(it)
                state.value = State.DeletionError(it)
            }).addTo(disposable)
    }

    fun onEnrollClicked() {
        // The pattern has no zone or fraction, so midnight on 2020-12-31 formats as
        // 2020-12-31T00:00:00.
        val isoFormat = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss")
        // Disabled before the request so repeated taps cannot send twice; the error path
        // re-enables it directly and the success path through init().
        _enrollButtonEnabledState.value = false
        val deferralTaxForm = defferedInfo.value?.deferralTaxForm
        val status = defferedInfo.value?.deferralStatus
        val body: TaxBody
        when(deferralTaxForm) {
            // No deferral form exists yet, so a new one is built from the deferral code
            null -> {
                // Requires deferralCode to be non-null; startDate uses DateTime's default ISO
                // string with millis and offset, unlike the pattern-formatted taxFilingDate.
                body = TaxBody(
                    guid = UUID.randomUUID().toString(),
                    startDate = org.joda.time.DateTime.now().toString(),
                    deductionCode =
                    defferedInfo.value!!.deferralCode!!,
                    taxFilingDate =
                    DateTime(2020, 12, 31, 0, 0, 0, 0)
                        .toString(isoFormat),
                    additionalAmount = 0.0f,
                    answer = "",
                    exemptions = 0,
                    exemptions2 = 0,
                    percentOfGross = 0.0,
                    groupTaxes = null,
                    type = null,
                    filingStatus = "N/A",
                    active = true,
                    taxOption = "NA",
                    additionalPercentage = 0.0f
                )
            }
            else -> {
                // ISODateTimeFormat.date() keeps only the year-month-day part, so a start at
                // 2021-03-05T10:00 is sent as 2021-03-05.
                val startDate = deferralTaxForm.startDate.toString(ISODateTimeFormat.date())
                // Both branches copy the same form fields and differ only in taxFilingDate:
                // ENROLLED sends the current time, and any other status, including PENDING or
                // null, sends the fixed formatted date.
                when(status == DefferalTaxInfo.Status.ENROLLED) {
                    true -> {
                        body = TaxBody(
                            guid = deferralTaxForm.guid,
                            type = deferralTaxForm.type,
                            groupTaxes = deferralTaxForm.groupTaxes,
                            deductionCode = deferralTaxForm.code,
                            filingStatus = deferralTaxForm.filingStatus,
                            exemptions = deferralTaxForm.exemptions,
                            exemptions2 = deferralTaxForm.exemptions2,
                            startDate = startDate,
                            taxFilingDate =  DateTime.now().toString(),
                            additionalAmount = deferralTaxForm.additionalAmount,
                            percentOfGross = deferralTaxForm.percentOfGross,
                            answer = deferralTaxForm.description,
                            active = deferralTaxForm.isActive,
                            additionalPercentage = deferralTaxForm.additionalPercentage,
                            taxOption = deferralTaxForm.taxOption
                        )
                    }
                    false -> {
                        body = TaxBody(
                            guid = deferralTaxForm.guid,
                            type = deferralTaxForm.type,
                            groupTaxes = deferralTaxForm.groupTaxes,
                            deductionCode = deferralTaxForm.code,
                            filingStatus = deferralTaxForm.filingStatus,
                            exemptions = deferralTaxForm.exemptions,
                            exemptions2 = deferralTaxForm.exemptions2,
                            startDate = startDate,
                            taxFilingDate = DateTime(2020, 12, 31, 0, 0, 0, 0)
                                .toString(isoFormat),
                            additionalAmount = deferralTaxForm.additionalAmount,
                            percentOfGross = deferralTaxForm.percentOfGross,
                            answer = deferralTaxForm.description,
                            active = deferralTaxForm.isActive,
                            additionalPercentage = deferralTaxForm.additionalPercentage,
                            taxOption = deferralTaxForm.taxOption
                        )
                    }
                }
            }
        }
        // Uses the company selected at send time, not necessarily the one the deferral info was
        // loaded for.
        disposable += repository.enrollForDefferalTax(
            preferences.getSelectedCompany()?.company!!,
            body
        )
            .applySchedulers()
            .subscribe({
                // Reloads taxes and deferral info, which re-enables the button and refreshes every
                // status-driven LiveData.
                init()
            }, {
                Log.e(it)
                // Enroll errors go to throwable rather than into state as the load methods do, so
                // the tax list stays on screen.
                throwable.value = it
                _enrollButtonEnabledState.value = true
            })
    }

    fun onDefferalTitleClicked() {
        // The !! holds because _instructionVisibility is created with true and only this toggle
        // sets it.
        _instructionVisibility.value = !instructionVisibility.value!!
    }

    /**
     * Loading and LoadingDeletion are plain classes, so instances compare by identity; the other
     * states are data classes compared by their contents.
     */
    sealed class State {
        data class Content(val data: EmployeeData<Tax>) : State()

        class Loading : State()
        class LoadingDeletion : State()

        data class Error(val throwable: Throwable) : State()
        data class Deleted(
            val item: EmployeeDataItem<Tax>,
        ) : State()

        data class DeletionError(val error: Throwable) : State()
    }
}
