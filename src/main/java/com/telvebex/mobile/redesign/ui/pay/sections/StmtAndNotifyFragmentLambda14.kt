/*
 * Wraps ten captured values in a callback that takes a Composer and an Int. When called, it
 * forwards those values unchanged to a static method of StmtAndNotifyFragment, followed by the two
 * call-time arguments.
 */
package com.telvebex.mobile.redesign.ui.pay.sections

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2

// Recomposition callback that re-runs the fragment's content with the captured arguments.
class StmtAndNotifyFragmentLambda14(
    val fragment: StmtAndNotifyFragment,
    val modifier: Modifier?,
    val title: String,
    val subtitle: String,
    val amount: Long,
    val hasActions: Boolean,
    val actionText: String,
    val actions: List<*>,
    val changed: Int,
    val default: Int,
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changedFlags: Int) {
        // Arguments go in field order, with composer and changedFlags appended last; the stored
        // changed and default ints are passed as they are, separately from the changedFlags
        // supplied at call time.
        StmtAndNotifyFragment.`$r8$lambda$3QWwpFwK8PFUHJmH9Re0vyHUjZA`(
            fragment,
            modifier,
            title,
            subtitle,
            amount,
            hasActions,
            actionText,
            actions,
            changed,
            default,
            composer,
            changedFlags,
        )
    }
}
