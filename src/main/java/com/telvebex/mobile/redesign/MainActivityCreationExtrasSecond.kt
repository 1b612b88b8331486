/*
 * Same fallback as MainActivityCreationExtras: the delegate's extras when present and non-null,
 * else the given activity's defaultViewModelCreationExtras.
 */
package com.telvebex.mobile.redesign

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class MainActivityCreationExtrasSecond(
    private val delegate: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = delegate?.invoke() ?: activity.defaultViewModelCreationExtras
}
