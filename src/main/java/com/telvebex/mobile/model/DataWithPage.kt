/*
 * Pairs a mutable item list, empty by default, with a default-constructed Page.
 */
package com.telvebex.mobile.model

data class DataWithPage<T>(
    var page: Page = Page(),
    var data: MutableList<T> = arrayListOf())
