/*
 * Wraps a single RequestComment in a data class with value equality.
 */
package com.telvebex.mobile.model

data class CommentWithUser(val comment: RequestComment)
