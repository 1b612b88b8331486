/*
 * Picks CreationExtras in priority order. A non-null result from extrasProducer is used first. If
 * there is none, the lazily resolved owner's defaultViewModelCreationExtras are used when the
 * owner implements HasDefaultViewModelProviderFactory, and otherwise CreationExtras.Empty.
 */
package com.telvebex.mobile.redesign.ui.pay.sections

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class StmtAndNotifyFragmentViewModelsDefault9(
    val extrasProducer: Function0<*>?,
    val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        val creationExtras: CreationExtras
        if (extrasProducer != null) {
            // The cast allows null, so a producer that returns null falls back to the owner branch
            // below rather than being used as the result.
            val producedExtras = extrasProducer!!.invoke() as CreationExtras?
            if (producedExtras != null) {
                creationExtras = producedExtras
            } else {
                creationExtras = (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
        } else {
            // The no-producer path repeats the owner fallback, so an owner lacking
            // HasDefaultViewModelProviderFactory still produces CreationExtras.Empty rather than
            // null.
            creationExtras = (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
        return creationExtras
    }
}
