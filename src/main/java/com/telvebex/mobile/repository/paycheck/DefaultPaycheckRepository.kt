/*
 * Implements PaycheckRepository by delegating each method to ApiService. Most methods return
 * RxJava Single or Completable values unchanged. getReport picks one of two api endpoints
 * depending on which argument is present. isYearToDatePaycheck is the only suspend method, and it
 * turns a thrown error into a Kotlin Result. Callers therefore use Rx subscriptions for most calls
 * and a coroutine for that one.
 */
package com.telvebex.mobile.repository.paycheck

import com.telvebex.mobile.api.ApiService
import com.telvebex.mobile.model.IsYearToDateEnabled
import com.telvebex.mobile.model.Paycheck
import com.telvebex.mobile.model.YearCheckList
import com.telvebex.mobile.model.YearsData
import com.telvebex.mobile.model.body.CompensationReportBody
import com.telvebex.mobile.model.body.PaycheckByEmailBody
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body

class DefaultPaycheckRepository(private val api: ApiService) : PaycheckRepository {
    override fun getCurrentPaycheck(company: String): Single<Paycheck> {
        return api.getCurrentPaycheck(company)
    }

    override fun getPaycheckYears(company: String): Single<YearsData> {
        return api.getPaycheckYears(company)
    }

    override fun getPaycheckPerTransaction(
        company: String,
        transaction_id: String
    ): Single<Paycheck> {
        return api.getPaycheckPerTransaction(company, transaction_id)
    }

    override fun getYearToDatePaycheck(company: String, date: String): Single<Paycheck> {
        return api.getYearToDatePaycheck(company = company, date = date)
    }

    override fun getChecklistByYear(company: String, year: String): Single<YearCheckList> {
        return api.getChecklistByYear(company, year)
    }

    override fun sendCompensationReport(body: CompensationReportBody): Completable {
        return api.sendCompensationReport(body)
    }

    override fun sendPaycheckOnEmail(@Body body: PaycheckByEmailBody): Completable {
        return api.sendPaycheckOnEmail(body)
    }

    override fun getReport(
        company: String,
        id: String?,
        year: String?
    ): Single<ResponseBody> {
        // A non-null id takes precedence. For example, id "T1" with year "Y" loads the transaction
        // report and ignores the year. When id is null, the year endpoint is called with year as
        // given, even if it is also null.
        return if (id != null) {
            api.getReportForTransaction(company, id)
        } else {
            api.getReportForYear(company, year)
        }
    }

    /**
     * Any Throwable from the suspending api call is caught and returned as Result.failure instead
     * of being thrown, so callers branch on the Result.
     */
    override suspend fun isYearToDatePaycheck(company: String): Result<IsYearToDateEnabled> {
        return try {
            val enabled = api.isYearToDatePaycheck(company)
            Result.success(enabled)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
