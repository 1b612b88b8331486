/*
 * Opens the Pay tab's Statements & Notifications page, which is drawn with Compose, and drives it
 * through its semantics tree instead of views. The Compose host is found inside the fragment's
 * view, its unmerged semantics nodes are flattened, texts are read from them, and clicks call a
 * node's OnClick action. After each step the test checks both the shown texts and the flags of
 * employee 1002's record in the backend store.
 */
package com.telvebex.mobile.redesign.ui.pay

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.telvebex.mobile.redesign.ui.pay.sections.PaycheckFragment
import com.telvebex.mobile.redesign.ui.pay.sections.StmtAndNotifyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Pay tab → Statements & Notifications (Compose): e-statement enrolment and pay-stub e-mail subscription (27). */
class StmtAndNotifyTest : PayScreens() {
    /**
     * Searches the child views depth first and returns the first RootForTest found, or null when
     * no Compose host is inside.
     */
    private fun composeRoot(view: View): RootForTest? = when (view) {
        is RootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Pre-order, so a parent always comes before its descendants.
     */
    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    /**
     * The unmerged tree keeps each text as its own node; the result is an empty list when no host,
     * owner or root node is found.
     */
    private fun all(fragment: StmtAndNotifyFragment) =
        composeRoot(fragment.requireView())?.semanticsOwner?.unmergedRootSemanticsNode?.let { nodes(it) } ?: emptyList()

    /**
     * Joins every text piece of a node into one string; null when the node has no Text property.
     */
    private fun textOf(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    /** Every text the screen shows. */
    private fun shown(fragment: StmtAndNotifyFragment) = all(fragment).mapNotNull { textOf(it) }

    /** Clicks the clickable element that shows [label]. */
    private fun press(fragment: StmtAndNotifyFragment, label: String) {
        // Because the list is pre-order, the outermost clickable node whose subtree holds an exact
        // label match is picked; first throws when none matches.
        val button = all(fragment).first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && nodes(n).any { textOf(it) == label } }
        // Calls the click handler directly; action!! fails the test if the handler is null.
        button.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Read again on each call, so the flags reflect the latest writes to the store.
     */
    private fun employee1002() = com.telvebex.mobile.Backend.server.store().all("employees").first { it.get("employee_id").asString == "1002" }
    /**
     * A missing flag counts as false.
     */
    private fun flag(name: String) = employee1002().get(name)?.asBoolean ?: false

    @Test
    fun enrolAndSubscribeLandInTheStandInAndBackAgain() {
        val main = mainScreen("james")
        val pay = payTab(main)
        val stmt = page<StmtAndNotifyFragment>(main, pay)
        // The company's disclosure texts and the employee's current state.
        assertTrue(waitFor { "Receive your direct deposit vouchers electronically only." in shown(stmt) })
        // The failure message lists every shown text.
        assertTrue(shown(stmt).toString(), "Not enrolled" in shown(stmt) && "Not subscribed" in shown(stmt))

        press(stmt, "Enroll")
        assertTrue(waitFor { "Enrolled" in shown(stmt) && "Withdraw consent" in shown(stmt) })
        assertEquals(true, flag("_electronic_vouchers"))
        press(stmt, "Subscribe")
        assertTrue(waitFor { "Subscribed" in shown(stmt) && "Unsubscribe" in shown(stmt) })
        assertEquals(true, flag("_pay_stub_email_subscribed"))

        // Back again: withdraw and unsubscribe.
        press(stmt, "Withdraw consent")
        assertTrue(waitFor { "Not enrolled" in shown(stmt) })
        press(stmt, "Unsubscribe")
        assertTrue(waitFor { "Not subscribed" in shown(stmt) })
        assertEquals(false, flag("_electronic_vouchers"))
        assertEquals(false, flag("_pay_stub_email_subscribed"))

        // "View pay stubs" turns the pager to the paycheck history.
        press(stmt, "View pay stubs")
        // The first PaycheckFragment among the pay tab's child fragments is the pager page the
        // button should turn to.
        val paycheck = pay.childFragmentManager.fragments.filterIsInstance<PaycheckFragment>().first()
        // The page must be resumed with its history button checked, which shows the pager moved
        // there in history mode.
        assertTrue(waitFor { paycheck.isResumed && paycheck.requireView().findViewById<android.widget.RadioButton>(com.telvebex.mobile.R.id.buttonHistory).isChecked })
    }
}
