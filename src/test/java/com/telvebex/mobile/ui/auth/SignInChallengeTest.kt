/*
 * Drives each challenge the server can raise at sign-in, from the sign-in screen to the screen the
 * challenge opens, and checks both the screen's rules and what the server then holds. Each test
 * runs inside restoringUser, whose block receives that user's server record, so assertions can
 * read fields such as the saved answers, the state or the policy flag straight from it after the
 * screen acts. typeSignIn starts the flow, and opened is given the screen that leads on along with
 * the action that gets there. pick fills one of the three question slots and needs the questions
 * screen already open.
 */
package com.telvebex.mobile.ui.auth

import android.view.View
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import com.telvebex.mobile.AppTest
import com.telvebex.mobile.R
import com.telvebex.mobile.Screens
import com.telvebex.mobile.redesign.MainActivity
import com.telvebex.mobile.ui.auth.confirmation.ConfirmationActivity
import com.telvebex.mobile.ui.auth.login.LoginActivity
import com.telvebex.mobile.ui.auth.privacy.PrivacyAcknowledgementActivity
import com.telvebex.mobile.ui.auth.secret_questions.ComposeSecretQuestionsActivity
import com.telvebex.mobile.ui.auth.verification.EmailVerificationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * What the server asks for at sign-in: security questions, identity confirmation,
 * e-mail verification and the privacy policy.
 */
class SignInChallengeTest : AppTest() {
    /**
     * The three picks use three different questions, each with an answer, so Save is enabled, as
     * the next test checks step by step.
     */
    @Test
    fun securityQuestionsAreSetAndTheUserSignsIn() = restoringUser("tom") { tom ->
        val screen = opened<ComposeSecretQuestionsActivity>(typeSignIn("tom")) {}
        pick(screen, 1, "What was the name of your first pet?", "Rex")
        pick(screen, 2, "In what city were you born?", "Tacoma")
        pick(screen, 3, "What was the make of your first car?", "Ford")
        Screens.save(screen, "auth-secret-questions")
        // Save goes back to sign-in. The answers are then read from the user's record in slot
        // order, each paired with its question's guid: slot 1, the pet question, gives q-1 with
        // Rex.
        val login = opened<LoginActivity>(screen) { click(screen, R.id.btn_save) }
        val answers = tom.getAsJsonArray("_security_answers").map { it.asJsonObject }
        assertEquals(listOf("q-1" to "Rex", "q-2" to "Tacoma", "q-3" to "Ford"),
            answers.map { it.get("guid").asString to it.get("answer").asString })
        // Sign-in signs Tom in by itself with the password just used.
        assertEquals("Tom", welcomedName(login))
    }

    /**
     * Save looks at all three slots together, and the steps below walk it through each case.
     */
    @Test
    fun securityQuestionsMustBeThreeDifferentOnesWithAnswers() = restoringUser("tom") {
        val screen = opened<ComposeSecretQuestionsActivity>(typeSignIn("tom")) {}
        val save = screen.findViewById<View>(R.id.btn_save)
        pick(screen, 1, "What was the name of your first pet?", "Rex")
        pick(screen, 2, "What was the name of your first pet?", "Rex")
        pick(screen, 3, "What was the make of your first car?", "Ford")
        assertFalse("the same question twice", save.isEnabled)
        // A different question in slot 2 ends the duplicate, but the empty answer still keeps Save
        // off.
        pick(screen, 2, "In what city were you born?", "")
        assertFalse("an answer is empty", save.isEnabled)
        pick(screen, 2, "In what city were you born?", "Tacoma")
        assertTrue(save.isEnabled)
    }

    @Test
    fun aQuestionSetBackToChooseClosesItsAnswerAndSave() = restoringUser("tom") {
        val screen = opened<ComposeSecretQuestionsActivity>(typeSignIn("tom")) {}
        pick(screen, 1, "What was the name of your first pet?", "Rex")
        pick(screen, 2, "In what city were you born?", "Tacoma")
        pick(screen, 3, "What was the make of your first car?", "Ford")
        val include = screen.findViewById<View>(R.id.include_question_2)
        // Position 0 counts as no question chosen. Choosing it must close that slot's answer and
        // Save, even though the other two slots are still filled.
        include.findViewById<Spinner>(R.id.spinnerQuestion).setSelection(0)
        // Spinner selection callbacks are posted to the main looper, so it is idled before any
        // enabled state is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(include.findViewById<View>(R.id.etAnswer).isEnabled)
        assertFalse(screen.findViewById<View>(R.id.btn_save).isEnabled)
    }

    @Test
    fun identityIsConfirmedAndTheSignInGoesOn() = restoringUser("lee") { lee ->
        val login = typeSignIn("lee")
        val screen = opened<ConfirmationActivity>(login) {}
        Screens.save(screen, "auth-confirmation")
        // The screen says what it asks for.
        assertTrue(texts(screen).containsAll(listOf(screen.getString(R.string.layout_verify_your_identity), screen.getString(R.string.layout_confirm_identity_description))))
        type(screen, R.id.editLastName, "Park")
        type(screen, R.id.editFirstInitial, "L")
        type(screen, R.id.editSocialSecurity, "53246122")
        // The SSN here has 8 digits, so Go stays disabled; the next value has 9.
        assertFalse("the SSN needs 9 digits", screen.findViewById<View>(R.id.buttonGo).isEnabled)
        type(screen, R.id.editSocialSecurity, "532461200")
        type(screen, R.id.editZipcode, "98101")
        // Every field is well formed, but this SSN does not match the user's record, so the
        // server's refusal comes back as an alert.
        click(screen, R.id.buttonGo)
        assertNotNull(alertWith("does not match our records"))
        latestDialog()!!.dismiss()

        // Only the SSN changes on the retry; the other typed fields keep their values.
        type(screen, R.id.editSocialSecurity, "532461222")
        click(screen, R.id.buttonGo)
        // A match finishes the confirmation screen, and the server sets the user's state to
        // active.
        assertTrue(waitFor { screen.isFinishing })
        assertEquals("active", lee.get("_state").asString)
        // The sign-in screen signs in again with what was typed.
        handBack(login, ConfirmationActivity.getIntent(login, "", ""), screen)
        assertEquals(MainActivity::class.java.name, Screens.nextStarted(login)?.component?.className)
    }

    @Test
    fun emailIsVerifiedFromTheSignInScreen() = restoringUser("eva") { eva ->
        val login = typeSignIn("eva")
        // The e-mail challenge comes as an alert on the sign-in screen, and pressing it opens the
        // verification screen.
        val screen = opened<EmailVerificationActivity>(login) {
            alertWith("Please verify your e-mail address.")!!.press()
        }
        // The work address the stand-in holds is offered; another one can be typed.
        assertTrue(texts(screen).toString(), texts(screen).any { it.startsWith("eva.stone@harborpoint.example") })
        screen.findViewById<RadioButton>(R.id.emailVerificationOtherRadio).performClick()
        type(screen, R.id.emailVerificationOtherEdit, "eva.stone@mail.example")
        // The mark is taken just before sending and passed to lastSentTo, which ties the check to
        // this send.
        val mark = outboxMark()
        click(screen, R.id.emailVerificationSendButton)
        assertNotNull(alertWith(screen.getString(R.string.request_successfully_sent_check_email)))
        // The typed address replaces the e-mail on the user's record, and a message is sent to it.
        assertEquals("eva.stone@mail.example", eva.get("email").asString)
        assertNotNull(lastSentTo("eva.stone@mail.example", mark))
    }

    @Test
    fun emailVerificationShowsTheServersRefusal() = restoringUser("eva") {
        val login = typeSignIn("eva")
        val screen = opened<EmailVerificationActivity>(login) {
            alertWith("Please verify your e-mail address.")!!.press()
        }
        screen.findViewById<RadioButton>(R.id.emailVerificationOtherRadio).performClick()
        // This value is not an address, and the alert expected after Send carries the server's
        // refusal text.
        type(screen, R.id.emailVerificationOtherEdit, "not-an-address")
        click(screen, R.id.emailVerificationSendButton)
        assertNotNull(alertWith("Please enter a valid e-mail address."))
    }

    @Test
    fun privacyPolicyIsShownAndAcknowledged() = restoringUser("dana") { dana ->
        val screen = opened<PrivacyAcknowledgementActivity>(typeSignIn("dana")) {}
        // The policy text comes from a signed-in call made after the screen opens, so the title is
        // waited for rather than read at once.
        assertTrue(waitFor { screen.findViewById<TextView>(R.id.tv_title).text.toString() == "Privacy policy" })
        assertTrue(screen.findViewById<TextView>(R.id.tv_policy).text.toString().startsWith("Harbor Point Logistics keeps your personal data"))
        Screens.save(screen, "auth-privacy")
        // Accept sets the acknowledged flag on the user's record and opens the main screen.
        val next = opened<MainActivity>(screen) { click(screen, R.id.btn_accept) }
        assertTrue(dana.get("_policy_acknowledged").asBoolean)
        assertNotNull(next)
    }

    /** Chooses [question] in the [n]th spinner and types [answer] below it. */
    private fun pick(screen: ComposeSecretQuestionsActivity, n: Int, question: String, answer: String) {
        // n is 1-based and picks the question includes in order; an n outside 1..3 throws
        // IndexOutOfBoundsException.
        val include = screen.findViewById<View>(listOf(R.id.include_question_1, R.id.include_question_2, R.id.include_question_3)[n - 1])
        val spinner = include.findViewById<Spinner>(R.id.spinnerQuestion)
        // The position is found by rendering each adapter row and matching its text. first throws
        // NoSuchElementException when the question isn't offered, which fails the test.
        val at = (0 until spinner.adapter.count).first {
            (spinner.adapter.getView(it, null, spinner) as TextView).text.toString() == question
        }
        spinner.setSelection(at)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val field = include.findViewById<TextView>(R.id.etAnswer)
        // The answer field opens only after a question is selected, so the text is set after
        // waiting for that.
        assertTrue("answer $n opens once its question is chosen", waitFor { field.isEnabled })
        field.text = answer
    }
}
