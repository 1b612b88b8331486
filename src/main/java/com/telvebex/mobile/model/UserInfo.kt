package com.telvebex.mobile.model

import com.telvebex.mobile.api.serverUrl
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * The signed-in user as GET api/v2/user/current returns it. Stored as JSON in the preferences, so
 * every field Gson may leave out is nullable except employeeGuid, which the app relies on.
 */
data class UserInfo(
    @SerializedName("employee_guid")
    val employeeGuid: String,
    @SerializedName("employee_id")
    val employeeId: String?,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("full_name")
    val fullName: String?,
    @SerializedName("email_address")
    val emailAddress: String?,
    @SerializedName("personal_email")
    val personalEmail: String?,
    @SerializedName("address1")
    val address1: String?,
    @SerializedName("address2")
    val address2: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("zip")
    val zip: String?,
    @SerializedName("cell_phone")
    val cellPhone: String?,
    @SerializedName("work_phone_with_ext")
    val workPhoneWithExt: String?,
    @SerializedName("employee_status")
    val employeeStatus: String?,
    @SerializedName("employee_type")
    val employeeType: String?,
    @SerializedName("hire_date")
    val hireDate: DateTime?,
    @SerializedName("rehire_date")
    val rehireDate: DateTime?,
    @SerializedName("employee_termination_date")
    val employeeTerminationDate: DateTime?,
    @SerializedName("pay_frequency")
    val payFrequency: String?,
    @SerializedName("rate")
    val rate: Double?,
    @SerializedName("salary")
    val salary: Double?,
    @SerializedName("annual_salary")
    val annualSalary: Double?,
    @SerializedName("auto_pay_type")
    val autoPayType: String?,
    @SerializedName("next_pay_day")
    val nextPayDay: DateTime?,
    @SerializedName("can_update")
    val canUpdate: Boolean?,
    @SerializedName("is_manager_menu_active")
    val isManagerMenuActive: Boolean?
) {
    companion object {
        /**
         * The URL of the employee's own profile image on the main API host, or null when the
         * company or the employee is unknown. Example: "c1" and "e7" give
         * .../api/v2/company/c1/employee/e7/ProfileImage.
         */
        @JvmStatic
        fun getUserImagePath(company: String?, employeeGuid: String?): String? =
            if (company.isNullOrBlank() || employeeGuid.isNullOrBlank()) null
            else serverUrl("https://www.payroll-portal.example/MobileApi/api/v2/company/$company/employee/$employeeGuid/ProfileImage")
    }
}
