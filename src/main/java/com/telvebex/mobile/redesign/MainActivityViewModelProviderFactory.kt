/*
 * Zero-argument function that returns the given activity's default ViewModelProvider.Factory each
 * time it is invoked.
 */
package com.telvebex.mobile.redesign

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MainActivityViewModelProviderFactory(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
