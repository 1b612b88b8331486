/*
 * Zero-argument function that returns the given activity's ViewModelStore when invoked.
 */
package com.telvebex.mobile.redesign

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainActivityViewModelStore(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
