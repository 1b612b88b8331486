/*
 * Mutable paging state, starting at page one with lastPage false.
 */
package com.telvebex.mobile.model

class Page {
    var lastPage = false
    var currentPage = 1
    var countPage = 1
    var sizePage = 1
}
