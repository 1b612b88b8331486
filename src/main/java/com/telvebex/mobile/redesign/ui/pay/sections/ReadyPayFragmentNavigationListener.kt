/*
 * Single back-navigation callback, implemented by the pay host fragment.
 */
package com.telvebex.mobile.redesign.ui.pay.sections

interface ReadyPayFragmentNavigationListener {
    fun onBack()
}
