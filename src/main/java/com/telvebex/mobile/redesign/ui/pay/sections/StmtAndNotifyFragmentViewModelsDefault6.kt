/*
 * Zero-argument function that returns the Fragment captured at construction each time it is
 * invoked, never a different instance.
 */
package com.telvebex.mobile.redesign.ui.pay.sections

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class StmtAndNotifyFragmentViewModelsDefault6(
    val fragment: Fragment,
) : Lambda<Fragment>(0), Function0<Fragment> {
    override operator fun invoke(): Fragment = fragment
}
