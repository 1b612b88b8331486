/*
 * Supplies the CreationExtras for a ViewModel. A given extras producer is used when present.
 * Otherwise the lazily resolved owner's default extras are used, or CreationExtras.Empty if that
 * owner offers no defaults.
 */
package com.telvebex.mobile.ui.form_1095_c

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class Paychecks1095FragmentViewModelExtrasProducer(
        private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: run {
        val owner = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else CreationExtras.Empty
    }

}
