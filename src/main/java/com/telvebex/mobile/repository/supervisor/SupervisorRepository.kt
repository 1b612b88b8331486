/*
 * Declares the supervisor calls, a paged subordinate query and registering a custom message for
 * one employee, as an interface so callers can depend on it rather than on
 * SupervisorRepositoryImpl.
 */
package com.telvebex.mobile.repository.supervisor

import com.telvebex.mobile.model.CustomMessage
import com.telvebex.mobile.model.RegisterCustomMessageResponse
import com.telvebex.mobile.model.SubordinateList
import io.reactivex.Single

interface SupervisorRepository {
    /**
     * The name through cc5 arguments are nullable, so a caller may leave any of them out.
     */
    fun getSubordinateList(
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
    ): Single<SubordinateList>

    fun registerCustomMessage(
        company: String,
        employeeId: String,
        message: CustomMessage
    ): Single<RegisterCustomMessageResponse>
}
