/*
 * Pairs each field kind with the string form stored in value.
 */
package com.telvebex.mobile.model

enum class PRW2Type(val value: String) {
    SECTION_LABEL("SectionLabel"),
    EDIT("Edit"),
    CHECKBOX("Checkbox")
}
