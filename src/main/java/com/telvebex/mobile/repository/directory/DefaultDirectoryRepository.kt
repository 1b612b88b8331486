/*
 * Implements DirectoryRepository by passing every argument unchanged to the matching ApiService
 * call, so any paging, filtering, sorting and cost-centre narrowing is done by the API. Its return
 * types are inferred from ApiService and must match the Single types the interface declares.
 */
package com.telvebex.mobile.repository.directory

import com.telvebex.mobile.api.ApiService

class DefaultDirectoryRepository(private val api: ApiService) : DirectoryRepository {

    /**
     * The repository applies no defaults, so a null name, id, filter, sort field or cc level
     * reaches the API as null.
     */
    override fun getEmployeeDirectory(
        company: String,
        page: Int,
        page_size: Int,
        name: String?,
        id: String?,
        filter: String?,
        sortField: String?,
        cc1: String?,
        cc2: String?,
        cc3: String?,
        cc4: String?,
        cc5: String?) =
        api.getEmployeeDirectory(
            company, page, page_size, name,
            id, filter, sortField, cc1, cc2, cc3, cc4, cc5)

    override fun getEmployeeProfile(company: String, id: String)
            = api.getEmployeeProfile(company, id)

    override fun getCostCentreLevels(company: String)
            = api.getCostCentreLevels(company)

    override fun getEmployeeSorting(company: String)
            = api.getEmployeeSorting(company)

    override fun getEmployeeFilters(company: String)
            = api.getEmployeeFilters(company)

}
