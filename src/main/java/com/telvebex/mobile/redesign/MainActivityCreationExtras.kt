/*
 * Supplies CreationExtras for view model creation: the delegate's result when the delegate exists
 * and returns non-null, otherwise the activity's default extras.
 */
package com.telvebex.mobile.redesign

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class MainActivityCreationExtras(
    private val delegate: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = delegate?.invoke() ?: activity.defaultViewModelCreationExtras
}
