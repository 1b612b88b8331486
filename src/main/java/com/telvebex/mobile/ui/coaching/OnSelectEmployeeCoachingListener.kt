/*
 * Callbacks for an employee coaching item: opening its details, showing the employee's score, or
 * deleting it.
 */
package com.telvebex.mobile.ui.coaching

import com.telvebex.mobile.model.EmployeeCoaching

interface OnSelectEmployeeCoachingListener {
    fun openCoachingDetails(employeeCoaching: EmployeeCoaching)
    fun openEmployeeScore(employeeCoaching: EmployeeCoaching)
    fun deleteCoaching(employeeCoaching: EmployeeCoaching)
}
