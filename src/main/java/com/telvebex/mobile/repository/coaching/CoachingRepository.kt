/*
 * Exposes the coaching, team, phrase, icon and performance-log calls of ApiService to callers.
 * Each method forwards its arguments to one ApiService method and returns that method's result as
 * it comes. The class keeps no state beyond the injected service, so the methods can be called in
 * any order and nothing is cached between calls.
 */
package com.telvebex.mobile.repository.coaching

import com.telvebex.mobile.api.ApiService
import com.telvebex.mobile.model.body.CoachingBody
import com.telvebex.mobile.model.body.EmployeeResponseBody
import com.telvebex.mobile.model.body.PerformanceRecordBody
import com.telvebex.mobile.model.body.RequestCoachingHistoryBody

class CoachingRepository(
    private val api: ApiService
) {
    fun getCoaching(co: String,employeeId: String,
                    year: Int, month: Int?) =
        api.getCoachingForDate(co,employeeId,year, month)

    /**
     * Only co, page and page_size are required and the rest take defaults, so getMyTeam(co, 1, 20)
     * reaches the service with empId null, year 1900, month 1, day 1 and return_all true. A caller
     * that wants a real date must pass year and month as well as day, because a day on its own
     * still leaves year 1900 and month 1.
     */
    fun getMyTeam(co:String, page:Int, page_size: Int, empId:String?=null,
                  year: Int= 1900, month: Int= 1, day: Int?= 1, returnAll: Boolean = true,)
    = api.getMyTeam(co, page, page_size, empId, year=year, month=month, day=day,
        return_all=returnAll)

    fun sendTeamCoaching(co:String, body: List<CoachingBody>)
    = api.sendTeamCoaching(co, body)

    fun getCoachingNotAcknowledged(co:String,  employeeId: String, page:Int, page_size: Int)
    = api.getCoachingNotAcknowledged(co,employeeId, page, page_size)

    fun setCoachingAcknowledged(co:String, employeeId: String, coachingId: String, body: EmployeeResponseBody)
    = api.setCoachingAcknowledged(co,employeeId, coachingId, body)

    fun getAvailableIcons(company: String)
    =  api.getAvailableIcons(company)

    fun getCustomizedPhrasesSettings() =  api.getCustomizedPhrasesSettings()
    fun getCustomizedPhrases(co: String) =  api.getCustomizedPhrases(co)

    fun getTeamCoaching(co: String, body: RequestCoachingHistoryBody) =
        api.getTeamCoaching(co,body)

    /**
     * This forwards to deleteTeamCoaching, so its name differs from the service method it calls.
     * Both GUIDs are passed in the same order they arrive.
     */
    fun deleteCoaching(co: String, coachGuid: String, coachingGuid: String) =
        api.deleteTeamCoaching(co, coachGuid, coachingGuid)

    fun getPerformanceLog(company: String, employeeId: String, from: String, to: String, pageSize: Int, pageNumber: Int) =
        api.getPerformanceLog(company, employeeId, from, to, pageSize, pageNumber)

    fun getPerformanceRecord(company: String, id: String) =
        api.getPerformanceRecord(company, id)

    fun postPerformanceRecord(company: String, id: String, body: PerformanceRecordBody) =
        api.postPerformanceRecord(company, id, body)

    fun putPerformanceRecord(company: String, body: PerformanceRecordBody) =
        api.putPerformanceRecord(company, body)

    fun deletePerformanceRecord(company: String, id: String) =
        api.deletePerformanceRecord(company, id)

    fun getPerformanceLogMenuVisibility(company: String) =
        api.getPerformanceLogMenuVisibility(company)
}
