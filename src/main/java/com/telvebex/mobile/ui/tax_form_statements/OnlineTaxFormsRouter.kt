/*
 * Navigation targets for tax form screens: form image, enrollment and paychecks.
 */
package com.telvebex.mobile.ui.tax_form_statements

interface OnlineTaxFormsRouter {
    fun navigateToTaxFormImage(documentType: String)

    fun navigateToEnrollment()

    fun navigateToPaychecks()
}
