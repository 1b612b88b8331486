/*
 * Lets models expose a string id; EducationData supplies its guidField.
 */
package com.telvebex.mobile.model.license

interface Identifable {
    val id: String
}
