/*
 * Pairs a Fragment with a fixed title and a body text that can change.
 */
package com.telvebex.mobile.model

import androidx.fragment.app.Fragment

data class HomeFooterModel(
    val fragment: Fragment,
    val title: String,
    var body: String
)
