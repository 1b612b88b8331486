package com.telvebex.mobile.ui.auth

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.google.gson.JsonObject
import com.telvebex.mobile.AppTest
import com.telvebex.mobile.Backend
import com.telvebex.mobile.R
import com.telvebex.mobile.Screens
import com.telvebex.mobile.redesign.MainActivity
import com.telvebex.mobile.ui.auth.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What the sign-in and recovery tests share: the sign-in screen kept at hand, dialogs, and seed users put back. */

/** Types [user] and [password] on a new sign-in screen and taps Sign in; the screen stays at hand. */
fun AppTest.typeSignIn(user: String, password: String = "Welcome1!", rememberMe: Boolean = true): LoginActivity {
    val login = launch<LoginActivity>()
    type(login, R.id.editEmail, user)
    type(login, R.id.editNewPassword, password)
    login.findViewById<android.widget.CheckBox>(R.id.rememberMeCheckbox).isChecked = rememberMe
    click(login, R.id.buttonSignIn)
    return login
}

/** Taps [id] on [from] and opens the screen it starts, which must be an [A]. */
inline fun <reified A : Activity> AppTest.follow(from: Activity, id: Int): A = opened(from) { click(from, id) }

/** Runs [action] on [from] and opens the screen it starts, which must be an [A]. */
inline fun <reified A : Activity> AppTest.opened(from: Activity, action: () -> Unit): A {
    // What [from] started before (a permission request, say) is not the screen looked for; on the
    // sign-in screen it is: the screen its sign-in led to, which [action] may only wait for.
    if (from !is LoginActivity) while (shadowOf(from).nextStartedActivity != null) continue
    action()
    val next = Screens.nextStarted(from)
    assertNotNull("${from.javaClass.simpleName} opens ${A::class.java.simpleName}", next)
    assertEquals(A::class.java.name, next!!.component?.className)
    return Robolectric.buildActivity(A::class.java, next).setup().get()
}

/** Waits for [login] to open the main screen, opens it, and returns the first name it welcomes. */
fun AppTest.welcomedName(login: LoginActivity): String {
    val next = Screens.nextStarted(login)
    assertEquals(MainActivity::class.java.name, next?.component?.className)
    val main = launch<MainActivity>(next).also { idle() }
    val welcome = main.findViewById<android.widget.TextView>(R.id.textWelcome).text.toString()
    return welcome.removePrefix(main.getString(R.string.welcome_user, ""))
}

/** The alert dialog showing now whose texts hold [text]. */
fun AppTest.alertWith(text: String): AlertDialog? {
    waitFor { latestDialog() is AlertDialog && dialogTexts().any { text in it } }
    return (latestDialog() as? AlertDialog)?.takeIf { dialogTexts().any { text in it } }
}

/** Taps a button of the dialog; the dialog hands the tap to its listener through the main looper. */
fun AlertDialog.press(which: Int = DialogInterface.BUTTON_POSITIVE) {
    getButton(which).performClick()
    shadowOf(android.os.Looper.getMainLooper()).idle()
}

/** Hands [finished]'s result back to [caller], as the system does when a screen started for a result ends. */
fun handBack(caller: Activity, started: Intent, finished: Activity) {
    val shadow = shadowOf(finished)
    shadowOf(caller).receiveResult(started, shadow.resultCode, shadow.resultIntent)
}

/** A seed user of the stand-in, live. */
fun seedUser(name: String): JsonObject = Backend.server.store().first("users", "username", name)

/** Runs [block], then puts the seed user [name] back as it was, so the stand-in's data stays as seeded. */
fun <T> restoringUser(name: String, block: (JsonObject) -> T): T {
    val store = Backend.server.store()
    val user = seedUser(name)
    val saved = synchronized(store) { user.deepCopy() }
    try {
        return block(user)
    } finally {
        synchronized(store) {
            user.keySet().toList().forEach { user.remove(it) }
            saved.entrySet().forEach { user.add(it.key, it.value) }
        }
    }
}

/** How many messages the stand-in has "sent" so far: pass it to [lastSentTo] to see only later ones. */
fun outboxMark(): Int = synchronized(Backend.server.store()) { Backend.server.store().outbox().size }

/** The last message (SMS, e-mail) the stand-in "sent" to [to], after the first [since]. */
fun lastSentTo(to: String, since: Int = 0): JsonObject? = synchronized(Backend.server.store()) {
    Backend.server.store().outbox().drop(since).lastOrNull { it.get("to")?.asString == to }
}
