/*
 * Holds a team file name, an optional comment and a comment-required flag.
 */
package com.telvebex.mobile.model

data class CommentForTeamBundle(val fileName: String, val comment: String?, val commentRequired: Boolean)
