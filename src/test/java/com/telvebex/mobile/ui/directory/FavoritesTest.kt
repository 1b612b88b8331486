/*
 * Checks the favourites page of the People screen. Favourites are added from employee detail
 * screens through the add-to-favourite menu item, then the page is opened with its radio button.
 * Reordering and removal are driven by calling the ItemTouchHelper callback directly with view
 * holders instead of simulated touches. Each change is checked both in what favorites() reads from
 * the device and in the bound rows. With no favourites, the empty view shows and the list is
 * hidden.
 */
package com.telvebex.mobile.ui.directory

import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.AppTest
import com.telvebex.mobile.R
import com.telvebex.mobile.redesign.ui.people.PeopleActivity
import com.telvebex.mobile.redesign.ui.people.details.EmployeeDetailsActivity
import com.telvebex.mobile.redesign.ui.people.favorites
import com.telvebex.mobile.redesign.ui.people.peopleScreen
import com.telvebex.mobile.redesign.ui.people.row
import com.telvebex.mobile.redesign.ui.people.settle
import com.telvebex.mobile.redesign.ui.people.rowTexts
import com.telvebex.mobile.redesign.ui.people.rows
import com.telvebex.mobile.redesign.ui.people.selectTab
import com.telvebex.mobile.redesign.ui.people.started
import com.telvebex.mobile.ui.directory.favorites.FavoritesAdapter
import com.telvebex.mobile.ui.directory.favorites.FavoritesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Favourites (kept on the device) listed, reordered and removed. */
class FavoritesTest : AppTest() {

    /** Adds [names] as favourites from their detail screens, as the user does. */
    private fun addFavourites(people: PeopleActivity, vararg names: String) {
        // Favourites are added only from an employee's detail, so the directory tab is opened
        // first.
        selectTab(people, R.string.directory)
        val list = people.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<DirectoryFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.recyclerEmployees)
        // Waits only for the first name. A later name that is not bound makes row() return null,
        // and the !! below fails.
        assertTrue(waitFor { row(list, names.first()) != null })
        for (name in names) {
            row(list, name)!!.performClick()
            // Each detail is launched from the intent its row click started. The name check
            // ensures the employee has loaded before the menu item is clicked.
            val details = launch<EmployeeDetailsActivity>(started(people))
            assertTrue(waitFor { texts(details).contains(name) })
            shadowOf(details).clickMenuItem(R.id.action_add_to_favorite)
            // Lets each write finish before the next add, so favourites are stored in the order
            // given, which the order assertions rely on.
            settle()
        }
    }

    private fun favouritesList(people: PeopleActivity): RecyclerView {
        // The radio button switches People to the favourites page. settle() runs that change
        // before the fragment lookup.
        people.findViewById<View>(R.id.favoritesRb).performClick()
        settle()
        val fragment = people.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<FavoritesFragment>().single()
        return fragment.requireView().findViewById(R.id.recyclerFavorites)
    }

    /** The fragment's drag-and-swipe callback, which the touch helper calls as the finger moves. */
    private fun touchCallback(list: RecyclerView): ItemTouchHelper.Callback {
        // Both the adapter's touchHelper and what its get() returns must be non-null here, or the
        // test fails.
        val helper = (list.adapter as FavoritesAdapter).touchHelper!!.get()!!
        // The callback sits in ItemTouchHelper's private mCallback field and is read by
        // reflection.
        return ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
    }

    @Test
    fun favouritesAreReorderedAndRemoved() {
        val people = peopleScreen("james")
        addFavourites(people, "Aisha Khan", "Tom Becker", "Eva Stone")
        // Stored order equals the order in which the favourites were added.
        assertEquals(listOf("Aisha Khan", "Tom Becker", "Eva Stone"), favorites().map { "${it.first_name} ${it.last_name}" })

        val list = favouritesList(people)
        assertTrue(waitFor { rows(list).size == 3 })
        assertEquals(listOf("Aisha Khan", "Tom Becker", "Eva Stone"), rowTexts(list).map { it.first() })

        // Edit shows the move handles; a drag of the first row below the second, then Done, stores the order.
        shadowOf(people).clickMenuItem(R.id.action_edit)
        settle()
        val first = rows(list)[0]
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.buttonMove).visibility)
        // onMove with rows 0 and 1 does what a drag of the first row onto the second does. The new
        // order reaches the device only when the second Edit click (Done) ends edit mode.
        touchCallback(list).onMove(list, list.getChildViewHolder(rows(list)[0]), list.getChildViewHolder(rows(list)[1]))
        shadowOf(people).clickMenuItem(R.id.action_edit)
        settle()
        assertEquals(listOf("Tom Becker", "Aisha Khan", "Eva Stone"), favorites().map { "${it.first_name} ${it.last_name}" })
        // After Done the move handles are hidden again.
        assertEquals(View.GONE, rows(list)[0].findViewById<View>(R.id.buttonMove).visibility)

        // A swipe removes one from the list and the device.
        touchCallback(list).onSwiped(list.getChildViewHolder(rows(list)[1]), ItemTouchHelper.START)
        settle()
        assertEquals(listOf("Tom Becker", "Eva Stone"), favorites().map { "${it.first_name} ${it.last_name}" })
        assertEquals(listOf("Tom Becker", "Eva Stone"), rowTexts(list).map { it.first() })
    }

    @Test
    fun noFavouritesShowsTheEmptyState() {
        val people = peopleScreen("james")
        // No favourites are added, so the favourites page opens on empty storage.
        selectTab(people, R.string.directory)
        val list = favouritesList(people)
        val fragment = people.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<FavoritesFragment>().single()
        assertEquals(View.VISIBLE, fragment.requireView().findViewById<View>(R.id.emptyContent).visibility)
        assertEquals(View.GONE, list.visibility)
    }
}
