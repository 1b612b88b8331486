/*
 * Drives the tax withholding page of the home pager and the tax form screens under Robolectric
 * against the store behind Backend.server, checking both what the screens show and what the store
 * holds afterwards. Tests first seed or edit store records, then open the main screen for a user,
 * reach the withholding fragment through withholding(), and act on rows, dialogs and form fields
 * through the finders below. The form path runs from a row click, through the recorded start that
 * openForm launches, to save, and then to ConfirmTaxActivity, whose confirmation writes the
 * change. Tests that change shared records either work on a copy made by ownTax or undo their edit
 * in a finally block.
 */
package com.telvebex.mobile.ui.personal_info.taxes

import android.app.Activity
import android.content.DialogInterface
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.telvebex.mobile.AppTest
import com.telvebex.mobile.Backend
import com.telvebex.mobile.R
import com.telvebex.mobile.redesign.MainActivity
import com.telvebex.mobile.redesign.ui.home.HomeFragment
import com.telvebex.mobile.redesign.ui.tax.TaxWithholdingFragment
import com.telvebex.mobile.ui.personal_info.taxes.forms.TaxFormActivity
import com.telvebex.mobile.ui.personal_info.taxes.forms.confirm.ConfirmTaxActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Tax withholding on the home pager: the list and deleting (68), payroll tax deferral (69), the W-4 form with
 * its save and pending-change cancel (70), and the PDF review and confirmation (71).
 */
// A phone's screen: the home pager's page is what is left under the toolbar, tabs and footer.
@Config(qualifiers = "w411dp-h891dp")
class TaxWithholdingTest : AppTest() {

    /**
     * A getter rather than a stored value, so each access asks Backend.server for its store at
     * that moment instead of keeping one from construction.
     */
    private val store get() = Backend.server.store()

    /**
     * Looks up the employee by employee_id and returns its guid, the key that tax and change
     * records hold in _emp.
     */
    private fun guidOf(employeeId: String) = store.first("employees", "employee_id", employeeId).get("guid").asString

    /**
     * Finds the HomeFragment inside the nav host, then polls until the pager has built a
     * TaxWithholdingFragment whose list has at least one row. On each poll where that fragment is
     * not on screen and a further page exists, it turns the pager by one page.
     */
    private fun withholding(main: MainActivity): TaxWithholdingFragment {
        val home = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
            .childFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val pager = home.requireView().findViewById<ViewPager2>(R.id.contentViewPager)
        var f: TaxWithholdingFragment? = null
        assertTrue(waitFor {
            f = home.childFragmentManager.fragments.filterIsInstance<TaxWithholdingFragment>().firstOrNull()
            // The pager may build the next page before it is shown; a user turns pages until it is.
            if (f?.view?.isShown != true && pager.currentItem + 1 < pager.adapter!!.itemCount) pager.currentItem += 1
            // The wait ends only once rows are laid out, so callers can read rows(f) straight
            // away.
            f?.view?.findViewById<RecyclerView>(R.id.recyclerTaxes)?.let { it.childCount > 0 } == true
        })
        // What the main screen started before (the notification permission request) is not this screen's.
        while (shadowOf(main).nextStartedActivityForResult != null) Unit
        while (shadowOf(main).nextStartedActivity != null) Unit
        return f!!
    }

    private fun recycler(f: TaxWithholdingFragment) = f.requireView().findViewById<RecyclerView>(R.id.recyclerTaxes)

    /**
     * Only view holders that are currently bound are returned. Positions outside the laid-out area
     * give null and are dropped, so a long list can yield fewer rows than the adapter holds.
     */
    private fun rows(f: TaxWithholdingFragment): List<View> = recycler(f).let { r ->
        (0 until r.adapter!!.itemCount).mapNotNull { r.findViewHolderForAdapterPosition(it)?.itemView }
    }

    /**
     * Picks the first row with a text equal to the description; if none matches, first throws
     * NoSuchElementException and the test fails.
     */
    private fun row(f: TaxWithholdingFragment, description: String) = rows(f).first { texts(it).contains(description) }

    /**
     * The latest dialog is cast to AlertDialog, so a dialog of another type throws
     * ClassCastException instead of being clicked.
     */
    private fun clickPositive() {
        (latestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** A withholding of the user's own, copied from one the stand-in holds, so no other test depends on it. */
    private fun ownTax(employeeId: String, description: String, canInactivate: Boolean): JsonObject {
        // Starts from the record whose guid_field is tax-<id>-or; deepCopy keeps nested objects
        // from being shared, so edits leave the original untouched.
        val copy = store.first("taxes", "guid_field", "tax-$employeeId-or").deepCopy()
        // nanoTime gives each copy its own guid_field, so several copies in one run don't collide.
        copy.addProperty("guid_field", "tax-$employeeId-" + System.nanoTime())
        copy.addProperty("description", description)
        copy.addProperty("can_inactivate", canInactivate)
        return store.add("taxes", copy)
    }

    /**
     * Searches attached child views rather than adapter positions, so the field must be laid out;
     * the row whose labelEdit equals the label gives its editNumber field.
     */
    private fun editRow(form: TaxFormActivity, label: String): EditText {
        val r = form.findViewById<RecyclerView>(R.id.taxFormRecycler)
        return (0 until r.childCount).map { r.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.labelEdit)?.text?.toString() == label }.findViewById(R.id.editNumber)
    }

    private fun openForm(main: MainActivity, f: TaxWithholdingFragment, description: String): TaxFormActivity {
        // The click makes the main activity start the form for a result; because withholding()
        // emptied the earlier starts, the intent read next is the form's.
        row(f, description).findViewById<View>(R.id.taxInfoLayout).performClick()
        val intent = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(TaxFormActivity::class.java.name, intent.component?.className)
        // Robolectric only records the start, so the form is launched here from the recorded
        // intent.
        val form = launch<TaxFormActivity>(intent)
        assertTrue(waitFor { form.findViewById<RecyclerView>(R.id.taxFormRecycler).childCount > 0 })
        idle() // the fields listen to typing 300 ms after they are shown
        return form
    }

    /**
     * The copy is marked as not inactivable, so its row offers delete, and confirming removes the
     * record from the store.
     */
    @Test
    fun theListShowsTheWithholdingsAndADeletionLandsInTheServer() {
        val mine = ownTax("1002", "Portland metro tax", canInactivate = false)
        val main = mainScreen("james")
        val f = withholding(main)
        val shown = rows(f).map { texts(it) }
        // Passing shown.toString() as the message puts every row's texts into a failure report.
        assertTrue(shown.toString(), shown.any { it.contains("Federal income tax (W-4)") && it.contains("FED") })
        assertTrue(shown.toString(), shown.any { it.contains("Portland metro tax") && it.contains(main.getString(R.string.delete)) })

        row(f, "Portland metro tax").findViewById<View>(R.id.deleteLayout).performClick()
        assertTrue(dialogTexts().contains(main.getString(R.string.delete_confirmation_message)))
        clickPositive()
        // The list must also be non-empty, so a moment where the list is cleared while it reloads
        // does not count as the row being gone.
        assertTrue(waitFor { rows(f).none { texts(it).contains("Portland metro tax") } && rows(f).isNotEmpty() })
        // The guid_field is read from the returned copy; the store must no longer find a record
        // with it.
        assertNull(store.first("taxes", "guid_field", mine.get("guid_field").asString))
    }

    @Test
    fun aWithholdingThatCanOnlyBeInactivatedStaysListedAsNotActive() {
        // canInactivate = true turns the row's action into inactivate and the dialog into the
        // inactivate confirmation; the record stays in the store with is_active false.
        val mine = ownTax("1002", "Multnomah county tax", canInactivate = true)
        val main = mainScreen("james")
        val f = withholding(main)
        assertTrue(texts(row(f, "Multnomah county tax")).contains(main.getString(R.string.inactivate)))
        row(f, "Multnomah county tax").findViewById<View>(R.id.deleteLayout).performClick()
        assertTrue(dialogTexts().contains(main.getString(R.string.inactivate_confirmation_message)))
        clickPositive()
        // Inactive withholdings are listed once "Show only active" is turned off.
        f.requireView().findViewById<CompoundButton>(R.id.switchOnlyActive).isChecked = false
        assertTrue(waitFor { rows(f).any { texts(it).containsAll(listOf("Multnomah county tax", main.getString(R.string.not_active))) } })
        // The record is still in the store, so first finds it, and its is_active is now false.
        assertFalse(store.first("taxes", "guid_field", mine.get("guid_field").asString).get("is_active").asBoolean)
    }

    @Test
    fun enrolingInTheTaxDeferralAddsItsWithholding() {
        val maria = guidOf("1001")
        // Removes any SSD record of this employee, so the deferral section starts out not enrolled
        // and the later single() finds exactly the record that enrolment creates.
        store.all("taxes").removeIf { it.get("_emp").asString == maria && it.get("t_code").asString == "SSD" }
        val main = mainScreen("maria")
        val f = withholding(main)
        val v = f.requireView()
        assertTrue(waitFor { v.findViewById<TextView>(R.id.tv_defferal_title).text.toString() == "Social Security tax deferral" })
        val button = v.findViewById<TextView>(R.id.btn_enroll)
        assertEquals(main.getString(R.string.enroll), button.text.toString())
        assertTrue(v.findViewById<View>(R.id.tv_instructions).visibility == View.VISIBLE)
        // Tapping the title group folds the section.
        v.findViewById<View>(R.id.title_group).performClick()
        // The instructions fold away at the end of the transition.
        assertTrue(waitFor { v.findViewById<View>(R.id.tv_instructions).visibility != View.VISIBLE })

        button.performClick()
        assertTrue(waitFor { button.text.toString() == main.getString(R.string.unenroll) })
        // single() fails if enrolment added no SSD record or more than one.
        val ssd = store.where("taxes") { it.get("_emp").asString == maria && it.get("t_code").asString == "SSD" }.single()
        assertTrue(ssd.get("is_active").asBoolean)
        // The list then shows the new withholding by its code.
        assertTrue(waitFor { rows(f).any { texts(it).contains("SSD") } })
    }

    @Test
    fun aChangedFormIsReviewedAsThePdfAndConfirmed() {
        // Stored values are read before the form opens, to compare with what the form shows and,
        // later, with what the confirmation writes.
        val tax = store.first("taxes", "guid_field", "tax-1002-or")
        // One more than stored, e.g. a stored 2 gives 3, so saving is a real change.
        val allowances = tax.get("exemptions").asInt + 1
        val main = mainScreen("james")
        val form = openForm(main, withholding(main), "Oregon withholding (OR-W-4)")
        assertEquals("Oregon OR-W-4", form.findViewById<TextView>(R.id.txtTaxTitle).text.toString())
        // removeSuffix drops a trailing .0 on both sides, so a stored 50.0 and a shown 50 compare
        // equal.
        assertEquals(tax.get("additional_amount").asString.removeSuffix(".0"),
            editRow(form, "Additional amount per pay period").text.toString().removeSuffix(".0"))

        editRow(form, "Allowances").setText(allowances.toString())
        // Saving is offered only once the user agrees.
        assertFalse(form.findViewById<View>(R.id.btnSaveTaxes).visibility == View.VISIBLE)
        form.findViewById<CheckBox>(R.id.checkBoxIAgree).isChecked = true
        assertTrue(form.findViewById<View>(R.id.btnSaveTaxes).visibility == View.VISIBLE)
        click(form, R.id.btnSaveTaxes)
        var next: android.content.Intent? = null
        // The start happens after the click has been handled, so it is polled for rather than read
        // at once.
        assertTrue(waitFor { next = shadowOf(form).nextStartedActivityForResult?.intent; next != null })
        assertEquals(ConfirmTaxActivity::class.java.name, next!!.component?.className)
        // Nothing changes before the signature.
        assertEquals(allowances - 1, store.first("taxes", "guid_field", "tax-1002-or").get("exemptions").asInt)

        // Built from the recorded intent; setup() carries the activity through create, start and
        // resume.
        val confirm = Robolectric.buildActivity(ConfirmTaxActivity::class.java, next).setup().get()
        val img = confirm.findViewById<ImageView>(R.id.pdfImg)
        // The page image arrives asynchronously; the wait ends once the ImageView holds a bitmap.
        assertTrue(waitFor { (img.drawable as? BitmapDrawable)?.bitmap != null })
        assertEquals(850, (img.drawable as BitmapDrawable).bitmap.width)
        click(confirm, R.id.btnConfirmTax)
        // Confirming finishes the activity with RESULT_OK, and only then does the store hold the
        // new allowances.
        assertTrue(waitFor { confirm.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).resultCode)
        assertEquals(allowances, store.first("taxes", "guid_field", "tax-1002-or").get("exemptions").asInt)
    }

    @Test
    fun aFieldTheCompanyMakesReadOnlyIsShownDisabled() {
        // The _entity_settings of the company that employee 1002 belongs to; a Tax entry there
        // that lists additional_amount as read-only makes the form disable that field's row.
        val settings = store.first("companies", "co", store.first("employees", "employee_id", "1002").get("co").asString)
            .getAsJsonObject("_entity_settings")
        settings.add("Tax", JsonObject().apply {
            add("read_only_fields", JsonArray().apply { add("additional_amount") })
            add("hidden_fields", JsonArray())
        })
        // The finally block removes the added Tax entry even when an assertion fails, so later
        // tests don't see it.
        try {
            val main = mainScreen("james")
            val form = openForm(main, withholding(main), "Oregon withholding (OR-W-4)")
            val amount = editRow(form, "Additional amount per pay period")
            // The enabled state is checked on the row that contains the field, found by
            // findContainingItemView; if there is no such row, !! fails.
            assertFalse(form.findViewById<RecyclerView>(R.id.taxFormRecycler).findContainingItemView(amount)!!.isEnabled)
        } finally {
            settings.remove("Tax")
        }
    }

    @Test
    fun theServersCheckOfAValueIsShown() {
        val main = mainScreen("james")
        val form = openForm(main, withholding(main), "Federal income tax (W-4)")
        // 25 is above the limit of 20 named in the expected message, so saving shows that message
        // instead of opening the confirm screen.
        editRow(form, "Number of dependents").setText("25")
        form.findViewById<CheckBox>(R.id.checkBoxIAgree).isChecked = true
        click(form, R.id.btnSaveTaxes)
        assertTrue(waitFor { dialogTexts().contains("Number of dependents can't be more than 20.") })
        // No confirm screen was started.
        assertNull(shadowOf(form).nextStartedActivityForResult)
    }

    @Test
    fun aPendingChangeIsCancelledFromTheForm() {
        val james = guidOf("1002")
        // A pending change to this employee's federal withholding (_entity_id tax-1002-fed,
        // _status 1), so the page counts one pending change and the form lists it.
        val change = store.add("changes", JsonObject().apply {
            addProperty("guid", "chg-t5-" + System.nanoTime())
            addProperty("approval_type_id", "Tax")
            addProperty("table_display_name", "Federal income tax (W-4)")
            addProperty("entity_data_action", "UPDATE")
            addProperty("submitted_date", "2025-01-02T10:00:00")
            addProperty("name", "James Carter")
            add("fields", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("name", "exemptions"); addProperty("display_name", "Exemptions")
                    addProperty("old_value", "0"); addProperty("new_value", "2")
                })
            })
            add("documents", JsonArray())
            addProperty("_emp", james)
            addProperty("_entity_id", "tax-1002-fed")
            addProperty("_status", 1)
        })
        val main = mainScreen("james")
        val f = withholding(main)
        // The pending counter shows 1 for the single change added.
        assertTrue(waitFor { f.requireView().findViewById<TextView>(R.id.textCountPending).text.toString() == "1" })
        val form = openForm(main, f, "Federal income tax (W-4)")
        assertTrue(form.findViewById<View>(R.id.layoutPendingApprovals).visibility == View.VISIBLE)
        // While a change waits, the form can't be signed again.
        assertFalse(form.findViewById<View>(R.id.checkBoxIAgree).visibility == View.VISIBLE)
        // Cancelling from the form removes the change from the store and hides the pending
        // section.
        click(form, R.id.textCancel)
        assertTrue(waitFor { form.findViewById<View>(R.id.layoutPendingApprovals).visibility == View.GONE })
        // Gson's JsonObject compares by content, so this checks that no record equal to the added
        // one is left.
        assertFalse(store.all("changes").contains(change))
        // With the change gone, the agree checkbox is back, so the form can be signed again.
        assertTrue(form.findViewById<View>(R.id.checkBoxIAgree).visibility == View.VISIBLE)
    }
}
