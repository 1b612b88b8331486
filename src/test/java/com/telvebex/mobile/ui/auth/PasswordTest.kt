/*
 * Tests the password screens: the forced change after sign-in reports an expired password, and the
 * forgot-password flow reached from the support center. Each test runs inside restoringUser, so
 * the seed user's password and other fields are put back afterwards. The flows are driven step by
 * step, waiting for each step's fields to appear before typing into them. Results are checked both
 * on the screen and on the backend's user record. choosePassword handles the shared last step,
 * typing the new password once the rules text has appeared.
 */
package com.telvebex.mobile.ui.auth

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.telvebex.mobile.AppTest
import com.telvebex.mobile.R
import com.telvebex.mobile.Screens
import com.telvebex.mobile.redesign.MainActivity
import com.telvebex.mobile.redesign.ui.support.SupportCenterActivity
import com.telvebex.mobile.ui.auth.forgot_password.ForgotPasswordActivity
import com.telvebex.mobile.ui.auth.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Forced password change and forgot password. */
class PasswordTest : AppTest() {
    private val newPassword = "Harbor#2030x"

    @Test
    fun anExpiredPasswordIsChangedAndTheNewOneSignsIn() = restoringUser("aisha") { aisha ->
        val login = typeSignIn("aisha")
        // Sign-in answers an expired password with an alert; its positive button starts the
        // change-password screen, which opened then builds.
        val screen = opened<ForgotPasswordActivity>(login) { alertWith("Your password has expired")!!.press() }
        // The same activity also serves forgot password; the change-password text shows which mode
        // it opened in.
        assertTrue(texts(screen).toString(), texts(screen).contains(screen.getString(R.string.change_password)))
        choosePassword(screen)
        alertWith(screen.getString(R.string.password_successfully_changed))!!.press()
        // The screen reports success to its caller as RESULT_OK, which handBack passes on to
        // sign-in below.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(newPassword, aisha.get("password").asString)

        // Back on sign-in the old password is cleared; the new one signs in.
        handBack(login, ForgotPasswordActivity.getIntent(login), screen)
        // The old password is cleared from the field, so the new one is typed into an empty field
        // before signing in again.
        assertEquals("", login.findViewById<TextView>(R.id.editNewPassword).text.toString())
        type(login, R.id.editNewPassword, newPassword)
        click(login, R.id.buttonSignIn)
        assertEquals(MainActivity::class.java.name, Screens.nextStarted(login)?.component?.className)
    }

    @Test
    fun theNewPasswordMustFollowTheServersRules() = restoringUser("aisha") {
        val login = typeSignIn("aisha")
        val screen = opened<ForgotPasswordActivity>(login) { alertWith("Your password has expired")!!.press() }
        // The rules come from the stand-in's password settings (8 characters at least).
        assertTrue(waitFor { texts(screen).any { "8" in it && it.contains("character", true) } })
        val go = screen.findViewById<View>(R.id.buttonContinue)
        // Lower-case letters and digits only: long enough, but with no upper-case letter and no
        // special character.
        type(screen, R.id.editNewPassword, "harbor2030")
        type(screen, R.id.editNewConfirmPassword, "harbor2030")
        assertFalse("no upper-case letter or special character", go.isEnabled)
        type(screen, R.id.editNewPassword, newPassword)
        // The new password now meets the rules, but the confirmation still holds the earlier
        // value.
        assertFalse("the confirmation differs", go.isEnabled)
        type(screen, R.id.editNewConfirmPassword, newPassword)
        assertTrue(go.isEnabled)
    }

    @Test
    fun forgotPasswordRecoversTheAccountThroughIdentityAndSecurityAnswers() = restoringUser("james") { james ->
        val screen = forgotPassword()
        type(screen, R.id.editUsername, "james")
        click(screen, R.id.buttonContinue)
        identify(screen, "Carter", "J", "532431111", "98402")
        // The security questions the stand-in holds for james.
        assertTrue(waitFor { screen.findViewById<TextView>(R.id.question_1)?.text?.toString() == "What was the name of your first pet?" })
        type(screen, R.id.answer_1, "Rex")
        type(screen, R.id.answer_2, "Tacoma")
        type(screen, R.id.answer_3, "Ford")
        click(screen, R.id.continueButton)
        assertTrue(waitFor { screen.findViewById<View>(R.id.editNewConfirmPassword) != null })
        choosePassword(screen)
        alertWith(screen.getString(R.string.password_successfully_changed))!!.press()
        // The button of the success alert closes the forgot-password screen.
        assertTrue(screen.isFinishing)
        assertEquals(newPassword, james.get("password").asString)
    }

    @Test
    fun forgotPasswordShowsWhatTheServerRejects() = restoringUser("james") {
        val screen = forgotPassword()
        // Continue stays disabled until a username is typed.
        assertFalse(screen.findViewById<View>(R.id.buttonContinue).isEnabled)
        type(screen, R.id.editUsername, "nobody")
        click(screen, R.id.buttonContinue)
        assertNotNull(alertWith("This user name was not found."))
        // The alert is dismissed so that the next alertWith waits for a new dialog and does not
        // match this one.
        latestDialog()!!.dismiss()

        type(screen, R.id.editUsername, "james")
        click(screen, R.id.buttonContinue)
        // The identity step needs a 9-digit SSN.
        assertTrue(waitFor { screen.findViewById<View>(R.id.editSocialSecurity) != null })
        type(screen, R.id.editLastName, "Carter")
        type(screen, R.id.editFirstInitial, "J")
        type(screen, R.id.editSocialSecurity, "53243111")
        assertFalse(screen.findViewById<View>(R.id.buttonContinue).isEnabled)
        type(screen, R.id.editSocialSecurity, "532431111")
        // The ZIP code is left empty here, and the flow still reaches the questions with a
        // nine-digit SSN.
        click(screen, R.id.buttonContinue)
        assertTrue(waitFor { screen.findViewById<View>(R.id.answer_1) != null })
        type(screen, R.id.answer_1, "Rex")
        click(screen, R.id.continueButton)
        // An empty answer is caught on the screen.
        assertEquals(screen.getString(R.string.please_provide_answer), screen.findViewById<TextView>(R.id.answer_2).error?.toString())
        type(screen, R.id.answer_2, "Seattle")
        type(screen, R.id.answer_3, "Ford")
        click(screen, R.id.continueButton)
        // The second answer is now filled in but wrong; the backend rejects the answers and the
        // screen shows its message.
        assertNotNull(alertWith("One or more answers are not correct."))
        // The rejected answers leave the seed user's password as it was.
        assertEquals("Welcome1!", seedUser("james").get("password").asString)
    }

    /** Sign-in → Support center → Forgot password. */
    private fun forgotPassword(): ForgotPasswordActivity {
        val support = follow<SupportCenterActivity>(launch<LoginActivity>(), R.id.supportCenterLabel)
        val screen = follow<ForgotPasswordActivity>(support, R.id.buttonForgotPassword)
        assertTrue(waitFor { screen.findViewById<View>(R.id.editUsername) != null })
        return screen
    }

    private fun identify(screen: Activity, lastName: String, initial: String, ssn: String, zip: String) {
        assertTrue(waitFor { screen.findViewById<View>(R.id.editSocialSecurity) != null })
        type(screen, R.id.editLastName, lastName)
        type(screen, R.id.editFirstInitial, initial)
        type(screen, R.id.editSocialSecurity, ssn)
        type(screen, R.id.editZipcode, zip)
        click(screen, R.id.buttonContinue)
    }

    /** Types the new password twice once the server's rules are on the screen, and sends it. */
    private fun choosePassword(screen: Activity) {
        // Waits for the rules text from the backend before typing; matching passwords that meet
        // the rules must enable Continue.
        assertTrue(waitFor { texts(screen).any { "8" in it && it.contains("character", true) } })
        type(screen, R.id.editNewPassword, newPassword)
        type(screen, R.id.editNewConfirmPassword, newPassword)
        assertTrue(screen.findViewById<View>(R.id.buttonContinue).isEnabled)
        click(screen, R.id.buttonContinue)
    }
}
