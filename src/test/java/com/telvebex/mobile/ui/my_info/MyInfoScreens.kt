package com.telvebex.mobile.ui.my_info

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonObject
import com.telvebex.mobile.AppTest
import com.telvebex.mobile.Backend
import com.telvebex.mobile.R
import com.telvebex.mobile.redesign.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog

/** Signs in and opens My info with the intent the main screen's avatar starts; waits for the contacts load. */
fun AppTest.myInfo(user: String): MyInfoActivity {
    assertEquals(MainActivity::class.java.name, signIn(user)?.component?.className)
    return launch<MyInfoActivity>(MyInfoActivity.newIntent(app)).also { screen ->
        assertTrue(waitFor { model(screen).contacts.value != null && model(screen).userImageState.value != null })
    }
}

/** The screen's own view model (the one its pages share). */
fun model(screen: MyInfoActivity): MyInfoViewModel = ViewModelProvider(screen)[MyInfoViewModel::class.java]

/** Shows the Settings page of My info. */
fun AppTest.settingsPage(screen: MyInfoActivity) {
    click(screen, R.id.buttonSettings)
    waitFor { screen.findViewById<View>(R.id.buttonChangePassword)?.isShown == true }
    idle()
}

/** The last app dialog (AlertDialog) still showing. */
fun alert(): AlertDialog? = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing }

fun AppTest.alertTexts(): List<String> = alert()?.window?.decorView?.let { texts(it) } ?: emptyList()

fun AppTest.press(which: Int = DialogInterface.BUTTON_POSITIVE) {
    val dialog = alert()
    assertNotNull("no dialog is showing", dialog)
    dialog!!.getButton(which).performClick()
    idle()
}

/** The stand-in's record of a user. */
fun storedUser(name: String): JsonObject = Backend.server.store().first("users", "username", name)

fun storedEmployee(guid: String): JsonObject = Backend.server.store().first("employees", "guid", guid)

fun JsonObject.str(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString
