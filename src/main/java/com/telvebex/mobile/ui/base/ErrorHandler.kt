/*
 * Receives a possibly null throwable together with a title to handle it under.
 */
package com.telvebex.mobile.ui.base

interface ErrorHandler {
    fun handleThrowable(throwable: Throwable?, title: String)
}
