/*
 * Provides the ViewModelStore of a lazily resolved owner. Each invoke reads ownerDelegate.value,
 * which resolves the Lazy on first access and reuses that owner after that.
 */
package com.telvebex.mobile.redesign.ui.pay.sections

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class StmtAndNotifyFragmentViewModelsDefault3(
    val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
