/*
 * Exposes the latest throwable as LiveData for observers to react to.
 */
package com.telvebex.mobile.ui.base

import androidx.lifecycle.LiveData

interface ErrorIndicator {
    val throwable: LiveData<Throwable>
}
