/*
 * Chooses the ViewModel factory when invoked. It uses the lazily resolved owner's default factory
 * if the owner provides one, and falls back to the fragment's own default factory otherwise, such
 * as for an owner that only exposes a store.
 */
package com.telvebex.mobile.ui.form_1095_c

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class Paychecks1095FragmentViewModelFactoryProducer(
        private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.run { defaultViewModelProviderFactory }
                ?: fragment.defaultViewModelProviderFactory
    }
}
