/*
 * Feeds a ViewPager2 a fixed list of fragments built beforehand: the page count is the list size,
 * and page n shows the n-th fragment.
 */
package com.telvebex.mobile.redesign.ui.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class HomeStateAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val listFragment: List<Fragment>,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        // Hands back the prebuilt page fragment for this position.
        return listFragment[position]
    }

    /**
     * Equal to the list size, so the positions passed to createFragment stay inside the list.
     */
    override fun getItemCount(): Int = listFragment.size

}
