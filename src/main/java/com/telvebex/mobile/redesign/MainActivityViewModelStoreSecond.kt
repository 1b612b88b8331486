/*
 * Zero-argument function that returns the given activity's ViewModelStore, exactly as
 * MainActivityViewModelStore does.
 */
package com.telvebex.mobile.redesign

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainActivityViewModelStoreSecond(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
