/*
 * Implements SupervisorRepository by forwarding each call to the ApiService passed to the
 * constructor. That service is a public val, so other code can also reach it directly.
 */
package com.telvebex.mobile.repository.supervisor

import com.telvebex.mobile.api.ApiService
import com.telvebex.mobile.model.CustomMessage
import io.reactivex.Single
import com.telvebex.mobile.model.RegisterCustomMessageResponse
import com.telvebex.mobile.model.SubordinateList

class SupervisorRepositoryImpl(val api: ApiService) : SupervisorRepository {

    /**
     * The arguments go to ApiService in the same order they are declared here. Reordering either
     * parameter list would silently mismatch these same-typed strings without any compile error.
     */
    override fun getSubordinateList(
        co: String,
        pageNumber: Int,
        pageSize: Int,
        name: String?,
        id: String?,
        filter: String?,
        sortField: String?,
        cc1: String?,
        cc2: String?,
        cc3: String?,
        cc4: String?,
        cc5: String?
    ): Single<SubordinateList> =
        api.getSubordinateList(co, pageNumber, pageSize, name, id, filter, sortField, cc1, cc2, cc3, cc4, cc5)

    override fun registerCustomMessage(
        company: String,
        employeeId: String,
        message: CustomMessage
    ): Single<RegisterCustomMessageResponse> =
        api.registerCustomMessage(company, employeeId, message)
}
