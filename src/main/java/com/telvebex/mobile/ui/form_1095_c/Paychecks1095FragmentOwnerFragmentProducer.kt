/*
 * Returns the fragment passed at construction, unchanged, each time it is invoked.
 */
package com.telvebex.mobile.ui.form_1095_c

import androidx.fragment.app.Fragment

class Paychecks1095FragmentOwnerFragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
