/*
 * Provides view-model creation extras: it uses the supplied producer when one exists and otherwise
 * falls back to the host activity's defaults.
 */
package com.telvebex.mobile.ui.form_1095_c

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment): () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
