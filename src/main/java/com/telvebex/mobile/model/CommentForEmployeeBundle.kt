/*
 * Groups one employee coaching entry with its optional comment, file name and list position.
 */
package com.telvebex.mobile.model

data class CommentForEmployeeBundle(
    val employeeCoaching: EmployeeCoaching, val comment: String?, val fileName: String, val position: Int,
    val commentRequired: Boolean
)
