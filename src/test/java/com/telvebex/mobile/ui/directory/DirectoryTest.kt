/*
 * Drives the directory page of the People screen under Robolectric and checks the employee rows
 * shown in its RecyclerView. Each test signs in a user, switches to the directory tab and waits
 * for the server's rows to be bound. The filter and detail screens are not opened for the test.
 * Instead, started() captures the intent that People or the detail screen asked for, and the test
 * launches that activity itself. For the filter, receiveResult hands the result back to People
 * under the original request. Outgoing dial, mail and map intents get a resolver registered
 * through handlers before the row is clicked.
 */
package com.telvebex.mobile.ui.directory

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.AppTest
import com.telvebex.mobile.R
import com.telvebex.mobile.model.Employee
import com.telvebex.mobile.redesign.ui.people.PeopleActivity
import com.telvebex.mobile.redesign.ui.people.details.EmployeeDetailsActivity
import com.telvebex.mobile.redesign.ui.people.employeeGuid
import com.telvebex.mobile.redesign.ui.people.favorites
import com.telvebex.mobile.redesign.ui.people.peopleController
import com.telvebex.mobile.redesign.ui.people.peopleScreen
import com.telvebex.mobile.redesign.ui.people.row
import com.telvebex.mobile.redesign.ui.people.settle
import com.telvebex.mobile.redesign.ui.people.rowTexts
import com.telvebex.mobile.redesign.ui.people.selectTab
import com.telvebex.mobile.redesign.ui.people.started
import com.telvebex.mobile.ui.directory.filter.FilterDirectoryActivity
import com.telvebex.mobile.ui.directory.filter.FilterSpinnerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Directory search, filter and sort, and the employee detail (call, map, e-mail, add to favourites). */
class DirectoryTest : AppTest() {

    /**
     * Returns only after a known row is bound, so callers start from a list that already holds the
     * server's data. The pair gives tests both the activity, for menus and started intents, and
     * its list.
     */
    private fun directory(user: String = "james"): Pair<PeopleActivity, RecyclerView> {
        val people = peopleScreen(user)
        selectTab(people, R.string.directory)
        val list = directoryFragment(people).requireView().findViewById<RecyclerView>(R.id.recyclerEmployees)
        assertTrue(waitFor { row(list, "Maria Lopez") != null })
        return people to list
    }

    /**
     * The directory fragment is not in People's own fragment manager but in the child manager of
     * one of its fragments. single() fails the test if there is no match or more than one.
     */
    private fun directoryFragment(people: PeopleActivity) =
        people.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<DirectoryFragment>().single()

    /**
     * Takes the first text of each bound row, the shown name, in list order, so assertions can
     * check order as well as membership.
     */
    private fun names(list: RecyclerView) = rowTexts(list).map { it.first() }

    private fun select(spinner: Spinner, label: String) {
        val adapter = spinner.adapter as FilterSpinnerAdapter
        // Picks the entry whose FilterItem value equals label. first() throws when no entry
        // matches, so a missing option fails the test instead of leaving the old selection in
        // place.
        spinner.setSelection((0 until adapter.count).first { adapter.getItem(it)?.value == label })
    }

    /** A device with a dialer, a browser for maps and an e-mail app. */
    private fun handlers(vararg intents: Intent) = intents.forEach {
        // Each given intent gets one ResolveInfo in the shadow package manager, so a resolve query
        // for that exact intent finds an activity.
        shadowOf(app.packageManager).addResolveInfoForIntent(it, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "handler"; name = "Handler" }
        })
    }

    @Test
    fun theDirectoryListsTheCompanyAndSearchesByName() {
        val (people, list) = directory()
        // containsAll checks membership only. Order is checked separately through the first row.
        assertTrue(names(list).containsAll(listOf("Dana Whitfield", "Maria Lopez", "James Carter", "Ben Ortiz")))
        // Sorted by last name as the server sends it.
        assertEquals("Tom Becker", names(list).first())

        val search = directoryFragment(people).requireView().findViewById<EditText>(R.id.editSearch)
        // The wait is needed because the list changes after the text does. Comparing with an exact
        // one-element list makes a partly applied search fail.
        search.setText("khan")
        assertTrue(waitFor { names(list) == listOf("Aisha Khan") })
    }

    @Test
    fun theFilterNarrowsAndSortsTheList() {
        val (people, list) = directory()
        // The menu click only records a start request on the shadow. started() returns that
        // intent, which is checked and then launched by hand.
        shadowOf(people).clickMenuItem(R.id.action_filter)
        val request = started(people)
        assertEquals(FilterDirectoryActivity::class.java.name, request?.component?.className)
        val filter = launch<FilterDirectoryActivity>(request)
        // The spinners get adapters only after the filter screen has loaded its options, so
        // select() before this point would find no adapter.
        assertTrue(waitFor { filter.findViewById<Spinner>(R.id.spinnerDivisionCC2).adapter != null })
        // The company's own level names label the cost-centre spinners.
        assertTrue(texts(filter).containsAll(listOf("Division", "Location", "Department")))
        // One cost-centre value narrows the rows, and the sort choice decides the order asserted
        // at the end.
        select(filter.findViewById(R.id.spinnerDivisionCC2), "Seattle")
        select(filter.findViewById(R.id.spinnerSort), "First name")
        click(filter, R.id.buttonSearch)
        assertTrue(filter.isFinishing)
        // Search finishes the filter screen with a result. receiveResult passes its result code
        // and intent to People as the reply to the captured request.
        shadowOf(people).receiveResult(request, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        assertTrue(waitFor { names(list) == listOf("Aisha Khan", "Eva Stone", "Lee Park", "Maria Lopez", "Nora Bell") })
    }

    @Test
    fun aSavedFilterComesBackOnTheFilterScreen() {
        val (people, _) = directory()
        shadowOf(people).clickMenuItem(R.id.action_filter)
        val request = started(people)
        val filter = launch<FilterDirectoryActivity>(request)
        assertTrue(waitFor { filter.findViewById<Spinner>(R.id.spinnerLocationCC3).adapter != null })
        select(filter.findViewById(R.id.spinnerLocationCC3), "Shipping")
        filter.findViewById<EditText>(R.id.editName).setText("Stone")
        click(filter, R.id.buttonSave)
        // The dialog's texts serve as the failure message, so a failed save shows what was on
        // screen.
        assertTrue(dialogTexts().toString(), dialogTexts().contains(filter.getString(R.string.saved_successfully)))

        // A second launch from the same request must read the saved location and name back into
        // its fields.
        val again = launch<FilterDirectoryActivity>(request)
        assertTrue(waitFor { again.findViewById<Spinner>(R.id.spinnerLocationCC3).adapter != null })
        assertEquals("Shipping", (again.findViewById<Spinner>(R.id.spinnerLocationCC3).selectedItem as FilterSpinnerAdapter.FilterItem).value)
        assertEquals("Stone", again.findViewById<EditText>(R.id.editName).text.toString())
        // Clear empties the screen's fields (saved filter untouched until Save).
        click(again, R.id.buttonClear)
        assertEquals("", again.findViewById<EditText>(R.id.editName).text.toString())
        assertEquals(0, again.findViewById<Spinner>(R.id.spinnerLocationCC3).selectedItemPosition)
    }

    @Test
    fun theDetailCallsMapsMailsAndAddsAFavourite() {
        val (people, list) = directory()
        // The row click asks People to start the detail screen. The test checks that intent's
        // target and then launches it.
        row(list, "Aisha Khan")!!.performClick()
        val open = started(people)
        assertEquals(EmployeeDetailsActivity::class.java.name, open?.component?.className)
        val details = launch<EmployeeDetailsActivity>(open)
        val rows = details.findViewById<RecyclerView>(R.id.recyclerDetails)
        // The phone row appears once the details have loaded. Only after that are the name, title
        // and e-mail rows checked.
        assertTrue(waitFor { row(rows, "(253) 555-0204") != null })
        assertTrue(texts(details).containsAll(listOf("Aisha Khan", "Forklift Operator")))
        assertTrue(row(rows, "aisha.khan@harborpoint.example") != null)

        // The tel URI registered here must match the one the detail screen builds, spaces and
        // brackets included, or no activity resolves.
        handlers(Intent(Intent.ACTION_DIAL, Uri.parse("tel:(253) 555-0204")), Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")))
        row(rows, "(253) 555-0204")!!.performClick()
        val dial = started(details)!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:(253) 555-0204", dial.dataString)
        row(rows, "aisha.khan@harborpoint.example")!!.performClick()
        val mail = started(details)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The address arrives as a one-element EXTRA_EMAIL array, not inside the mailto URI.
        assertEquals(listOf("aisha.khan@harborpoint.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        val addressRow = row(rows, "Address")!!
        // The expected map URI is rebuilt from the address text the row shows, encoded with
        // Uri.encode, so the check follows whatever address the server returns.
        val mapUri = "http://maps.google.co.in/maps?q=" + Uri.encode(addressRow.findViewById<TextView>(R.id.textValueAction).text.toString())
        handlers(Intent(Intent.ACTION_VIEW, Uri.parse(mapUri)))
        addressRow.performClick()
        assertEquals(mapUri, started(details)!!.dataString)

        // The supervisor row opens the supervisor's own detail.
        row(rows, "Maria Lopez")!!.performClick()
        val sup = started(details)!!
        // The supervisor row starts another detail screen whose ARG_EMPLOYEE extra is an Employee
        // carrying the supervisor's id.
        assertEquals(employeeGuid("1001"), (sup.getSerializableExtra(EmployeeDetailsActivity.ARG_EMPLOYEE) as Employee).id)

        // Add to favourites: kept on the device for the signed-in user, offered once.
        shadowOf(details).clickMenuItem(R.id.action_add_to_favorite)
        // Lets the favourite's write finish before favorites() reads what is kept on the device.
        settle()
        val favs = favorites()
        assertEquals(listOf(employeeGuid("1003")), favs.map { it.employeeId })
        val menu = shadowOf(details).optionsMenu
        // onPrepareOptionsMenu is called by hand so the menu reflects the new favourite. The add
        // item must then be hidden.
        details.onPrepareOptionsMenu(menu)
        assertFalse(menu.findItem(R.id.action_add_to_favorite).isVisible)
    }

    @Test
    fun theDirectoryShowsAgainAfterTheScreenIsRecreated() {
        // A controller is used instead of a finished activity so the screen can be recreated.
        // After recreate(), controller.get() returns the new instance.
        val controller = peopleController("james")
        selectTab(controller.get(), R.string.directory)
        // The list is looked up in the screen's views, wherever the directory keeps its inner fragments.
        val shown = { controller.get().findViewById<RecyclerView>(R.id.recyclerEmployees)?.let { row(it, "Maria Lopez") } != null }
        assertTrue(waitFor(condition = shown))
        // A rotation: People is destroyed and rebuilt from its saved state, the directory page still selected.
        controller.recreate()
        assertTrue(waitFor(condition = shown))
    }

    @Test
    fun anEmployeeNotInTheDirectoryShowsTheServersError() {
        peopleScreen("james")
        val details = launch<EmployeeDetailsActivity>(
            EmployeeDetailsActivity.getIntent(app, "", Employee("no-such-employee"))
        )
        assertTrue(waitFor { details.findViewById<View>(R.id.errorLayout).visibility == View.VISIBLE })
        // The texts shown serve as the failure message when no text contains the server's wording.
        assertTrue(texts(details).toString(), texts(details).any { "was not found" in it })
    }
}
