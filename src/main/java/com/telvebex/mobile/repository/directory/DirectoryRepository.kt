/*
 * Declares the employee-directory reads as RxJava Singles, each scoped to a company string, so
 * callers subscribe once per request and get one result or an error.
 */
package com.telvebex.mobile.repository.directory

import com.telvebex.mobile.model.CostCentreLevels
import com.telvebex.mobile.model.Employee
import com.telvebex.mobile.model.EmployeeDetails
import io.reactivex.Single

interface DirectoryRepository {

    /**
     * page and page_size select one slice of results; cc1 to cc5 each take one optional value and
     * may be left null.
     */
    fun getEmployeeDirectory(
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
        cc5: String?): Single<List<Employee>>

    fun getEmployeeProfile(company: String, id: String): Single<EmployeeDetails>

    fun getCostCentreLevels(company: String): Single<CostCentreLevels>

    fun getEmployeeSorting(company: String): Single<Map<String, String>>

    fun getEmployeeFilters(company: String): Single<Map<String, String>>
}
