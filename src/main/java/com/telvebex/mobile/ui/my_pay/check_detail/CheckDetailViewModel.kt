/*
 * Backs a paycheck detail screen for one CheckList entry. setCheckList must be called first,
 * because both loaders read the entry's transaction id and check date through a lateinit field and
 * non-null assertions. The loaders publish to the shared paycheck LiveData and also keep the last
 * transaction and year-to-date results, which the send and print handlers later read to build
 * event payloads or report requests. Every repository call sets isLoading while it runs, sends
 * errors to throwable and is added to disposable.
 */
package com.telvebex.mobile.ui.my_pay.check_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.invalidateDate
import com.telvebex.mobile.model.CheckList
import com.telvebex.mobile.model.Paycheck
import com.telvebex.mobile.repository.paycheck.PaycheckRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.util.Log
import com.telvebex.mobile.util.SingleLiveEvent
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import org.joda.time.DateTime

class CheckDetailViewModel @Inject constructor(
    private val repository: PaycheckRepository,
    private val preferences: PreferencesRepository
) : BaseViewModel() {

    /**
     * Set only by setCheckList; any loader or year-send call made before that throws because the
     * lateinit field is unset.
     */
    private lateinit var checkList: CheckList

    /**
     * Last per-transaction result; the send-current and print-current handlers take its
     * transactionId.
     */
    var paycheckTransaction: Paycheck? = null
    /**
     * Reset to null whenever a transaction paycheck loads, so the year report then falls back to
     * fetching the current paycheck.
     */
    var paycheckYearToDate: Paycheck? = null

    /**
     * Holds whichever paycheck, transaction or year-to-date, finished loading last.
     */
    val paycheck = MutableLiveData<Paycheck>()

    /**
     * Carries the transaction id of the loaded transaction paycheck.
     */
    private val _navigateToSendCurrentPaycheckEvent = SingleLiveEvent<String>()
    val navigateToSendCurrentPaycheckEvent: LiveData<String> =
        _navigateToSendCurrentPaycheckEvent

    /**
     * Carries the four-digit year of the selected entry's check date.
     */
    private val _navigateToSendYTDPaycheckEvent = SingleLiveEvent<String>()
    val navigateToSendYTDPaycheckEvent: LiveData<String> =
        _navigateToSendYTDPaycheckEvent

    private val _report = SingleLiveEvent<ByteArray>()
    val report: LiveData<ByteArray> = _report

    /**
     * Loads the paycheck of the selected transaction from the repository and publishes it.
     */
    fun getPaycheckPerTransaction(company: String = preferences.selectedCompany?.company!!) {
        // Throws if the entry has no transaction id; the default company argument likewise throws
        // when no company is selected.
        val transactionId: String = checkList.transaction!!
        repository.getPaycheckPerTransaction(company, transactionId)
            .applySchedulers()
            .doOnSubscribe { isLoading.value = true }
            .doAfterTerminate { isLoading.value = false }
            .subscribe({
                paycheckTransaction = it
                // Dropping the year-to-date value stops the year report from using a result that
                // belongs to an earlier load.
                paycheckYearToDate = null
                paycheck.value = it
            }, {
                Log.e(it)
                throwable.value = it
            })
            .addTo(disposable)
    }

    fun getYearToDatePaycheck(company: String = preferences.selectedCompany?.company!!) {
        val checkDate: DateTime = checkList.checkDate!!

        // The check date is formatted as eight digits (year, month, day) and passed through
        // invalidateDate before the request.
        repository.getYearToDatePaycheck(company, checkDate.toString("yyyyMMdd").invalidateDate())
            .applySchedulers()
            .doOnSubscribe { isLoading.value = true }
            .doAfterTerminate { isLoading.value = false }
            .subscribe({
                paycheckYearToDate = it
                // paycheckTransaction is left as it was, so sending or printing the current
                // paycheck still works after the year-to-date view loads.
                paycheck.value = it
            }, {
                Log.e(it)
                throwable.value = it
            }).addTo(disposable)
    }

    fun onSendCurrentPaycheckClicked() {
        // Nothing is emitted when no transaction paycheck has loaded or its id is null.
        val id = if (paycheckTransaction != null) paycheckTransaction?.transactionId else null

        id?.let {
            _navigateToSendCurrentPaycheckEvent.value = it
        }
    }

    fun onSendYTDPaycheckClicked() {
        // Uses the list entry's check date rather than any loaded paycheck; nothing is emitted
        // when that date is null.
        val id: String? = checkList.checkDate?.toString("yyyy")

        id?.let {
            _navigateToSendYTDPaycheckEvent.value = it
        }
    }

    fun setCheckList(checkList: CheckList) {
        this.checkList = checkList
    }

    fun onPrintCurrentReportClicked() {
        // Uses the transactionId of the selected transaction's paycheck.
        printReport(id = paycheckTransaction?.transactionId)
    }

    fun onPrintReportForYearClicked() {
        // Without a loaded year-to-date paycheck, the year is taken from the current paycheck
        paycheckYearToDate?.checkInfo?.checkDate?.let {
            printReport(year = it.toString("yyyy"))
        } ?: let {
            // Throws when no company is selected.
            val company = preferences.selectedCompany?.company!!

            // On success with a check date the loading flag is left set for printReport to clear
            // through its own doAfterTerminate; otherwise it is cleared here.
            repository.getCurrentPaycheck(company)
                .applySchedulers()
                .doOnSubscribe { isLoading.value = true }
                .subscribe({ paycheck ->
                    paycheck.checkInfo?.checkDate?.let {
                        // Starts a second request that is added to disposable on its own.
                        printReport(year = it.toString("yyyy"))
                    } ?: run { isLoading.value = false }
                }, {
                    Log.e(it)
                    throwable.value = it
                    isLoading.value = false
                })
                .addTo(disposable)
        }
    }

    /**
     * Loads the paycheck report from the repository and publishes its bytes.
     */
    private fun printReport(id: String? = null, year: String? = null) {
        val company = preferences.selectedCompany?.company!!

        // Each caller passes either an id or a year and leaves the other null.
        repository.getReport(company, id = id, year = year)
            .applySchedulers()
            .doOnSubscribe { isLoading.value = true }
            .doAfterTerminate { isLoading.value = false }
            .subscribeBy(
                onError = {
                    Log.e(it)
                    throwable.value = it
                },
                onSuccess = {
                    _report.value = it.bytes()
                }
            )
            .addTo(disposable)
    }
}
