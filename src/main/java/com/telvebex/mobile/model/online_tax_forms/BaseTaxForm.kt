package com.telvebex.mobile.model.online_tax_forms

/**
 * Every concrete tax form must supply these; only messages may be null.
 */
abstract class BaseTaxForm {
    abstract val employeeName: String
    abstract val employeeAddress1: String
    abstract val employeeAddress2: String
    abstract val messages: String?
    abstract val canPrint: Boolean
}
