/*
 * Supplies a view pager with one page per enum constant, in declaration order, building each page
 * from its constant; only the current page's fragment is resumed.
 */
package com.telvebex.mobile.ui.my_info.pages

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.telvebex.mobile.ui.base.BaseFragment

class MyInfoPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int = Fragments.values().size

    override fun getItem(position: Int): Fragment = Fragments.values()[position].enumFragment

    enum class Fragments {
        CONTACT,
        PAY,
        SETTINGS;

        /**
         * A getter, so each read builds a new fragment instance.
         */
        val enumFragment: BaseFragment
            get() = when (this) {
                CONTACT -> ContactFragment()
                PAY -> PayFragment()
                SETTINGS -> SettingsFragment()
            }
    }
}
