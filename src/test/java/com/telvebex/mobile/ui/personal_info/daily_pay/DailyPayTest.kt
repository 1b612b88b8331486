package com.telvebex.mobile.ui.personal_info.daily_pay

import android.content.DialogInterface
import android.graphics.PixelFormat
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.telvebex.mobile.Backend
import com.telvebex.mobile.R
import com.telvebex.mobile.redesign.MainActivity
import com.telvebex.mobile.redesign.ui.pay.PayScreens
import com.telvebex.mobile.redesign.ui.pay.details.TaxesAndDeductionsActivity
import com.telvebex.mobile.redesign.ui.pay.sections.ReadyPayFragment as ReadyPayPage
import com.telvebex.mobile.ui.personal_info.daily_pay.details.PaymentDetailsFragment
import com.telvebex.mobile.ui.personal_info.daily_pay.enrollment.SpreedlyEnrollmentFragment
import com.telvebex.mobile.ui.personal_info.daily_pay.main.ReadyPayFragment
import com.telvebex.mobile.ui.personal_info.daily_pay.request.RequestMoneyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** Pay tab → Ready Pay: status routing (32), enrolment through the card page's bridge (33), dashboard, history and unenrolment (34), requesting money (35), payment details and taxes & deductions (36). */
class DailyPayTest : PayScreens() {
    /** The resumed fragment of class [F] in the activity or in the Ready Pay page. */
    private inline fun <reified F : Fragment> shownIn(main: MainActivity): F? {
        val managers = listOf(main.supportFragmentManager) +
            main.supportFragmentManager.fragments.filterIsInstance<androidx.navigation.fragment.NavHostFragment>().flatMap { nav ->
                nav.childFragmentManager.fragments.flatMap { listOf(it.childFragmentManager) + it.childFragmentManager.fragments.map { f -> f.childFragmentManager } }
            } + main.supportFragmentManager.fragments.map { it.childFragmentManager }
        return managers.flatMap { it.fragments }.filterIsInstance<F>().firstOrNull { it.isResumed }
    }

    private fun enrolment(employeeId: String): JsonObject? = records("dailypay_enrollments", employeeId).firstOrNull()

    /** The list's items stand side by side, at least two of them on screen. */
    private fun sideBySide(list: RecyclerView): List<ViewGroup> =
        (0 until list.childCount).map { list.getChildAt(it) as ViewGroup }.also { items ->
            assertTrue(items.zipWithNext().all { (a, b) -> b.left >= a.right } && items.count { it.right <= list.width } >= 2)
        }

    private fun whole(text: TextView) = assertTrue(text.text.toString(), text.width > 0 && text.width >= text.paint.measureText(text.text.toString()))

    private fun dashboard(main: MainActivity): ReadyPayFragment {
        var dash: ReadyPayFragment? = null
        assertTrue(waitFor { dash = shownIn<ReadyPayFragment>(main); dash?.view?.findViewById<View>(R.id.availableAmountContainer)?.visibility == View.VISIBLE })
        return dash!!
    }

    @Test
    fun enrolledUserSeesTheDashboardHistoryDetailsAndTaxes() {
        val main = mainScreen("james")
        val pay = payTab(main)
        val host = page<ReadyPayPage>(main, pay)
        var dash = dashboard(main)
        var view = dash.requireView()
        // The request the stand-in holds for James, newest first.
        val history = view.findViewById<RecyclerView>(R.id.paymentHistoryRecyclerView)
        assertTrue(waitFor { history.childCount > 0 })
        assertTrue(texts(history).toString(), texts(history).any { "120.00" in it })
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.paymentHistoryContainer).visibility)

        // A payment opens its details.
        history.getChildAt(history.childCount - 1).performClick()
        var details: PaymentDetailsFragment? = null
        assertTrue(waitFor { details = host.childFragmentManager.fragments.filterIsInstance<PaymentDetailsFragment>().firstOrNull { it.isResumed }; details != null })
        val detailTexts = texts(details!!.requireView())
        assertTrue(detailTexts.toString(), detailTexts.any { "120.00" in it } && detailTexts.any { "James Carter" in it })
        // Another Pay section and back: the dashboard, put back over the open details, covers them.
        val tabs = pay.requireView().findViewById<TabLayout>(R.id.tabLayout)
        val daily = tabs.selectedTabPosition
        tabs.getTabAt(0)!!.view.performClick()
        idle()
        tabs.getTabAt(daily)!!.view.performClick()
        assertTrue(waitFor { shownIn<ReadyPayFragment>(main).let { it != null && it !== dash } })
        dash = dashboard(main)
        view = dash.requireView()
        val under = host.childFragmentManager.fragments.filterIsInstance<PaymentDetailsFragment>().single().requireView()
        assertEquals(view.parent, under.parent)
        assertTrue((view.parent as ViewGroup).indexOfChild(view) > (view.parent as ViewGroup).indexOfChild(under))
        assertEquals(PixelFormat.OPAQUE, view.background?.opacity)
        assertTrue(view.isClickable)
        host.onBack()
        idle()

        // Taxes and deductions: the stand-in's estimates for the open pay period.
        view.findViewById<View>(R.id.taxesAndDeductionsButton).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(TaxesAndDeductionsActivity::class.java.name, intent.component?.className)
        val taxes = launch<TaxesAndDeductionsActivity>(intent)
        idle()
        assertTrue(texts(taxes).toString(), texts(taxes).any { "Estimated taxes" in it } && texts(taxes).any { "Estimated deductions" in it })
        // The earnings table: the columns side by side, at least two on screen, rows level with the codes, every figure whole.
        val codes = taxes.findViewById<ViewGroup>(R.id.codes)
        sideBySide(taxes.findViewById(R.id.earningsRv)).forEach { column ->
            assertEquals((0 until codes.childCount).map { codes.getChildAt(it).top }, (0 until column.childCount).map { column.getChildAt(it).top })
            (0 until column.childCount).forEach { whole(column.getChildAt(it).findViewById(R.id.textView)) }
        }
        // The summary strip over it: its title/value pairs side by side, at least two on screen, every title and figure whole.
        sideBySide(taxes.findViewById(R.id.headerRv)).forEach { pair ->
            listOf(R.id.title, R.id.value).forEach { whole(pair.findViewById<View>(it).findViewById(R.id.textView)) }
        }
    }

    @Test
    fun requestMoneyWithinAndAboveTheAvailableAmount() {
        val main = mainScreen("james")
        page<ReadyPayPage>(main, payTab(main))
        val dash = dashboard(main)
        val button = dash.requireView().findViewById<View>(R.id.buttonRequestMoney)
        val available = dash.requireView().findViewById<TextView>(R.id.textAvailableAmountValue).text.toString()
        assertTrue(texts(dash.requireView()).toString(), button.isEnabled)
        button.performClick()
        var request: RequestMoneyFragment? = null
        assertTrue("no request screen", waitFor { request = shownIn<RequestMoneyFragment>(main); request != null })
        val form = request!!.requireView()
        val before = records("dailypay_payments", "1002").size

        // More than available: Submit stays off.
        form.findViewById<android.widget.EditText>(R.id.requestAmountEditText).setText("99999")
        idle()
        val submit = form.findViewById<View>(R.id.buttonSubmitRequest)
        assertFalse(submit.isEnabled)

        // Exactly the minimum the screen shows is paid.
        form.findViewById<android.widget.EditText>(R.id.requestAmountEditText).setText("20")
        assertTrue(submit.isEnabled)
        submit.performClick()
        assertTrue("not sent", waitFor { records("dailypay_payments", "1002").size == before + 1 })
        val sent = records("dailypay_payments", "1002").last()
        // The transfer is the amount less the employee's fee, which goes along with it.
        assertEquals(2.5, sent.get("employee_fee").asDouble, 0.001)
        assertEquals(20.0 - 2.5, sent.get("amount").asDouble, 0.001)
        // The server's answer shows in a dialog; its OK leads back to the dashboard, which says what was transferred.
        assertTrue(dialogTexts().toString(), waitFor { dialogTexts().any { "was submitted" in it } })
        dialogButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue("no transfer note", waitFor { shownIn<ReadyPayFragment>(main)?.view?.findViewById<View>(R.id.transferred_container)?.visibility == View.VISIBLE })
        // The available amount is the old one less the typed 20: the transfer and its fee.
        val less = "%,.2f".format(Locale.US, available.removePrefix("$").replace(",", "").toDouble() - 20)
        assertTrue(available + " - 20 = " + less, waitFor { shownIn<ReadyPayFragment>(main)?.view?.findViewById<TextView>(R.id.textAvailableAmountValue)?.text.toString() == "$" + less })
        Backend.server.store().remove("dailypay_payments", sent)
    }

    @Test
    fun notEnrolledUserEnrolsThroughTheCardPageAndUnenrols() {
        val main = mainScreen("maria")
        page<ReadyPayPage>(main, payTab(main))
        var enrol: SpreedlyEnrollmentFragment? = null
        assertTrue(waitFor { enrol = shownIn<SpreedlyEnrollmentFragment>(main); enrol != null })
        val view = enrol!!.requireView()
        assertTrue(waitFor { texts(view).any { "Get up to half of your earned net pay" in it } })

        // Enrol opens the card page (the app's asset) in the WebView.
        view.findViewById<View>(R.id.enrollButton).performClick()
        idle()
        val web = view.findViewById<WebView>(R.id.webView)
        assertEquals(View.VISIBLE, web.visibility)
        assertEquals("file:///android_asset/enrollment-en.html", shadowOf(web).lastLoadedUrl)

        // What the page posts through its "webkit" bridge: ready, a card error, then the card.
        enrol!!.postMessage("endOfScript")
        idle()
        enrol!!.postMessage("Spreedly err:{\"attribute\":\"number\",\"key\":\"errors.invalid\",\"message\":\"Number is invalid\"}")
        assertTrue(waitFor { dialogTexts().any { "Number is invalid" in it } })
        latestDialog()?.dismiss()
        assertTrue(enrolment("1001")?.get("enrolled")?.asBoolean != true)
        enrol!!.postMessage("Spreedly pm:{\"token\":\"tok-1\",\"first_name\":\"Maria\",\"last_name\":\"Lopez\",\"full_name\":\"Maria Lopez\"," +
            "\"number\":\"XXXXXXXXXXXX1111\",\"last_four_digits\":1111,\"first_six_digits\":411111,\"card_type\":\"visa\",\"month\":12,\"year\":2030," +
            "\"verification_value\":\"XXX\",\"payment_method_type\":\"credit_card\",\"storage_state\":\"cached\",\"errors\":[]}")
        assertTrue(waitFor { enrolment("1001")?.get("enrolled")?.asBoolean == true })
        assertTrue(enrolment("1001")!!.get("card").asString.endsWith("1111"))

        // The dashboard follows; unenrolling asks first ("yes" is the dialog's negative button).
        val dash = dashboard(main)
        dash.requireView().findViewById<View>(R.id.unenroll_button).performClick()
        dialogButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertTrue(waitFor { enrolment("1001")?.get("enrolled")?.asBoolean == false })
        assertTrue(waitFor { shownIn<SpreedlyEnrollmentFragment>(main) != null })
    }
}
