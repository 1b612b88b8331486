/*
 * Holds one nullable string under the property name employee_response.
 */
package com.telvebex.mobile.model.body

data class EmployeeResponseBody(
    val employee_response: String?
)
