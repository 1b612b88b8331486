/*
 * Tests the 1095-C screen: the electronic-consent choice, the list of forms, the form image and
 * sending a form by e-mail. Before sign-in, each test writes the consent flag into the employee's
 * record in the backend store, so the screen loads the state the test chose. Some parts are Views
 * and others Compose. Compose text and clicks are reached through semantics nodes gathered from
 * every Compose root under a view, and a node is clicked by invoking its OnClick action. Fragments
 * are found by waiting until one of the wanted type has a view and passes a readiness check.
 */
package com.telvebex.mobile.ui.form_1095_c

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.telvebex.mobile.AppTest
import com.telvebex.mobile.Backend
import com.telvebex.mobile.R
import com.telvebex.mobile.ui.tax_form_statements.send_by_email.SendFormByEmailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Form 1095-C (67): consent, the form list, viewing a form and e-mailing it; the Compose parts read through their semantics. */
class Form1095cTest : AppTest() {

    /**
     * Reads the employee's record from the backend store. Tests write consent into it before
     * sign-in and read it back after the dialog to see what the server kept.
     */
    private fun employee(id: String): JsonObject = Backend.server.store().first("employees", "employee_id", id)

    private fun screen(user: String, employeeId: String, enrolled: Boolean): Form1095cActivity {
        employee(employeeId).addProperty("_1095c_electronic", enrolled)
        mainScreen(user)
        return launch(Form1095cActivity.getIntent(app))
    }

    /**
     * The fragment is captured inside the wait, so the returned instance is the one that passed
     * ready. The type's simple name is the failure message.
     */
    private inline fun <reified F : Fragment> shown(activity: Form1095cActivity, crossinline ready: (F) -> Boolean = { true }): F {
        var f: F? = null
        assertTrue(F::class.java.simpleName, waitFor {
            f = activity.supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull()
            f?.view != null && ready(f!!)
        })
        return f!!
    }

    /** The merged semantics nodes of every Compose root under [view]. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> {
            // As Compose's test rule does: lazy lists compose their rows in the layout pass, which a
            // device runs when it draws a frame and Robolectric does not.
            view.measureAndLayoutForTest()
            // Depth-first: each node comes before its children, so texts keep on-screen tree
            // order.
            fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
            all(view.semanticsOwner.rootSemanticsNode)
        }
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A node with no Text property gives an empty list, which is how icon-only clickables are told
     * apart below.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()

    private fun composeTexts(view: View) = nodes(view).flatMap { it.texts() }

    /**
     * Clickable means the node carries an OnClick action, whatever its role.
     */
    private fun clickables(view: View) = nodes(view).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }

    private fun SemanticsNode.click() {
        // The action is invoked directly, without a touch. idle() then runs the work it posted, so
        // its effects can be read at once.
        config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /**
     * first() fails the test when no clickable node shows the text.
     */
    private fun clickText(view: View, text: String) = clickables(view).first { text in it.texts() }.click()

    /** The consent question, once shown (the main screen's own pop-ups may stand behind it). */
    private fun confirmDialog(activity: Form1095cActivity): View {
        val question = activity.getString(R.string.enroll_message)
        // The newest dialog may be one of the main screen's pop-ups, so the wait holds until the
        // newest one contains the consent question.
        assertTrue(waitFor { latestDialog()?.window?.decorView?.let { composeTexts(it).contains(question) } == true })
        return latestDialog()!!.window!!.decorView
    }

    private fun status(f: Fragment) = f.requireView().findViewById<TextView>(R.id.textStatus).text.toString()

    @Test
    fun consentIsGivenThroughTheConfirmDialog() {
        val activity = screen("james", "1002", enrolled = false)
        // An empty status means not yet loaded, so the readiness check waits for any text.
        val enrollment = shown<Enrollment1095Fragment>(activity) { status(it).isNotEmpty() }
        assertEquals("NOT ENROLLED", status(enrollment))
        assertTrue(texts(enrollment.requireView()).contains("Without consent you receive a paper 1095-C by mail."))

        activity.findViewById<View>(R.id.enrollButton).performClick()
        // The Compose dialog asks first; No leaves the consent as it was.
        clickText(confirmDialog(activity), activity.getString(R.string.no))
        // Answering No must leave the stored flag false.
        assertFalse(employee("1002").get("_1095c_electronic").asBoolean)

        activity.findViewById<View>(R.id.enrollButton).performClick()
        clickText(confirmDialog(activity), activity.getString(R.string.yes))
        // Answering Yes updates the status text, and the stored flag is then checked too.
        assertTrue(waitFor { status(enrollment) == "ENROLLED" })
        assertTrue(employee("1002").get("_1095c_electronic").asBoolean)
    }

    @Test
    fun theFormsAreListedViewedAndEmailed() {
        val activity = screen("maria", "1001", enrolled = true)
        var found: Paychecks1095Fragment? = null
        assertTrue(waitFor {
            found = activity.supportFragmentManager.fragments.filterIsInstance<Paychecks1095Fragment>().firstOrNull()
            found?.view?.let { composeTexts(it).contains("1095C") } == true
        }.also { if (!it) println("1095 list: " + activity.supportFragmentManager.fragments + " " + found?.view?.let { v -> composeTexts(v) + texts(v) }) })
        val list = found!!
        // The year shown is the first four characters of the statement's year field.
        val year = Backend.server.store().first("tax_statements", "id", "st-1001-1095c").get("year").asString.take(4)
        val shownTexts = composeTexts(list.requireView())
        assertTrue(shownTexts.toString(), shownTexts.containsAll(listOf(activity.getString(R.string.form_1095c), year, "1095C")))
        // Only the 1095-C statements are here, not the W-2s.
        assertFalse(shownTexts.contains("W2"))

        clickText(list.requireView(), activity.getString(R.string.view))
        val image = shown<Form1095ImageFragment>(activity) {
            (it.requireView().findViewById<ImageView>(R.id.pdfImg).drawable as? BitmapDrawable)?.bitmap != null
        }
        // The image counts as ready only once its drawable is a BitmapDrawable with a bitmap. The
        // width expected is 850 pixels.
        assertEquals(850, (image.requireView().findViewById<ImageView>(R.id.pdfImg).drawable as BitmapDrawable).bitmap.width)

        // Up returns to the list; its e-mail action sends this form.
        activity.onOptionsItemSelected(org.robolectric.fakes.RoboMenuItem(android.R.id.home))
        val again = shown<Paychecks1095Fragment>(activity) { composeTexts(it.requireView()).contains("1095C") }
        // The e-mail action is taken as the last clickable node with no text, so it depends on the
        // order of the semantics tree.
        clickables(again.requireView()).filter { it.texts().isEmpty() }.last().click()
        val email = shown<SendFormByEmailFragment>(activity)
        email.requireView().findViewById<View>(R.id.switchPasswordProtect).performClick()
        // The outbox size is read before sending, so growth shows a new mail instead of an older
        // one.
        val before = Backend.server.store().outbox().size
        email.requireView().findViewById<View>(R.id.buttonSend).performClick()
        assertTrue(waitFor { Backend.server.store().outbox().size > before })
        val mail = Backend.server.store().outbox().last()
        assertEquals("maria.lopez@harborpoint.example", mail.get("to").asString)
        assertEquals("Form 1095C", mail.get("subject").asString)
    }
}
