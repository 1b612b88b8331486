/*
 * Exercises the year-end tax statement screens under Robolectric: enrolment in online forms, the
 * list of statements, the detail fragment for each kind of form, the form's page image, and
 * sending a form by e-mail. Each test sets the employee's _w2_electronic flag through
 * statements(), which also opens the main screen for the user and then launches
 * TaxFormStatementsActivity. Fragments are found by type with shown(), which searches the
 * activity's fragments and their children and waits for a ready condition; their views are read
 * through text() and texts(). A store record changed for one test is put back in a finally block.
 */
package com.telvebex.mobile.ui.tax_form_statements

import android.content.DialogInterface
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.telvebex.mobile.AppTest
import com.telvebex.mobile.Backend
import com.telvebex.mobile.R
import com.telvebex.mobile.Screens
import com.telvebex.mobile.ui.tax_form_statements.forms.forms_1099m.Form1099MFragment
import com.telvebex.mobile.ui.tax_form_statements.forms.forms_1099r.Form1099RFragment
import com.telvebex.mobile.ui.tax_form_statements.forms.forms_w2.FormW2Fragment
import com.telvebex.mobile.ui.tax_form_statements.forms.prw2.PRW2Fragment
import com.telvebex.mobile.ui.tax_form_statements.send_by_email.SendFormByEmailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * Year-end tax statements: consent to online forms (62), the form list (63), W-2 / PR W-2 / 1099-M / 1099-R
 * detail (64), viewing and printing a form (65) and e-mailing it (66).
 */
class TaxStatementsTest : AppTest() {

    /**
     * Reads the current store record on each call, so flags written by the screens are seen.
     */
    private fun employee(id: String): JsonObject =
        Backend.server.store().first("employees", "employee_id", id)

    /**
     * The flag is written into the store before any screen opens.
     */
    private fun statements(user: String, employeeId: String, enrolled: Boolean): TaxFormStatementsActivity {
        employee(employeeId).addProperty("_w2_electronic", enrolled)
        mainScreen(user)
        return launch(TaxFormStatementsActivity.getIntent(app))
    }

    /**
     * Searches the activity's fragments and one level of their child fragments, so forms hosted
     * inside another fragment are found. It returns the first F whose view exists and for which
     * ready holds; on timeout, the class's simple name labels the failure.
     */
    private inline fun <reified F : Fragment> shown(activity: TaxFormStatementsActivity, crossinline ready: (F) -> Boolean = { true }): F {
        var f: F? = null
        assertTrue(F::class.java.simpleName, waitFor {
            f = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
                .filterIsInstance<F>().firstOrNull()
            f?.view != null && ready(f!!)
        })
        return f!!
    }

    /**
     * The view's top in window coordinates; getLocationInWindow fills x at index 0 and y at index
     * 1.
     */
    private fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]

    private fun text(f: Fragment, id: Int) = f.requireView().findViewById<TextView>(id).text.toString()

    private fun clickPositive() {
        (latestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs queued main-looper work so the click's effects are in place before the caller
        // checks them.
        idle()
    }

    @Test
    fun consentToOnlineFormsIsSentAndShown() {
        val activity = statements("james", "1002", enrolled = false)
        // Waits until the status text is filled, so the status is read only after the page has
        // loaded.
        val enrollment = shown<EnrollmentFragment>(activity) { text(it, R.id.textStatus).isNotEmpty() }
        assertEquals("NOT ENROLLED", text(enrollment, R.id.textStatus))
        assertTrue(texts(enrollment.requireView()).contains("Without consent you receive a paper W-2 by mail."))

        // The forms stay closed without consent.
        click(activity, R.id.viewTaxFormsButton)
        assertTrue(dialogTexts().toString(), dialogTexts().contains(activity.getString(R.string.you_are_not_enrolled)))
        // Dismissed so that the next dialog opened is the latest one.
        latestDialog()!!.dismiss()

        click(activity, R.id.enrollButton)
        assertTrue(dialogTexts().contains(activity.getString(R.string.enroll_message)))
        clickPositive()
        assertTrue(waitFor { text(enrollment, R.id.textStatus) == "ENROLLED" })
        // Consenting writes the flag into the employee record.
        assertTrue(employee("1002").get("_w2_electronic").asBoolean)
        assertEquals(activity.getString(R.string.withdraw_consent), text(enrollment, R.id.enrollButton))

        // Withdrawing goes back the same way.
        click(activity, R.id.enrollButton)
        clickPositive()
        assertTrue(waitFor { text(enrollment, R.id.textStatus) == "NOT ENROLLED" })
        assertFalse(employee("1002").get("_w2_electronic").asBoolean)
    }

    @Test
    fun theFormListOpensEachKindOfStatement() {
        val activity = statements("maria", "1001", enrolled = true)
        // Waits until the list has laid out rows.
        val list = shown<PaychecksFragment>(activity) { it.requireView().findViewById<RecyclerView>(R.id.tax_forms_recycler).childCount > 0 }
        val recycler = list.requireView().findViewById<RecyclerView>(R.id.tax_forms_recycler)
        // Reads every adapter position's view holder; !! fails if a position is not laid out.
        val rows = (0 until recycler.adapter!!.itemCount).map { texts(recycler.findViewHolderForAdapterPosition(it)!!.itemView) }
        // The second and third texts of each row are the form kind and its display name, in list
        // order.
        assertEquals(listOf("W2", "W2", "1099M", "1099R"), rows.map { it[1] })
        assertEquals(listOf("W-2", "W-2PR", "1099-MISC", "1099-R"), rows.map { it[2] })

        // The newest form opens by itself: the W-2 with the employee's name and boxes.
        val w2 = shown<FormW2Fragment>(activity) { text(it, R.id.box1_value_tv).startsWith("$") }
        assertTrue(waitFor { text(list, R.id.name_tv) == "Maria Lopez" })
        val box1 = Backend.server.store().first("tax_statements", "id", "st-1001-w2").getAsJsonObject("data").get("box1").asDouble
        // Formats the stored number with the same pattern, e.g. 1234.5 becomes $1,234.50.
        assertEquals(java.text.DecimalFormat("\$#,##0.00").format(box1), text(w2, R.id.box1_value_tv))
        // The form shows below the list, which stays in sight to pick another form.
        idle()
        Screens.save(activity, "tax-w2")
        // The form's top must be at or below the list's bottom edge.
        assertTrue(top(w2.requireView()) >= top(recycler) + recycler.height)

        // Position 1 is the second row, the W-2PR form, in the order asserted above.
        recycler.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val prw2 = shown<PRW2Fragment>(activity) { texts(it.requireView()).contains("Income tax withheld") }
        // Fields in the server's sort order, with their values.
        val prTexts = texts(prw2.requireView())
        // Positions in the texts list stand for on-screen order.
        assertTrue(prTexts.toString(), prTexts.indexOf("Wages") < prTexts.indexOf("Commissions") &&
                prTexts.indexOf("Commissions") < prTexts.indexOf("Income tax withheld"))
        // Commas are removed before matching, so 9,025 and 9025 both match.
        assertTrue(prTexts.toString(), prTexts.any { "9025" in it.replace(",", "") } && prTexts.any { "812.4" in it })

        recycler.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val m = shown<Form1099MFragment>(activity) { text(it, R.id.box3_value_tv) == "$2,450.00" }
        assertEquals("$0.00", text(m, R.id.box1_value_tv))

        recycler.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        val r = shown<Form1099RFragment>(activity) { text(it, R.id.box1_value_tv) == "$5,300.00" }
        assertEquals("$530.00", text(r, R.id.box4_value_tv))
    }

    @Test
    fun a1099RShowsItsLocalTaxesUnderLocalInformation() {
        // Swaps the 1099-R's local_taxes for a single PDX entry and keeps the removed value so it
        // can be put back.
        val data = Backend.server.store().first("tax_statements", "id", "st-1001-1099r").getAsJsonObject("data")
        val local = data.remove("local_taxes")
        data.add("local_taxes", JsonParser.parseString("""[{"tax_code": "PDX", "wages": 5300.0, "amount": 53.0, "is_local": true}]"""))
        try {
            val activity = statements("maria", "1001", enrolled = true)
            val list = shown<PaychecksFragment>(activity) { it.requireView().findViewById<RecyclerView>(R.id.tax_forms_recycler).childCount > 0 }
            list.requireView().findViewById<RecyclerView>(R.id.tax_forms_recycler).findViewHolderForAdapterPosition(3)!!.itemView.performClick()
            val r = shown<Form1099RFragment>(activity) { text(it, R.id.box1_value_tv) == "$5,300.00" }
            val localTexts = texts(r.requireView().findViewById<RecyclerView>(R.id.box_13_15_recycler))
            assertTrue(localTexts.toString(), localTexts.containsAll(listOf("PDX", "$53.00")))
        } finally {
            // JsonObject.add with an existing name replaces the value, so the original local_taxes
            // returns even after a failure.
            data.add("local_taxes", local)
        }
    }

    @Test
    fun aFormIsShownAsTheServersImage() {
        val activity = statements("maria", "1001", enrolled = true)
        shown<FormW2Fragment>(activity) { text(it, R.id.box1_value_tv).startsWith("$") }
        // Print opens the form's image fragment, which waits for its bitmap.
        click(activity, R.id.print_button)
        val image = shown<TaxFormImageFragment>(activity) {
            (it.requireView().findViewById<ImageView>(R.id.pdfImg).drawable as? BitmapDrawable)?.bitmap != null
        }
        assertEquals("W2 " + activity.getString(R.string.form), text(image, R.id.toolbarTitle))
        // The stand-in's page for this statement is 850 pixels wide.
        assertEquals(850, (image.requireView().findViewById<ImageView>(R.id.pdfImg).drawable as BitmapDrawable).bitmap.width)
    }

    @Test
    fun aFormIsEmailedWithAPasswordTheRulesAccept() {
        val activity = statements("maria", "1001", enrolled = true)
        shown<FormW2Fragment>(activity) { text(it, R.id.box1_value_tv).startsWith("$") }
        // clickMenuItem fires the menu action as a tap would.
        shadowOf(activity).clickMenuItem(R.id.action_send_paycheck)
        val email = shown<SendFormByEmailFragment>(activity)
        val v = email.requireView()
        fun visible(id: Int) = v.findViewById<View>(id).visibility == View.VISIBLE
        val send = v.findViewById<View>(R.id.buttonSend)
        // Filled in with the user's own address.
        assertEquals("maria.lopez@harborpoint.example", text(email, R.id.editEmail))

        // A confirmation that differs shows its error, and retyping the matching address hides it.
        type(activity, R.id.editConfirmEmail, "maria@example.org")
        assertTrue(visible(R.id.errorConfirmEmail))
        type(activity, R.id.editConfirmEmail, "maria.lopez@harborpoint.example")
        assertFalse(visible(R.id.errorConfirmEmail))

        // A password needs a letter and a digit or sign, and the same again.
        type(activity, R.id.editPassword, "secret")
        type(activity, R.id.editConfirmPassword, "secret")
        // secret has letters only, so the password error shows and send stays disabled.
        assertTrue(visible(R.id.errorPassword))
        assertFalse(send.isEnabled)
        type(activity, R.id.editPassword, "secret7")
        // secret7 passes the rule but no longer matches the confirmation secret, so the mismatch
        // error shows.
        assertTrue(visible(R.id.errorConfirmPassword))
        assertFalse(send.isEnabled)
        // Both fields now match and pass the rule, so every error hides and send is enabled.
        type(activity, R.id.editConfirmPassword, "secret7")
        assertFalse(visible(R.id.errorPassword) || visible(R.id.errorConfirmPassword))
        assertTrue(send.isEnabled)

        // Counting the outbox before sending lets drop(before) pick out only this mail; single()
        // fails if none or several were sent.
        val before = Backend.server.store().outbox().size
        send.performClick()
        assertTrue(waitFor { dialogTexts().contains(activity.getString(R.string.form_successfully_sent)) })
        val mail = Backend.server.store().outbox().drop(before).single()
        assertEquals("maria.lopez@harborpoint.example", mail.get("to").asString)
        assertEquals("Form W2 (password protected)", mail.get("subject").asString)
    }
}
