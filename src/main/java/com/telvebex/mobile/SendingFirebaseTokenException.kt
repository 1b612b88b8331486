/*
 * Exception type carrying a message and an optional underlying cause.
 */
package com.telvebex.mobile

class SendingFirebaseTokenException(message: String, cause: Throwable?) : Exception(message, cause)
