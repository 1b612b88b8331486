/*
 * Returns the ViewModelStore of the owner held in the Lazy; the first read of its value is what
 * resolves that owner.
 */
package com.telvebex.mobile.ui.form_1095_c

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class Paychecks1095FragmentViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
