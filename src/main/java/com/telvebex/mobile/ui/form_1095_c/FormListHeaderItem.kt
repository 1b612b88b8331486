/*
 * Draws the form list's header row through the fragment's FormItemHeader and ignores the lazy item
 * scope.
 */
package com.telvebex.mobile.ui.form_1095_c

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class FormListHeaderItem (private val fragment: Paychecks1095Fragment): @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        fragment.FormItemHeader()
    }
}
