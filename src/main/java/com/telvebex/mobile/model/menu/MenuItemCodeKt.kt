/*
 * Defines the code strings that Menu compares against MenuItem.code, and a menuItems list of
 * codes. JvmName makes Java see these top-level members in a class named MenuItemCodeKt.
 */
@file:JvmName("MenuItemCodeKt")

package com.telvebex.mobile.model.menu

/**
 * Matching in Menu is exact string equality, so each value must equal the code sent for that item.
 */
const val MY_INFO = "my_info"
const val CUSTOM_NOTIFICATIONS = "custom_notifications"
const val MY_PAY = "my_pay"
const val PERFORMANCE_LOG = "performance_log"
const val DIRECT_DEPOSIT = "direct_deposit"
const val BENEFITS = "benefits"
const val DOCUMENTS = "documents"
const val DIRECTORY = "directory"
const val MESSAGES = "messages"
const val HELP = "help"
const val EDUCATION = "education"
const val EMERGENCY_CONTACTS = "emergency_contacts"
const val READY_PAY = "ready_pay"
const val DAILY_PAY = "daily_pay"
/**
 * Menu looks items up by value, so isApprovalsAvailable needs the code supervisor_approvals.
 */
const val APPROVALS = "supervisor_approvals"
const val ONLINE_TAX_FORMS = "online_tax"
const val TAX_WITHHOLDING = "tax_withholding"
const val TIME_OFF = "time_off"
const val COACHING = "coaching"

// learning menu
const val LEARNING = "learning"

// time off / ready time
const val READY_TIME_EMPLOYEE = "ready_time_employee"
const val READY_TIME_SUPERVISOR = "ready_time_supervisor"
const val TIME_OFF_SSO = "time_off_sso"
const val TIME_OFF_SSO_AOD = "time_off_sso_aod"

// misc
const val LICENSE = "license"
const val TRAINING = "training"
const val CERTIFICATION = "certification"
const val FORM_1095 = "form_1095"
/**
 * VACCINATION maps to covid_vaccination, which isCovidVaccinationAvailable reads.
 */
const val VACCINATION = "covid_vaccination"
const val SKILLS = "skills"
const val TIME_CARD = "time_card"

/**
 * Holds 29 codes in its own order; CUSTOM_NOTIFICATIONS and DAILY_PAY are defined above but not
 * listed.
 */
val menuItems = listOf(
        MY_INFO,
        MESSAGES,
        COACHING,
        MY_PAY,
        BENEFITS,
        READY_PAY,
        TIME_OFF,
        TIME_OFF_SSO,
        TIME_OFF_SSO_AOD,
        DIRECTORY,
        DIRECT_DEPOSIT,
        EMERGENCY_CONTACTS,
        TAX_WITHHOLDING,
        ONLINE_TAX_FORMS,
        DOCUMENTS,
        HELP,
        APPROVALS,
        LEARNING,
        READY_TIME_EMPLOYEE,
        READY_TIME_SUPERVISOR,
        LICENSE,
        TRAINING,
        EDUCATION,
        CERTIFICATION,
        FORM_1095,
        VACCINATION,
        SKILLS,
        TIME_CARD,
        PERFORMANCE_LOG
)
