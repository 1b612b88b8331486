/*
 * Shows the favourites from FavoritesViewModel in a RecyclerView and swaps it for an empty view
 * when there are none. A menu item toggles the adapter between VIEW and EDITING, and leaving
 * EDITING passes adapter.data to updateOrdering. An ItemTouchHelper forwards drags to
 * adapter.onItemMove and swipes to onItemDismiss, while the adapter calls back into
 * openEmployeeDetails and removeFromFavorites. onViewCreated must build the adapter before the
 * favorites observer and the menu read it, and onResume reloads the list each time.
 */
package com.telvebex.mobile.ui.directory.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.FragmentFavoritesBinding
import com.telvebex.mobile.model.Employee
import com.telvebex.mobile.model.FavoriteEmployee
import com.telvebex.mobile.redesign.ui.people.details.EmployeeDetailsActivity
import com.telvebex.mobile.ui.base.BaseFragment
import com.telvebex.mobile.util.viewBinding
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * The user's favourite employees, kept on the device. Edit mode shows the move handles, which
 * reorder by drag; Done stores the new ordering. A swipe removes a favourite.
 */
class FavoritesFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: FavoritesViewModel by viewModels { viewModelFactory }
    private val binding by viewBinding { FragmentFavoritesBinding.inflate(layoutInflater) }

    private var menuProvider: MenuProvider? = null
    private lateinit var adapter: FavoritesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to finish before onViewCreated first reads viewModel, whose delegate calls
        // viewModelFactory.
        App.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if there is no selected company or it has no company value. This must run before
        // the observer below, because that observer writes adapter.data.
        initRecycler(viewModel.getSelectedCompany()?.company!!)

        // Each emission gives the adapter a new mutable copy of the list, then refreshes the empty
        // view and the menu.
        viewModel.favorites.observe(viewLifecycleOwner) { favorites ->
            adapter.data = favorites.toMutableList()
            updateEmptyState()
        }

        menuProvider = object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // Clearing first stops action_edit from appearing twice when the menu is rebuilt.
                menu.clear()
                menuInflater.inflate(R.menu.menu_user_info, menu)
            }

            override fun onPrepareMenu(menu: Menu) {
                // Hidden while there is nothing to reorder; the title follows the mode.
                menu.findItem(R.id.action_edit)?.apply {
                    isVisible = adapter.data.isNotEmpty()
                    setTitle(
                        if (adapter.state == FavoritesAdapter.State.EDITING) R.string.people_menu_done
                        else R.string.menu_edit
                    )
                }
            }

            override fun onMenuItemSelected(menuItem: MenuItem) =
                if (menuItem.itemId == R.id.action_edit) {
                    // Done (EDITING) saves the current row order and returns to VIEW; Edit
                    // switches to EDITING and rebinds every row so the move handles show.
                    if (adapter.state == FavoritesAdapter.State.EDITING) {
                        // The adapter keeps ordering in step with the rows while dragging.
                        viewModel.updateOrdering(adapter.data)
                        adapter.state = FavoritesAdapter.State.VIEW
                    } else {
                        adapter.state = FavoritesAdapter.State.EDITING
                        adapter.notifyDataSetChanged()
                    }
                    // Makes onPrepareMenu run again, so the item's title switches between Edit and
                    // Done.
                    activity?.invalidateOptionsMenu()
                    true
                } else false
        }
        // Bound to viewLifecycleOwner, so the provider is dropped when this view's lifecycle is
        // destroyed.
        activity?.addMenuProvider(menuProvider!!, viewLifecycleOwner)
    }

    override fun onResume() {
        super.onResume()
        // Favourites are added from the employee details screen, so the list is read again on
        // every return.
        viewModel.getFavorites()
    }

    private fun initRecycler(company: String) {
        adapter = FavoritesAdapter(::openEmployeeDetails, ::removeFromFavorites, company)
        val recycler = binding.recyclerFavorites
        recycler.layoutManager = LinearLayoutManager(recycler.context)
        recycler.adapter = adapter
        recycler.addItemDecoration(DividerItemDecoration(recycler.context, DividerItemDecoration.VERTICAL))

        // Rows drag up and down and swipe toward start or end.
        val touchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN,
            ItemTouchHelper.START or ItemTouchHelper.END
        ) {
            // Drags start only from the move handle, through the adapter.
            override fun isLongPressDragEnabled() = false

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder,
            ): Boolean {
                // Returning true tells ItemTouchHelper the move was accepted, so the drag goes on
                // from the target's slot.
                adapter.onItemMove(viewHolder.adapterPosition, target.adapterPosition)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // A swipe in either direction dismisses the row.
                adapter.onItemDismiss(viewHolder.adapterPosition)
            }
        })
        touchHelper.attachToRecyclerView(recycler)
        // Long-press drag is off, so the adapter gets the helper, held weakly, to start drags from
        // the handles.
        adapter.touchHelper = WeakReference(touchHelper)
    }

    private fun openEmployeeDetails(favoriteEmployee: FavoriteEmployee) {
        startActivity(
            EmployeeDetailsActivity.getIntent(requireActivity(), "", Employee(favoriteEmployee))
        )
    }

    private fun removeFromFavorites(favoriteEmployee: FavoriteEmployee) {
        viewModel.removeFromFavorites(favoriteEmployee)
        // Refreshes the empty view and the menu from adapter.data at once, without waiting for the
        // next favorites emission.
        updateEmptyState()
    }

    private fun updateEmptyState() {
        binding.emptyContent.isVisible = adapter.data.isEmpty()
        binding.recyclerFavorites.isVisible = adapter.data.isNotEmpty()
        // The menu is rebuilt as well, so the edit item hides once the list is empty.
        activity?.invalidateOptionsMenu()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the provider explicitly when the view is torn down.
        menuProvider?.let { activity?.removeMenuProvider(it) }
    }
}
