/*
 * An Employee that also carries a Gson-mapped list of labelled detail properties.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

/**
 * Copies six fields of an existing Employee into the superclass constructor.
 */
class EmployeeDetails(employee: Employee) : Employee(
    employee.first_name,
    employee.last_name,
    employee.phone,
    employee.id,
    employee.profile_image_id,
    employee.position
) {
    @SerializedName("details")
    val details: List<EmployeeProperty> = emptyList()
}
