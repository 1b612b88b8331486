/*
 * Carries a tax form id, recipient email and optional PDF password.
 */
package com.telvebex.mobile.model.body

data class TaxFormByEmailBody(val co: String, val email: String, val pdf_password: String?, val tax_form_id: String)
