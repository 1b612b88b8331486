package com.telvebex.mobile.redesign.ui.hr.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class HRStateAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val listFragment: List<Fragment>,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        // The pages are built by HRFragment (Benefits / Docs / Misc, as the menu allows).
        return listFragment[position]
    }

    override fun getItemCount(): Int = listFragment.size

}
