/*
 * Resolves the ViewModelProvider.Factory from a Lazy ViewModelStoreOwner. Only an owner
 * implementing HasDefaultViewModelProviderFactory contributes its own factory. For any other
 * owner, such as one exposing just a viewModelStore, the as? cast gives null and the captured
 * fragment's defaultViewModelProviderFactory is returned.
 */
package com.telvebex.mobile.redesign.ui.pay.sections

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class StmtAndNotifyFragmentViewModelsDefault5(
    val fragment: Fragment,
    val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    // Prefers the owner's default factory and falls back to the fragment's own.
    override operator fun invoke(): ViewModelProvider.Factory = (ownerDelegate.value
        as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
}
