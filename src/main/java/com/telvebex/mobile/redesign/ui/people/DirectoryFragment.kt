/*
 * Hosts a segmented control that switches one container between the directory list and the
 * favorites list, which are both child fragments. The two child instances are created along with
 * this fragment and reused on every switch. The listener swaps the child and sets the title on
 * PeopleActivity. onResume shows again whichever child matches the checked radio button.
 */
package com.telvebex.mobile.redesign.ui.people

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.FragmentDirectoryRedesignBinding
import com.telvebex.mobile.ui.base.BaseFragment
import com.telvebex.mobile.ui.directory.favorites.FavoritesFragment
import com.telvebex.mobile.util.viewBinding

class DirectoryFragment : BaseFragment() {

    /**
     * The fully qualified name is needed because the listed fragment has the same simple name as
     * this class.
     */
    private var allFragment = com.telvebex.mobile.ui.directory.DirectoryFragment()
    private var favoriteFragment = FavoritesFragment()

    private val binding by viewBinding { FragmentDirectoryRedesignBinding.inflate(layoutInflater) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = binding.root
        initUI()
        return view
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so each resume also replaces the container and adds another
        // back stack entry.
        showFragment(if (binding.allRb.isChecked) allFragment else favoriteFragment)
    }

    private fun initUI() = with(binding) {
        segmentedControl.setOnCheckedChangeListener { _, _ ->
            if (allRb.isChecked) {
                showFragment(allFragment)
                (requireActivity() as PeopleActivity).setSectionTitle(resources.getString(R.string.directory))
            } else {
                showFragment(favoriteFragment)
                (requireActivity() as PeopleActivity).setSectionTitle(resources.getString(R.string.favorites))
            }
        }
    }

    private fun showFragment(fragment: Fragment) {
        // The options menu is rebuilt so it can match the child that is about to be shown.
        activity?.invalidateOptionsMenu()
        // Uses this fragment's child fragment manager, and every switch adds a back stack entry
        // to it.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainerView, fragment)
            .addToBackStack(null)
            .commit()
    }
}
