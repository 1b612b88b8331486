/*
 * Each method calls the matching ApiTaxService method for 1095 forms inside kotlin.runCatching, so
 * callers get a Result holding either the response or the thrown exception. The repository keeps
 * no state of its own.
 */
package com.telvebex.mobile.repository.form_1095

import com.telvebex.mobile.api.ApiTaxService
import com.telvebex.mobile.model.online_tax_forms.OnlineTaxFormEnrollmentStatus

class Form1095Repository (
    private val api: ApiTaxService
    ) {
    suspend fun get1095EnrollmentInfo(company: String?) =
        kotlin.runCatching { api.get1095EnrollmentInfo(company) }

    suspend fun get1095Headers(company: String?) =
        kotlin.runCatching { api.get1095Headers(company) }

    suspend fun get1095EnrollmentStatus(company: String?) =
        kotlin.runCatching { api.get1095EnrollmentStatus(company) }

    suspend fun post1095EnrollmentStatus(status: OnlineTaxFormEnrollmentStatus?, company: String?) =
        kotlin.runCatching { api.post1095EnrollmentStatus(status, company) }

    /**
     * Arguments, nulls included, go to the API as given. runCatching also turns a coroutine
     * CancellationException into a failed Result instead of rethrowing it.
     */
    suspend fun download1095Form(company: String?, document_id: String?) =
        kotlin.runCatching { api.download1095Form(company, document_id) }
}
