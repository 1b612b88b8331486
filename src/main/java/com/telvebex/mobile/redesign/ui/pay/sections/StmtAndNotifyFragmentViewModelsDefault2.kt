/*
 * Turns a nullable producer into a ViewModelStoreOwner supplier by invoking the producer and
 * casting its result.
 */
package com.telvebex.mobile.redesign.ui.pay.sections

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class StmtAndNotifyFragmentViewModelsDefault2(
    val ownerProducer: Function0<*>?,
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    /**
     * A null ownerProducer throws NullPointerException, and a produced value that is not a
     * ViewModelStoreOwner throws ClassCastException.
     */
    override operator fun invoke(): ViewModelStoreOwner = ownerProducer!!.invoke() as ViewModelStoreOwner
}
