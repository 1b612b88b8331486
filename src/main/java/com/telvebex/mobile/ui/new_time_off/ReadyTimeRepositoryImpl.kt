/*
 * Implements ReadyTimeRepository by handing each call straight to ApiService with the same
 * arguments and returning the api's Single or Completable unchanged. Reads such as balances,
 * accruals, paycodes and team requests come back as Single values. Writes such as posting comments
 * or sending, updating, approving, declining or cancelling requests come back as Completable. No
 * scheduler, retry, mapping or caching is added here, so threading and error handling fall to
 * whoever subscribes. The injected api is the only state, and the class itself imposes no order of
 * calls.
 */
package com.telvebex.mobile.ui.new_time_off

import com.telvebex.mobile.api.ApiService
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

class ReadyTimeRepositoryImpl(private val api: ApiService) : ReadyTimeRepository {
    /**
     * from, to and accrualGroupGlobalId may be null and are forwarded as they are; no default date
     * range or group is filled in here.
     */
    override fun getAccrualHistoryFlat(
        company: String,
        guid: String,
        from: String?,
        to: String?,
        accrualGroupGlobalId: String?
    ): Single<AccrualHistoryFlat> =
        api.getAccrualHistoryFlat(company, guid, from, to, accrualGroupGlobalId)

    override fun getBalance(company: String, guid: String): Single<Balances> =
        api.getBalance(company, guid)

    override fun getTypes(company: String, guid: String): Single<TimeOffTypes> =
        api.getTypes(company, guid)

    override fun getAccrual(company: String, id: Long): Single<RequestWithDetails> =
        api.getAccrual(company, id)

    /**
     * Unlike getAccrualHistoryFlat, only from and accrualGroupGlobalId are nullable here; to must
     * always be supplied.
     */
    override fun getAccruals(
        company: String, guid: String, accrualGroupGlobalId: String?, from: String?, to: String
    ): Single<Accruals> =
        api.getAccruals(company, guid, accrualGroupGlobalId, from, to)

    override fun postComment(company: String, comment: CommentBody): Completable =
        api.postComment(company, comment)

    override fun getProjectedBalance(
        company: String,
        calcBalanceBody: CalcBalanceBody
    ): Single<ProjectedBalance> =
        api.getProjectedBalance(company, calcBalanceBody)

    /**
     * Reaches the three-argument getProjectedBalance overload on the api, scoped by employeeId and
     * taking a CalcRequestBalanceBody. It yields a RequestProjectedBalance, not the
     * ProjectedBalance that the two-argument form above returns.
     */
    override fun getSupervisorProjectedBalance(
        company: String,
        employeeId: String,
        calcBalanceBody: CalcRequestBalanceBody
    ): Single<RequestProjectedBalance> =
        api.getProjectedBalance(company, employeeId, calcBalanceBody)

    /**
     * Same body and result type as the supervisor variant above, but with no employeeId, and it
     * goes to a differently named api method.
     */
    override fun getRequestProjectedBalance(
        company: String,
        calcCalcRequestBalanceBodyBody: CalcRequestBalanceBody
    ): Single<RequestProjectedBalance> =
        api.getRequestProjectedBalance(company, calcCalcRequestBalanceBodyBody)

    /**
     * Sending and updating share the RequestWithPartialTime body and the company and guid
     * arguments, so the only difference is which api method is hit.
     */
    override fun sendPartialTimeOffRequest(
        company: String,
        guid: String,
        request: RequestWithPartialTime
    ): Completable =
        api.sendPartialTimeOffRequest(company, guid, request)

    override fun updateTimeOffRequest(
        company: String,
        guid: String,
        requestBody: RequestWithPartialTime
    ): Completable =
        api.updateTimeOffRequest(company, guid, requestBody)

    override fun cancelRequest(company: String, requestId: Long): Completable =
        api.cancelRequest(company, requestId)

    override fun loadTeamData(company: String): Completable =
        api.loadTeamData(company)

    /**
     * employeeId may be null and is passed through unchanged; from and to are required.
     */
    override fun getTeamRequests(
        company: String,
        from: String,
        to: String,
        employeeId: String?
    ): Single<TeamRequests> =
        api.getTeamRequests(company, from, to, employeeId)

    /**
     * Every argument here is non-null, unlike getAccruals, where the group and start date may be
     * omitted.
     */
    override fun getTeamAccruals(
        company: String,
        employeeId: String,
        accrualGroupGlobalId: String,
        from: String,
        to: String
    ): Single<SupervisorAccruals> = api.getTeamAccruals(company, employeeId, accrualGroupGlobalId, from, to)

    override fun getAccrualBalances(company: String, employeeId: String): Single<Balances> =
        api.getAccrualBalances(company, employeeId)

    override fun getTeamPaycodes(company: String, employeeId: String): Single<TimeOffTypes> =
        api.getTeamPaycodes(company, employeeId)

    // The remaining filter parameters are left unset.
    override fun getSubordinateList(
        co: String,
        pageNumber: Int,
        pageSize: Int,
        name: String?
    ): Single<SubordinateList> =
        api.getSubordinateList(co, pageNumber, pageSize, name, null, null, null, null, null, null, null, null)

    /**
     * Both this and getAccrualRequests return TeamRequests; this one is scoped by employee, and
     * the next by a from and to range.
     */
    override fun getAccrualRequestsForEmployee(company: String, employeeId: String): Single<TeamRequests> =
        api.getAccrualRequestsForEmployee(company, employeeId)

    override fun getAccrualRequests(company: String, from: String, to: String): Single<TeamRequests> =
        api.getAccrualRequests(company, from, to)

    override fun getAccrualRequestsFlat(company: String, employeeId: String, requestId: Long): Single<AccrualHistoryFlat> =
        api.getAccrualRequestsFlat(company, employeeId, requestId)

    override fun getAccrualRequestWithDetails(company: String, employeeId: String, requestId: Long): Single<RequestWithDetails> =
        api.getAccrualRequestWithDetails(company, employeeId, requestId)

    /**
     * Approve takes only the request id, while decline below also requires a CommentBody.
     */
    override fun approveRequest(company: String, requestId: Long): Completable = api.approveRequest(company, requestId)

    override fun declineRequest(company: String, requestId: Long, comment: CommentBody): Completable =
        api.declineRequest(company, requestId, comment)

    override fun supervisorCancelRequest(company: String, requestId: Long): Completable =
        api.supervisorCancelRequest(company, requestId)

    override fun supervisorPostComment(company: String, comment: CommentBody): Completable =
        api.supervisorPostComment(company, comment)

    override fun getSupervisorInfo(company: String): Single<SupervisorInfo> =
        api.getSupervisorInfo(company)

    /**
     * Unlike updateTimeOffRequest, which is keyed by guid, this supervisor form targets the
     * request through employeeId.
     */
    override fun supervisorUpdateTimeOffRequest(company: String, employeeId: String, request: RequestWithPartialTime): Completable =
        api.supervisorUpdateTimeOffRequest(company, employeeId, request)

}
