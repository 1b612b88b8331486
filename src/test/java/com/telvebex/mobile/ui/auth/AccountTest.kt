/*
 * Tests the support center and the two account screens reached from it, driven against the data in
 * Backend.server. Each test starts on sign-in and follows the Support center link, then taps a
 * button to reach the screen under test. It types into that screen's fields, checks whether the
 * submit button is enabled, and reads the outcome from the screen, from an alert, from the
 * backend's outbox or from its users list. The test that creates an account removes it in a
 * finally block, so the other tests see the seed data unchanged.
 */
package com.telvebex.mobile.ui.auth

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import com.telvebex.mobile.AppTest
import com.telvebex.mobile.Backend
import com.telvebex.mobile.R
import com.telvebex.mobile.Screens
import com.telvebex.mobile.redesign.ui.support.SupportCenterActivity
import com.telvebex.mobile.ui.auth.create_account.CreateUserActivity
import com.telvebex.mobile.ui.auth.forgot_username.ForgotUsernameActivity
import com.telvebex.mobile.ui.auth.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Support center, forgot username and create account. */
class AccountTest : AppTest() {
    /**
     * Sign-in is launched fresh on each call, so every test gets its own screen stack.
     */
    private fun supportCenter() = follow<SupportCenterActivity>(launch<LoginActivity>(), R.id.supportCenterLabel)

    @Test
    fun supportCenterWritesAndDialsSupportAndShowsTheVersion() {
        val support = supportCenter()
        Screens.save(support, "auth-support-center")
        // A version line that contains "null" would mean the version value was missing when the
        // text was built.
        assertTrue(texts(support).toString(), texts(support).any { it.startsWith("Version:") && "null" !in it })
        click(support, R.id.contactUsLabel)
        // nextStartedActivity takes the intent off the queue, so each tap is checked against the
        // one intent it started.
        val mail = shadowOf(support).nextStartedActivity
        assertEquals("mailto:support@helpdesk.example", mail.dataString)
        assertEquals("Support", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        click(support, R.id.phoneUsLabel)
        val dial = shadowOf(support).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:5555550100", dial.dataString)
    }

    @Test
    fun forgotUsernameListsTheAccountsOfTheEmployee() {
        val screen = follow<ForgotUsernameActivity>(supportCenter(), R.id.buttonForgotUsername)
        // The form can be inflated after the activity starts, so the test waits for the button
        // before it keeps a reference to it.
        assertTrue(waitFor { screen.findViewById<View>(R.id.buttonSubmit) != null })
        val submit = screen.findViewById<View>(R.id.buttonSubmit)
        type(screen, R.id.editLastName, "Carter")
        type(screen, R.id.editFirstInitial, "J")
        // Eight digits keep Submit disabled; the nine-digit number below, together with the ZIP
        // code, enables it.
        type(screen, R.id.editSocialSecurity, "53243111")
        assertFalse("the SSN needs 9 digits", submit.isEnabled)
        type(screen, R.id.editSocialSecurity, "532431111")
        type(screen, R.id.editZipcode, "98402")
        assertTrue(submit.isEnabled)
        // Records the outbox size before submitting, so lastSentTo looks only at messages sent
        // from here on.
        val mark = outboxMark()
        click(screen, R.id.buttonSubmit)
        assertTrue(waitFor { screen.findViewById<View>(R.id.users) != null && texts(screen).contains("james") })
        Screens.save(screen, "auth-forgot-username")
        assertTrue(texts(screen).toString(), texts(screen).any { "HPL" in it })
        // The stand-in also mails the user names to the employee.
        assertTrue(lastSentTo("james.carter@harborpoint.example", mark)!!.get("text").asString.contains("james"))
    }

    @Test
    fun forgotUsernameShowsWhenNothingMatches() {
        val screen = follow<ForgotUsernameActivity>(supportCenter(), R.id.buttonForgotUsername)
        assertTrue(waitFor { screen.findViewById<View>(R.id.buttonSubmit) != null })
        // A last name that matches no seed employee, typed with the same initial and SSN as the
        // matching case, so only the name makes the lookup fail.
        type(screen, R.id.editLastName, "Carver")
        type(screen, R.id.editFirstInitial, "J")
        type(screen, R.id.editSocialSecurity, "532431111")
        click(screen, R.id.buttonSubmit)
        assertNotNull(alertWith("does not match our records"))
    }

    @Test
    fun createAccountForBenAndSignIn() {
        // Taken before the try block so the finally block can lock and edit the same store.
        val store = Backend.server.store()
        try {
            val screen = follow<CreateUserActivity>(supportCenter(), R.id.buttonCreateAccount)
            employeeInfo(screen, "532511407")
            assertTrue(waitFor { screen.findViewById<View>(R.id.buttonCreate) != null && texts(screen).any { it.startsWith("8 or more") } })
            type(screen, R.id.editUsername, "ben.ortiz")
            type(screen, R.id.editNewPassword, "Harbor#2030x")
            type(screen, R.id.editNewConfirmPassword, "Harbor#2030x")
            assertTrue(screen.findViewById<View>(R.id.buttonCreate).isEnabled)
            click(screen, R.id.buttonCreate)
            // The positive button of the success alert leads back to sign-in, and opened waits for
            // that start and builds the sign-in activity.
            val login = opened<LoginActivity>(screen) {
                alertWith(screen.getString(R.string.user_successfully_created))!!.press(DialogInterface.BUTTON_POSITIVE)
            }
            val ben = seedUser("ben.ortiz")
            // The backend keeps the password as it was typed, so it can be compared directly.
            assertEquals("Harbor#2030x", ben.get("password").asString)
            assertEquals("6f1c2a90-0000-4000-8000-000000000011", ben.getAsJsonArray("employees")[0].asString)
            // "Log in" leads to sign-in, which signs the new account in by itself.
            assertEquals("Ben", welcomedName(login))
        } finally {
            // The account did not exist before the test, so restoringUser cannot put it back; the
            // new user is removed instead, under the store's lock like the other store edits.
            synchronized(store) { store.all("users").removeIf { it.get("username").asString == "ben.ortiz" } }
        }
    }

    @Test
    fun createAccountRefusesUnknownEmployeesAndThoseWithAnAccount() {
        val screen = follow<CreateUserActivity>(supportCenter(), R.id.buttonCreateAccount)
        // An SSN that no seed employee has, so Continue ends in the not-found alert.
        employeeInfo(screen, "532511400")
        assertNotNull(alertWith("No employee matches"))
        // The alert is dismissed so that the next alertWith waits for a new dialog and does not
        // match this one.
        latestDialog()!!.dismiss()
        // James Carter already has the user "james".
        type(screen, R.id.editLastName, "Carter")
        type(screen, R.id.editFirstInitial, "J")
        type(screen, R.id.editSocialSecurity, "532431111")
        click(screen, R.id.buttonContinue)
        assertNotNull(alertWith("already has a user account"))
    }

    private fun employeeInfo(screen: CreateUserActivity, ssn: String) {
        assertTrue(waitFor { screen.findViewById<View>(R.id.editCompanyId) != null })
        type(screen, R.id.editCompanyId, "HPL")
        type(screen, R.id.editLastName, "Ortiz")
        type(screen, R.id.editFirstInitial, "B")
        // The number is first typed one digit short, to check that Continue stays disabled, and
        // then in full.
        type(screen, R.id.editSocialSecurity, ssn.dropLast(1))
        assertFalse("the SSN needs 9 digits", screen.findViewById<View>(R.id.buttonContinue).isEnabled)
        type(screen, R.id.editSocialSecurity, ssn)
        type(screen, R.id.editZipcode, "98402")
        click(screen, R.id.buttonContinue)
    }
}
