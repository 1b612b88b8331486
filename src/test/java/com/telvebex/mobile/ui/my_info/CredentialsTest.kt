/*
 * Runs the My info Settings screens for a fixture account: password change, phone and e-mail
 * change by a sent code, and authenticator app setup. fromSettings opens My info, shows its
 * Settings page and clicks a button. It then checks which activity was started and launches it,
 * returning both screens. Codes sent by the server are read back from the backend store's outbox.
 * Every result is checked in the stored user and, for phone and e-mail, in the stored employee
 * too. totp computes the code an authenticator app would show for the secret the setup screen
 * displays; the password test restores the password in finally, while other tests pick a new value
 * or clear the stored secret first.
 */
package com.telvebex.mobile.ui.my_info

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import com.telvebex.mobile.AppTest
import com.telvebex.mobile.Backend
import com.telvebex.mobile.R
import com.telvebex.mobile.redesign.MainActivity
import com.telvebex.mobile.ui.my_info.pages.change_auth.ChangeAuthActivity
import com.telvebex.mobile.ui.my_info.pages.change_email.ChangeEmailActivity
import com.telvebex.mobile.ui.my_info.pages.change_password.ChangePasswordActivity
import com.telvebex.mobile.ui.my_info.pages.change_phone.ChangePhoneActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.nio.ByteBuffer
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** My info ▸ Settings: password, phone and e-mail by code, authenticator app. Kim's account. */
class CredentialsTest : AppTest() {
    /**
     * The employee guid of this account, used to check the employee record next to the user
     * record.
     */
    private val kimGuid = "6f1c2a90-0000-4000-8000-000000000022"

    /** Clicks a Settings button of My info and opens the screen it starts. */
    private inline fun <reified A : Activity> fromSettings(button: Int): Pair<MyInfoActivity, A> {
        val screen = myInfo("kim")
        settingsPage(screen)
        // Waits until the button is both shown and enabled before clicking it.
        assertTrue(waitFor { screen.findViewById<View>(button).let { it.isShown && it.isEnabled } })
        click(screen, button)
        idle()
        // Null if nothing was started; the class comparison then fails on null before launch is
        // reached.
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(A::class.java.name, next?.component?.className)
        return screen to launch<A>(next)
    }

    /**
     * Takes the last outbox entry addressed to this phone number or e-mail; its "text" is used as
     * the code itself, so the latest send wins.
     */
    private fun lastCodeTo(to: String): String? =
        Backend.server.store().outbox().lastOrNull { it.str("to") == to }?.str("text")

    /**
     * Returns any TextView, so it serves for edit fields and buttons alike.
     */
    private fun edit(activity: Activity, id: Int) = activity.findViewById<TextView>(id)

    // ---- 92 ----

    @Test
    fun passwordIsChangedAndTheNewOneSignsIn() {
        val (_, screen) = fromSettings<ChangePasswordActivity>(R.id.buttonChangePassword)
        try {
            // The stand-in's rules are listed (length 8).
            assertTrue(waitFor { edit(screen, R.id.radioButtonHasMore).text.contains("8") })
            type(screen, R.id.editPassword, "Welcome1!")
            type(screen, R.id.editNewPassword, "Harbor#2026")
            type(screen, R.id.editNewConfirmPassword, "Harbor#2026")
            assertTrue(screen.findViewById<View>(R.id.buttonContinue).isEnabled)
            click(screen, R.id.buttonContinue)
            assertTrue(waitFor { alertTexts().contains(screen.getString(R.string.password_successfully_changed)) })
            press()
            assertTrue(screen.isFinishing)
            assertEquals("Harbor#2026", storedUser("kim").str("password"))
            // Signing in with the new password must lead to MainActivity.
            assertEquals(MainActivity::class.java.name, signIn("kim", "Harbor#2026")?.component?.className)
        } finally {
            // Restores the stored password, so other tests can sign in with the original one.
            storedUser("kim").addProperty("password", "Welcome1!")
        }
    }

    @Test
    fun passwordRulesAndAWrongCurrentPassword() {
        val (_, screen) = fromSettings<ChangePasswordActivity>(R.id.buttonChangePassword)
        assertTrue(waitFor { edit(screen, R.id.radioButtonHasMore).text.contains("8") })
        val continueButton = screen.findViewById<View>(R.id.buttonContinue)
        type(screen, R.id.editPassword, "Welcome1!")
        // No upper-case letter and no special character: the rules say so and Continue stays off.
        type(screen, R.id.editNewPassword, "harbor2026")
        type(screen, R.id.editNewConfirmPassword, "harbor2026")
        assertTrue(screen.findViewById<RadioButton>(R.id.radioButtonHasMore).isChecked)
        assertFalse(screen.findViewById<RadioButton>(R.id.radioButtonHasUppercase).isChecked)
        assertFalse(screen.findViewById<RadioButton>(R.id.radioButtonHasSpecial).isChecked)
        assertFalse(continueButton.isEnabled)
        // A confirmation that differs keeps it off too.
        type(screen, R.id.editNewPassword, "Harbor#2026")
        // The confirmation differs by its last digit.
        type(screen, R.id.editNewConfirmPassword, "Harbor#2027")
        assertFalse(continueButton.isEnabled)
        // The server refuses a wrong current password; the screen shows its message.
        type(screen, R.id.editPassword, "NotMine1!")
        // The matching confirmation re-enables Continue; only the current password is wrong now.
        type(screen, R.id.editNewConfirmPassword, "Harbor#2026")
        assertTrue(continueButton.isEnabled)
        click(screen, R.id.buttonContinue)
        assertTrue(waitFor { alertTexts().any { "current password is not correct" in it } })
        // The refused change leaves the stored password as it was.
        assertEquals("Welcome1!", storedUser("kim").str("password"))
        assertFalse(screen.isFinishing)
    }

    // ---- 93 ----

    @Test
    fun phoneIsChangedWithTheCodeSentToIt() {
        val (myInfo, screen) = fromSettings<ChangePhoneActivity>(R.id.buttonChangePhone)
        // The number shown on the screen comes from the stored user.
        val old = storedUser("kim").str("phone_number")!!
        assertEquals(old, edit(screen, R.id.etPhoneNumber).text.toString())
        // Alternates between two numbers, so the new one always differs from the stored one, even
        // after an earlier run changed it.
        val newPhone = if (old == "(425) 555-0199") "(425) 555-0198" else "(425) 555-0199"

        type(screen, R.id.etNewPhoneNumber, newPhone)
        assertTrue(screen.findViewById<View>(R.id.text_me_btn).isEnabled)
        click(screen, R.id.text_me_btn)
        assertTrue(waitFor { screen.findViewById<View>(R.id.etCode).isShown })
        // The code is whatever the server last sent to the new number.
        val code = lastCodeTo(newPhone)!!
        assertTrue(edit(screen, R.id.tvCodeSent).text.contains("10"))
        type(screen, R.id.etCode, code)
        click(screen, R.id.buttonContinue)
        assertTrue(waitFor { screen.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(newPhone, storedUser("kim").str("phone_number"))
        // The change is also copied to the employee's cell_phone.
        assertEquals(newPhone, storedEmployee(kimGuid).str("cell_phone"))

        // Back on My info the contacts are read again.
        val vm = model(myInfo)
        // Rebuilds the intent My info started, so Robolectric can match it to the pending request
        // when delivering the result.
        shadowOf(myInfo).receiveResult(ChangePhoneActivity.getIntent(app, old), Activity.RESULT_OK, Intent())
        assertTrue(waitFor { vm.contacts.value?.mobilePhone == newPhone })
    }

    @Test
    fun phoneCodeRulesSameNumberAndWrongCode() {
        val (_, screen) = fromSettings<ChangePhoneActivity>(R.id.buttonChangePhone)
        val old = edit(screen, R.id.etPhoneNumber).text.toString()
        // An incomplete number cannot be sent.
        type(screen, R.id.etNewPhoneNumber, "42555")
        // Five digits are not a complete number, so sending stays disabled.
        assertFalse(screen.findViewById<View>(R.id.text_me_btn).isEnabled)
        // The number already registered is refused on the device.
        type(screen, R.id.etNewPhoneNumber, old)
        click(screen, R.id.text_me_btn)
        // The device refuses the number that is already registered and names it in an alert.
        assertTrue(alertTexts().toString(), alertTexts().any { old in it })
        press()
        // A wrong code is refused by the server and the phone stays.
        type(screen, R.id.etNewPhoneNumber, "(425) 555-0177")
        click(screen, R.id.text_me_btn)
        assertTrue(waitFor { screen.findViewById<View>(R.id.etCode).isShown })
        val sent = lastCodeTo("(425) 555-0177")!!
        // Chooses a code that differs from the one sent: "111111" if the sent one is "000000",
        // otherwise "000000".
        type(screen, R.id.etCode, if (sent == "000000") "111111" else "000000")
        click(screen, R.id.buttonContinue)
        assertTrue(waitFor { alertTexts().any { "code is not correct" in it } })
        // The refused code leaves the stored phone unchanged.
        assertNotEquals("(425) 555-0177", storedUser("kim").str("phone_number"))
        assertFalse(screen.isFinishing)
    }

    // ---- 94 ----

    @Test
    fun emailIsChangedWithTheCodeSentToIt() {
        val (_, screen) = fromSettings<ChangeEmailActivity>(R.id.buttonChangeEmail)
        assertEquals(storedUser("kim").str("email"), edit(screen, R.id.etEmail).text.toString())
        // nanoTime makes the address new on each run, so it never equals the stored one.
        val newEmail = "kim.novak+" + System.nanoTime() + "@mail.example"
        val continueButton = screen.findViewById<View>(R.id.buttonContinue)
        // Continue stays off until a new address is typed.
        assertFalse(continueButton.isEnabled)
        type(screen, R.id.etNewEmail, newEmail)
        assertEquals(screen.getString(R.string.change_and_verify_email), edit(screen, R.id.buttonContinue).text.toString())
        click(screen, R.id.buttonContinue)
        assertTrue(waitFor { screen.findViewById<View>(R.id.etCode).isShown })
        // After the code is sent, the same button changes its label and the address field is
        // locked.
        assertEquals(screen.getString(R.string.validate), edit(screen, R.id.buttonContinue).text.toString())
        assertFalse(screen.findViewById<View>(R.id.etNewEmail).isEnabled)
        type(screen, R.id.etCode, lastCodeTo(newEmail)!!)
        click(screen, R.id.buttonContinue)
        assertTrue(waitFor { screen.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(newEmail, storedUser("kim").str("email"))
        assertEquals(newEmail, storedEmployee(kimGuid).str("email"))
    }

    @Test
    fun anAddressWithoutAtIsRefusedByTheServer() {
        val (_, screen) = fromSettings<ChangeEmailActivity>(R.id.buttonChangeEmail)
        type(screen, R.id.etNewEmail, "kim.novak.mail.example")
        click(screen, R.id.buttonContinue)
        // The server, not the device, refuses an address without "@", and the screen stays on the
        // address step.
        assertTrue(waitFor { alertTexts().any { "valid e-mail address" in it } })
        assertFalse(screen.findViewById<View>(R.id.etCode).isShown)
        assertTrue(screen.findViewById<View>(R.id.etNewEmail).isEnabled)
    }

    // ---- 95 ----

    /** What an authenticator app shows for a base32 secret now (RFC 6238: SHA-1, 6 digits, 30 s). */
    private fun totp(secret: String): String {
        // Base32: each character carries five bits, given by its index in this alphabet.
        val alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"
        // 32 characters times 5 bits give 160 bits, which is 20 bytes; the integer division drops
        // bits that do not fill a byte.
        val key = ByteBuffer.allocate(secret.length * 5 / 8)
        var buffer = 0
        var bits = 0
        for (c in secret) {
            // At most 12 unconsumed bits remain and toByte keeps eight, so the higher bits lost by
            // repeated shifts are never read.
            buffer = (buffer shl 5) or alphabet.indexOf(c)
            bits += 5
            if (bits >= 8) {
                // Writes the top eight pending bits as a byte: with 10 bits pending it shifts by 2
                // and keeps 2 bits for the next character.
                key.put((buffer shr (bits - 8)).toByte()); bits -= 8
            }
        }
        val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(key.array(), "HmacSHA1")) }
        // The counter is the number of 30-second steps since the epoch, written as eight
        // big-endian bytes, ByteBuffer's default order.
        val h = mac.doFinal(ByteBuffer.allocate(8).putLong(System.currentTimeMillis() / 30_000).array())
        // The low four bits of the last byte give an offset from 0 to 15, so bytes o to o+3 stay
        // inside the 20-byte SHA-1 result.
        val o = h.last().toInt() and 0xf
        // The top bit is masked off, so the 31-bit value is never negative.
        val bin = ((h[o].toInt() and 0x7f) shl 24) or ((h[o + 1].toInt() and 0xff) shl 16) or
            ((h[o + 2].toInt() and 0xff) shl 8) or (h[o + 3].toInt() and 0xff)
        // Keeps six digits with zero padding: 1234567 gives "234567", and 42 gives "000042".
        return "%06d".format(bin % 1_000_000)
    }

    @Test
    fun authenticatorAppIsSetUpWithItsFirstCode() {
        // The stored secret is removed first, so the screen sets up a new one.
        storedUser("kim").remove("_auth_app_secret")
        val (_, screen) = fromSettings<ChangeAuthActivity>(R.id.buttonSetAuth)
        val secretView = edit(screen, R.id.tvCode)
        // The shown secret has 32 characters, which decode to a 20-byte key in totp.
        assertTrue(waitFor { secretView.text.length == 32 })
        val continueButton = screen.findViewById<View>(R.id.buttonContinue)
        val code = totp(secretView.text.toString())
        // Five digits keep Continue off; the full six enable it.
        type(screen, R.id.etCode, code.take(5))
        assertFalse(continueButton.isEnabled)
        type(screen, R.id.etCode, code)
        assertTrue(continueButton.isEnabled)
        click(screen, R.id.buttonContinue)
        assertTrue(waitFor { screen.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The stored secret equals the one shown on the screen.
        assertEquals(secretView.text.toString(), storedUser("kim").str("_auth_app_secret"))
    }

    @Test
    fun aWrongAuthenticatorCodeIsRefused() {
        storedUser("kim").remove("_auth_app_secret")
        val (_, screen) = fromSettings<ChangeAuthActivity>(R.id.buttonSetAuth)
        val secretView = edit(screen, R.id.tvCode)
        assertTrue(waitFor { secretView.text.length == 32 })
        val right = totp(secretView.text.toString())
        // Picks a code that is not the right one for the current time step.
        type(screen, R.id.etCode, if (right == "123456") "654321" else "123456")
        click(screen, R.id.buttonContinue)
        assertTrue(waitFor { alertTexts().any { "authenticator app is not correct" in it } })
        // No secret is stored after a refused code.
        assertFalse(storedUser("kim").has("_auth_app_secret"))
        assertFalse(screen.isFinishing)
    }
}
