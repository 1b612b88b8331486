/*
 * Supplies the host activity's default ViewModel factory at call time; requireActivity makes the
 * call throw if the fragment is not attached to an activity.
 */
package com.telvebex.mobile.ui.form_1095_c

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class Paychecks1095FragmentActivityFactoryProducer(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
