/*
 * Fetches a company's links and documents and downloads a single document by id, passing each
 * request straight to ApiService.
 */
package com.telvebex.mobile.repository.links

import com.telvebex.mobile.api.ApiService
import com.telvebex.mobile.model.CompanyLinks
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response

open class LinksRepository(private val api: ApiService) {

    fun getCompanyLinksAndDocs(company: String): Single<CompanyLinks> {
        return api.getCompanyLinksAndDocs(company)
    }

    /**
     * Returns the whole Retrofit Response rather than only the body, so callers can check the
     * status and headers before reading the document bytes.
     */
    fun downloadDocs(company: String, document_id: String): Single<Response<ResponseBody>> {
        return api.downloadDocs(company = company, document_id = document_id)
    }

}
