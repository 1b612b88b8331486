/*
 * Declares the RxJava calls the time-off screens use to read and change leave data: types,
 * balances, projected balances, accruals, team requests and subordinates, plus actions on requests
 * and comments. Reads return Single, which delivers one result or an error. Actions return
 * Completable, which only signals success or failure. Every method takes a company string first,
 * named co in getSubordinateList. Some calls identify a person by guid and others by employeeId.
 */
package com.telvebex.mobile.ui.new_time_off

import com.telvebex.mobile.model.AccrualHistoryFlat
import com.telvebex.mobile.model.Accruals
import com.telvebex.mobile.model.Balances
import com.telvebex.mobile.model.CalcRequestBalanceBody
import com.telvebex.mobile.model.ProjectedBalance
import com.telvebex.mobile.model.RequestProjectedBalance
import com.telvebex.mobile.model.RequestWithDetails
import com.telvebex.mobile.model.RequestWithPartialTime
import com.telvebex.mobile.model.SubordinateList
import com.telvebex.mobile.model.SupervisorAccruals
import com.telvebex.mobile.model.SupervisorInfo
import com.telvebex.mobile.model.TeamRequests
import com.telvebex.mobile.model.TimeOffTypes
import com.telvebex.mobile.model.body.CalcBalanceBody
import com.telvebex.mobile.model.body.CommentBody
import io.reactivex.Completable
import io.reactivex.Single

interface ReadyTimeRepository {
    /**
     * Returns Completable, so no data comes back to the caller from this call itself.
     */
    fun loadTeamData(company: String): Completable
    fun getTypes(company: String, guid: String): Single<TimeOffTypes>
    fun getSupervisorInfo(company: String): Single<SupervisorInfo>
    fun getBalance(company: String, guid: String): Single<Balances>
    fun getTeamPaycodes(company: String, employeeId: String): Single<TimeOffTypes>
    /**
     * Takes the same CalcRequestBalanceBody as getRequestProjectedBalance plus an employeeId, and
     * returns the same RequestProjectedBalance type. getProjectedBalance uses CalcBalanceBody and
     * ProjectedBalance instead.
     */
    fun getSupervisorProjectedBalance(
        company: String,
        employeeId: String,
        calcBalanceBody: CalcRequestBalanceBody
    ): Single<RequestProjectedBalance>

    fun getProjectedBalance(company: String, calcBalanceBody: CalcBalanceBody): Single<ProjectedBalance>
    fun getRequestProjectedBalance(
        company: String,
        calcCalcRequestBalanceBodyBody: CalcRequestBalanceBody
    ): Single<RequestProjectedBalance>

    /**
     * employeeId is nullable, so callers may pass null. from and to are plain strings whose format
     * the implementation decides.
     */
    fun getTeamRequests(
        company: String,
        from: String,
        to: String,
        employeeId: String?
    ): Single<TeamRequests>

    fun cancelRequest(company: String, requestId: Long): Completable

    fun approveRequest(company: String, requestId: Long): Completable

    /**
     * Only declining takes a CommentBody; approving and cancelling take just the request id.
     */
    fun declineRequest(
        company: String,
        requestId: Long,
        comment: CommentBody
    ): Completable

    /**
     * Paged by pageNumber and pageSize, with a nullable name.
     */
    fun getSubordinateList(
        co: String,
        pageNumber: Int,
        pageSize: Int,
        name: String?
    ): Single<SubordinateList>

    fun updateTimeOffRequest(
        company: String,
        guid: String,
        requestBody: RequestWithPartialTime
    ): Completable

    fun postComment(company: String, comment: CommentBody): Completable

    fun getAccrual(company: String, id: Long): Single<RequestWithDetails>

    fun getAccrualRequestWithDetails(
        company: String,
        employeeId: String,
        requestId: Long
    ): Single<RequestWithDetails>

    fun sendPartialTimeOffRequest(
        company: String,
        guid: String,
        request: RequestWithPartialTime
    ): Completable

    fun getTeamAccruals(
        company: String,
        employeeId: String,
        accrualGroupGlobalId: String,
        from: String,
        to: String
    ): Single<SupervisorAccruals>

    /**
     * accrualGroupGlobalId and from may be null here while to is required. getTeamAccruals
     * requires all three.
     */
    fun getAccruals(
        company: String,
        guid: String,
        accrualGroupGlobalId: String?,
        from: String?,
        to: String
    ): Single<Accruals>

    fun getAccrualBalances(company: String, employeeId: String): Single<Balances>

    fun getAccrualRequests(company: String, from: String, to: String): Single<TeamRequests>
    /**
     * All three filters are nullable, and the order differs from getAccruals: from and to come
     * before accrualGroupGlobalId.
     */
    fun getAccrualHistoryFlat(
        company: String,
        guid: String,
        from: String?,
        to: String?,
        accrualGroupGlobalId: String?
    ): Single<AccrualHistoryFlat>

    fun getAccrualRequestsFlat(company: String, employeeId: String, requestId: Long): Single<AccrualHistoryFlat>
    fun getAccrualRequestsForEmployee(company: String, employeeId: String): Single<TeamRequests>
    /**
     * Counterpart of updateTimeOffRequest taking an employeeId in place of guid.
     * supervisorPostComment and supervisorCancelRequest take exactly the same parameters as
     * postComment and cancelRequest.
     */
    fun supervisorUpdateTimeOffRequest(
        company: String,
        employeeId: String,
        request: RequestWithPartialTime
    ): Completable

    fun supervisorPostComment(company: String, comment: CommentBody): Completable
    fun supervisorCancelRequest(company: String, requestId: Long): Completable
}
