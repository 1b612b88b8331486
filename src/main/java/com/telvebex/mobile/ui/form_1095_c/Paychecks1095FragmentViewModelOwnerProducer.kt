/*
 * Adapts a plain owner lambda to a Function0 and calls it again on every invoke, with no caching.
 */
package com.telvebex.mobile.ui.form_1095_c

import androidx.lifecycle.ViewModelStoreOwner

class Paychecks1095FragmentViewModelOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
