/*
 * Returns the host activity's view-model store, so view models obtained through it live at
 * activity scope.
 */
package com.telvebex.mobile.ui.form_1095_c

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
