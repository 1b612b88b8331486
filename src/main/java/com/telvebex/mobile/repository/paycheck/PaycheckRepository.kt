/*
 * Defines the paycheck data operations that screens depend on, so that DefaultPaycheckRepository
 * or another implementation can supply them. The methods cover current, per-transaction and
 * year-to-date paychecks, years, checklists, emailed reports and report files.
 */
package com.telvebex.mobile.repository.paycheck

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

interface PaycheckRepository {

    fun getCurrentPaycheck(company: String): Single<Paycheck>

    fun getPaycheckYears(company: String): Single<YearsData>

    fun getPaycheckPerTransaction(company: String, transaction_id: String): Single<Paycheck>

    fun getYearToDatePaycheck(
        company: String,
        date: String
    ): Single<Paycheck>

    fun getChecklistByYear(company: String, year: String): Single<YearCheckList>

    fun sendCompensationReport(body: CompensationReportBody): Completable

    fun sendPaycheckOnEmail(@Body body: PaycheckByEmailBody): Completable

    /**
     * Both selectors default to null, so callers can name just id or just year. In
     * DefaultPaycheckRepository, id wins when both are given.
     */
    fun getReport(
        company: String,
        id: String? = null,
        year: String? = null,
    ): Single<ResponseBody>

    /**
     * Unlike the Rx methods, this one runs as a suspend call and reports failure through Result
     * rather than by throwing.
     */
    suspend fun isYearToDatePaycheck(company: String): Result<IsYearToDateEnabled>
}
