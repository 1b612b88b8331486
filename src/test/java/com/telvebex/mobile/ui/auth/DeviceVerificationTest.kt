/*
 * Signs seed users in and drives the device verification screen that sign-in opens, then checks
 * the backend's user record. Each test runs inside restoringUser, so the trusted devices, phone
 * number and authenticator fields it changes are put back afterwards. SMS codes are read from the
 * backend's outbox, looking only at messages after a mark taken just before sending. Authenticator
 * codes are computed locally by totp. Robolectric does not carry sign-in forward by itself, so
 * signsInAfter waits for the verification screen to finish, hands its result back to sign-in and
 * checks that sign-in then starts the main screen.
 */
package com.telvebex.mobile.ui.auth

import android.view.View
import android.widget.TextView
import com.telvebex.mobile.AppTest
import com.telvebex.mobile.R
import com.telvebex.mobile.Screens
import com.telvebex.mobile.redesign.MainActivity
import com.telvebex.mobile.ui.auth.login.LoginActivity
import com.telvebex.mobile.ui.auth.validation.AddValidationWayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.nio.ByteBuffer
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Verifying the device at sign-in: by a code sent by SMS, after adding a phone number,
 * and with an authenticator app, linked at sign-in or already linked; a mistyped code can be typed again.
 */
class DeviceVerificationTest : AppTest() {
    /**
     * The device ID the tests expect the backend to list among the user's trusted devices after a
     * successful check.
     */
    private val device = "robolectric-device"

    @Test
    fun aCodeSentBySmsVerifiesTheDevice() = restoringUser("sam") { sam ->
        val login = typeSignIn("sam")
        // The action is empty because sign-in already started the verification screen while
        // signing in; opened only waits for that start.
        val screen = opened<AddValidationWayActivity>(login) {}
        // The number the stand-in holds, masked.
        assertTrue(waitFor { text(screen, R.id.tv_phone) == "**********0107" })
        val mark = outboxMark()
        click(screen, R.id.text_me_btn)
        // The text of the message is the code itself, and it is looked up under the phone number
        // in its displayed format.
        val sms = waitForCode(mark, "(253) 555-0107")
        assertTrue(waitFor { screen.findViewById<View>(R.id.etCode) != null })
        Screens.save(screen, "auth-sms-code")
        // Clearing the field shows that Continue depends on a code being typed.
        type(screen, R.id.etCode, "")
        assertFalse("no code typed", screen.findViewById<View>(R.id.buttonContinue).isEnabled)
        type(screen, R.id.etCode, sms)
        click(screen, R.id.buttonContinue)
        signsInAfter(login, screen)
        assertTrue(sam.getAsJsonArray("_trusted_devices").map { it.asString }.contains(device))
    }

    @Test
    fun aMistypedSmsCodeIsRefusedAndCanBeTypedAgain() = restoringUser("sam") { sam ->
        val login = typeSignIn("sam")
        val screen = opened<AddValidationWayActivity>(login) {}
        assertTrue(waitFor { screen.findViewById<View>(R.id.text_me_btn)?.isShown == true })
        val mark = outboxMark()
        click(screen, R.id.text_me_btn)
        val sms = waitForCode(mark, "(253) 555-0107")
        assertTrue(waitFor { screen.findViewById<View>(R.id.etCode) != null })
        // Makes sure the typed code differs from the one sent: if the sent code happens to be all
        // zeros, a different six-digit code is typed.
        type(screen, R.id.etCode, if (sms == "000000") "111111" else "000000")
        click(screen, R.id.buttonContinue)
        alertWith("The verification code is not correct.")!!.press()
        // A refused code must leave the user with no trusted device.
        assertFalse(sam.has("_trusted_devices"))
        // The screen stays for a second try.
        assertFalse(screen.isFinishing)
        type(screen, R.id.etCode, sms)
        click(screen, R.id.buttonContinue)
        signsInAfter(login, screen)
    }

    @Test
    fun aPhoneNumberIsAddedAndVerified() = restoringUser("nora") { nora ->
        val login = typeSignIn("nora")
        val screen = opened<AddValidationWayActivity>(login) {}
        assertTrue(waitFor { screen.findViewById<View>(R.id.etPhoneNumber) != null })
        val go = screen.findViewById<View>(R.id.buttonContinue)
        // Six digits are too few for Continue; the ten-digit number below enables it.
        type(screen, R.id.etPhoneNumber, "253555")
        assertFalse("a number too short", go.isEnabled)
        type(screen, R.id.etPhoneNumber, "2535550188")
        assertTrue(go.isEnabled)
        click(screen, R.id.buttonContinue)
        assertTrue(waitFor { screen.findViewById<View>(R.id.text_me_btn)?.isShown == true })
        val mark = outboxMark()
        click(screen, R.id.text_me_btn)
        // The number is read back from the screen instead of being written out, so the SMS is
        // looked up under the same format the screen shows.
        val sms = waitForCode(mark, text(screen, R.id.tv_phone)!!)
        assertTrue(waitFor { screen.findViewById<View>(R.id.etCode) != null })
        type(screen, R.id.etCode, sms)
        click(screen, R.id.buttonContinue)
        signsInAfter(login, screen)
        // Only the digits are compared, so any formatting the backend adds to the saved number
        // does not matter.
        assertEquals("2535550188", nora.get("phone_number").asString.filter { it.isDigit() })
    }

    @Test
    fun anAuthenticatorAppIsLinkedAtSignIn() = restoringUser("omar") { omar ->
        val login = typeSignIn("omar")
        val screen = opened<AddValidationWayActivity>(login) {}
        // The secret the stand-in hands out is shown to be typed into the app.
        assertTrue(waitFor { !text(screen, R.id.tvCode).isNullOrEmpty() })
        val secret = text(screen, R.id.tvCode)!!
        Screens.save(screen, "auth-authenticator")
        type(screen, R.id.etCode, "12345")
        assertFalse("a code has 6 digits", screen.findViewById<View>(R.id.buttonContinue).isEnabled)
        // A code from ten 30-second steps back belongs to another time window than the current
        // code, and the screen is expected to refuse it.
        type(screen, R.id.etCode, totp(secret, -10))
        click(screen, R.id.buttonContinue)
        alertWith("The code from the authenticator app is not correct.")!!.press()
        type(screen, R.id.etCode, totp(secret))
        click(screen, R.id.buttonContinue)
        signsInAfter(login, screen)
        assertEquals(secret, omar.get("_auth_app_secret").asString)
    }

    @Test
    fun linkingTheAuthenticatorCanBePutOffOrDeclined() = restoringUser("omar") { omar ->
        val login = typeSignIn("omar", rememberMe = false)
        val screen = opened<AddValidationWayActivity>(login) {}
        assertTrue(waitFor { screen.findViewById<View>(R.id.buttonRemindLater)?.isShown == true })
        click(screen, R.id.buttonRemindLater)
        signsInAfter(login, screen)
        // Remind later signs the user in without linking an app, so no secret is saved.
        assertFalse(omar.has("_auth_app_secret"))

        // "Never remind me" ends the request for good.
        val again = typeSignIn("omar", rememberMe = false)
        val second = opened<AddValidationWayActivity>(again) {}
        assertTrue(waitFor { second.findViewById<View>(R.id.buttonNeverRemind)?.isShown == true })
        click(second, R.id.buttonNeverRemind)
        signsInAfter(again, second)
        // Never remind me keeps the requirement flag on the user record but sets it to false.
        assertFalse(omar.get("_auth_app_required").asBoolean)
    }

    @Test
    fun aLinkedAuthenticatorAppVerifiesTheDevice() = restoringUser("sam") { sam ->
        val secret = "JBMRJ6EKCWZR0FQOGWITP2VPTILP1DCI"
        // Storing a secret before sign-in makes the user count as already linked, so the screen
        // offers the authenticator option.
        sam.addProperty("_auth_app_secret", secret)
        val login = typeSignIn("sam")
        val screen = opened<AddValidationWayActivity>(login) {}
        assertTrue(waitFor { screen.findViewById<View>(R.id.auth_me_btn)?.isShown == true })
        click(screen, R.id.auth_me_btn)
        assertTrue(waitFor { screen.findViewById<View>(R.id.etCode) != null })
        type(screen, R.id.etCode, totp(secret, -10))
        click(screen, R.id.buttonContinue)
        alertWith("The code from the authenticator app is not correct.")!!.press()
        assertFalse(screen.isFinishing)
        type(screen, R.id.etCode, totp(secret))
        click(screen, R.id.buttonContinue)
        signsInAfter(login, screen)
        assertTrue(sam.getAsJsonArray("_trusted_devices").map { it.asString }.contains(device))
    }

    private fun text(screen: AddValidationWayActivity, id: Int): String? = screen.findViewById<TextView>(id)?.text?.toString()

    private fun waitForCode(mark: Int, phone: String): String {
        // Waits for a message to this number that came after the mark; reading it again after the
        // wait returns that same last message.
        assertTrue("a code went to $phone", waitFor { lastSentTo(phone, mark) != null })
        return lastSentTo(phone, mark)!!.get("text").asString
    }

    /** The verification screen hands its token back; sign-in signs in with it and opens the main screen. */
    private fun signsInAfter(login: LoginActivity, screen: AddValidationWayActivity) {
        // The screen finishes once it has set its result; only then are its result code and result
        // intent final.
        assertTrue(waitFor { screen.isFinishing })
        // receiveResult needs the intent that the result answers, and one is built here with the
        // screen's own getIntent; the result code and data come from the finished screen.
        handBack(login, AddValidationWayActivity.getIntent(login, "", "", 32, false, null, null), screen)
        assertEquals(MainActivity::class.java.name, Screens.nextStarted(login)?.component?.className)
    }

    /** The code an authenticator app shows for [secret] (RFC 6238: HMAC-SHA1, 30 s, 6 digits), [steps] steps from now. */
    private fun totp(secret: String, steps: Long = 0): String {
        val alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"
        // Each base32 character carries 5 bits, so a 32-character secret gives 32 × 5 / 8 = 20 key
        // bytes, and bits left over at the end that do not fill a byte are dropped.
        val key = ByteBuffer.allocate(secret.length * 5 / 8)
        var buffer = 0
        var bits = 0
        for (c in secret.uppercase()) {
            // New bits go in at the low end; once 8 or more are pending, the top 8 of them form
            // the next byte. After two characters, 10 bits are pending: the byte is buffer shr 2,
            // and 2 bits stay pending. Bits above the pending ones are never read again, so bits
            // shifted out of the Int do not change the result.
            buffer = (buffer shl 5) or alphabet.indexOf(c)
            bits += 5
            if (bits >= 8) {
                key.put((buffer shr (bits - 8)).toByte())
                bits -= 8
            }
        }
        val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(key.array(), "HmacSHA1")) }
        // The counter is the number of whole 30-second periods since the epoch, plus steps,
        // written as 8 bytes in big-endian order, which is ByteBuffer's default.
        val hash = mac.doFinal(ByteBuffer.allocate(8).putLong(System.currentTimeMillis() / 30_000 + steps).array())
        // Dynamic truncation: the low 4 bits of the last hash byte give an offset from 0 to 15,
        // and the 4 bytes from there, with the top bit cleared, form a non-negative 31-bit number.
        // A 20-byte SHA-1 hash still has 3 bytes after offset 15.
        val o = hash.last().toInt() and 0xf
        val bin = ((hash[o].toInt() and 0x7f) shl 24) or ((hash[o + 1].toInt() and 0xff) shl 16) or
            ((hash[o + 2].toInt() and 0xff) shl 8) or (hash[o + 3].toInt() and 0xff)
        // Keeps the last six decimal digits and pads them with zeros, so 4321 becomes "004321".
        return "%06d".format(bin % 1_000_000)
    }
}
