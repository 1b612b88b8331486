/*
 * Feeds a fixed list of already-built fragments to a ViewPager2: page position N returns the
 * list's fragment at index N, and the page count is the list size.
 */
package com.telvebex.mobile.redesign.ui.pay.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class PayStateAdapter(
    private val listFragment: List<Fragment>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        return listFragment[position]
    }

    override fun getItemCount(): Int = listFragment.size

}
