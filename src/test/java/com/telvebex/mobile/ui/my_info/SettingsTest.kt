package com.telvebex.mobile.ui.my_info

import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView
import com.telvebex.mobile.AppTest
import com.telvebex.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Switch company, language, reset the authenticator app (My info ▸ Settings). */
class SettingsTest : AppTest() {
    private fun MyInfoActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun switchingCompanyLoadsTheRecordOfTheOtherCompany() {
        val screen = myInfo("james")
        // ViewModelProvider hands back the activity's one instance, so this vm reflects the
        // changes made by the clicks below.
        val vm = model(screen)
        settingsPage(screen)
        val select = screen.findViewById<Button>(R.id.buttonSelectCompany)
        assertEquals("Harbor Point Logistics", select.text.toString())
        // James works for two companies of the stand-in, so the button offers a choice.
        assertTrue(waitFor { select.isEnabled })
        select.performClick()
        val dialog = alert()!!
        assertEquals(2, dialog.listView.count)
        // The list holds exactly two entries; index 1 is the second one, and press() clicks the
        // positive button of the last showing alert.
        dialog.listView.setItemChecked(1, true)
        press()
        // Both the company code and the saved employee id must change, so the wait ends only once
        // the other company's record is loaded, not just the choice stored.
        assertTrue(waitFor { vm.selectedCompany?.company == "HPN" && vm.savedUserInfo?.employeeId == "2001" })

        // The next load of My info shows the other company and James's record there.
        val again = launch<MyInfoActivity>(MyInfoActivity.newIntent(app))
        idle()
        assertEquals("Harbor Point North", again.text(R.id.textCompanyName))
        assertEquals("2001", again.text(R.id.userInfoEmployeeIdValue))
        click(again, R.id.buttonPay)
        idle()
        assertEquals("Weekly", again.text(R.id.userInfoPayFrequencyValue))
        assertEquals("$24.50", again.text(R.id.userInfoRateValue))
    }

    @Test
    fun oneCompanyLeavesNothingToSwitchTo() {
        val screen = myInfo("kim")
        settingsPage(screen)
        val select = screen.findViewById<Button>(R.id.buttonSelectCompany)
        // The assertions below wait until companies is loaded, so a disabled button is not
        // mistaken for one that is still loading.
        assertTrue(waitFor { model(screen).companies.value != null })
        assertEquals("Harbor Point North", select.text.toString())
        assertFalse(select.isEnabled)
    }

    @Test
    fun spanishIsKeptAndTheScreensFollowIt() {
        val screen = myInfo("james")
        val vm = model(screen)
        settingsPage(screen)
        assertTrue(screen.findViewById<RadioButton>(R.id.buttonEnglish).isChecked)
        click(screen, R.id.buttonSpanish)
        // Spanish corresponds to language index 1 here; the wait also needs LanguageState.Changed,
        // not just the stored index.
        assertTrue(waitFor { vm.language == 1 && vm.languageState.value is MyInfoViewModel.LanguageState.Changed })

        val again = launch<MyInfoActivity>(MyInfoActivity.newIntent(app))
        settingsPage(again)
        assertTrue(again.findViewById<RadioButton>(R.id.buttonSpanish).isChecked)
        // The new activity's own resources resolve to Spanish, showing the locale applies beyond
        // the radio buttons.
        assertEquals("Cancelar", again.getString(R.string.cancel))
        // The layouts' own texts follow as well.
        assertEquals("Cambiar contraseña", again.text(R.id.buttonChangePassword))
    }

    @Test
    fun resetAuthenticatorAppRemovesTheRegistration() {
        // The secret is put on the stored user before sign-in, so the page opens with Reset shown
        // and Set up hidden.
        storedUser("kim").addProperty("_auth_app_secret", "JBMRJ6EKCWZR0FQOGWITP2VPTILP1DCI")
        val screen = myInfo("kim")
        settingsPage(screen)
        val reset = screen.findViewById<View>(R.id.buttonResetAuth)
        val setUp = screen.findViewById<View>(R.id.buttonSetAuth)
        assertTrue(reset.isShown && !setUp.isShown)

        // Cancelling the confirmation keeps the app registered.
        reset.performClick()
        assertTrue(alertTexts().contains(screen.getString(R.string.reset_auth_app_dialog_description)))
        press(android.content.DialogInterface.BUTTON_NEGATIVE)
        // Checked right after press(), which idles, so the negative button has had its chance to
        // act.
        assertTrue(storedUser("kim").has("_auth_app_secret"))

        reset.performClick()
        press()
        // All three must hold together: the secret removed from the store and the two buttons
        // swapped.
        assertTrue(waitFor { !storedUser("kim").has("_auth_app_secret") && setUp.isShown && !reset.isShown })
    }
}
