/*
 * Exposes time-off data and actions for a company as RxJava streams by passing each call straight
 * to ApiService. The reads return Single: security settings, balances, history, requests and the
 * negative-balance check. Creating and cancelling a request return Completable. The repository
 * keeps no state and adds no caching, threading or error handling, so those are left to the
 * subscriber.
 */
package com.telvebex.mobile.repository.time_off

import com.telvebex.mobile.api.ApiService
import com.telvebex.mobile.model.NegativeRequestAllowed
import com.telvebex.mobile.model.TimeOffBalance
import com.telvebex.mobile.model.TimeOffHistory
import com.telvebex.mobile.model.TimeOffRequest
import com.telvebex.mobile.model.TimeOffSecuritySettings
import com.telvebex.mobile.model.body.TimeOffRequestBody
import io.reactivex.Completable
import io.reactivex.Single

class TimeOffRepository constructor(private val api: ApiService) {
    fun getTimeOffSecurity(company: String): Single<TimeOffSecuritySettings> =
        api.getTimeOffSecuritySettings(company)

    fun getTimeOffBalance(company: String): Single<List<TimeOffBalance>> =
        api.getTimeOffBalance(company)

    fun getTimeOffHistory(company: String, from: String?): Single<List<TimeOffHistory>> =
        api.getTimeOffHistory(company, from)

    /**
     * from and to are nullable and are handed to the API as they are, with no default applied
     * here.
     */
    fun getTimeOffRequests(company: String, from: String?, to: String?): Single<List<TimeOffRequest>> =
        api.getTimeOffRequests(company, from, to)

    fun createRequest(company: String, body: TimeOffRequestBody): Completable =
        api.addRequests(company, body)

    fun cancelRequest(company: String, id: String): Completable =
        api.cancelRequests(company, id)

    fun isNegativeRequestAllowed(company: String, bCode: String, total: Double): Single<NegativeRequestAllowed> =
        api.isNegativeRequestAllowed(company, bCode, total)
}
