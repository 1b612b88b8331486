/*
 * Signs in as james, taps the main screen's avatar and checks that the started intent names
 * MyInfoActivity. It then launches that same intent and compares the header and Contact page
 * fields with James's stored record. Last, it opens the Pay page and checks the formatted pay
 * values. Screens.save captures each page.
 */
package com.telvebex.mobile.ui.my_info

import android.view.View
import android.widget.TextView
import com.telvebex.mobile.AppTest
import com.telvebex.mobile.R
import com.telvebex.mobile.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MyInfoTest : AppTest() {
    private fun MyInfoActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Only VISIBLE counts as shown, so INVISIBLE and GONE both read as hidden, and parents'
     * visibility is not checked, unlike View.isShown.
     */
    private fun MyInfoActivity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun avatarOpensContactAndPayInfoOfTheSignedInEmployee() {
        val main = mainScreen("james")
        click(main, R.id.go_to_profile)
        // The test launches the exact intent the avatar click produced, not
        // MyInfoActivity.newIntent, so any extras the avatar adds are part of the test.
        val next = Screens.nextStarted(main)
        assertEquals(MyInfoActivity::class.java.name, next?.component?.className)
        val screen = launch<MyInfoActivity>(next)
        // Unlike myInfo(), this does not waitFor the contacts load; it idles once, so the
        // assertions below run on whatever that drain has shown.
        idle()
        Screens.save(screen, "my_info_contact")

        // Header and Contact page: James's record in the stand-in (empty fields are hidden).
        assertEquals("James Carter", screen.text(R.id.textFullName))
        assertEquals("Harbor Point Logistics", screen.text(R.id.textCompanyName))
        assertEquals("415 Alder Way\nTacoma, WA 98402", screen.text(R.id.userInfoAddressValue))
        assertEquals("(253) 555-0203 x103", screen.text(R.id.userInfoWorkPhoneValue))
        assertEquals("(253) 555-0103", screen.text(R.id.userInfoCellPhoneValue))
        assertEquals("james.carter@harborpoint.example", screen.text(R.id.userInfoWorkEmailValue))
        assertEquals("james3@mail.example", screen.text(R.id.userInfoPersonalEmailValue))
        assertEquals("1002", screen.text(R.id.userInfoEmployeeIdValue))
        assertEquals("Full time", screen.text(R.id.userInfoEmployeeTypeValue))
        assertTrue(screen.shown(R.id.layoutUserInfoHireDate))
        assertTrue(!screen.shown(R.id.layoutUserInfoRehireDate) && !screen.shown(R.id.layoutEmployeeTerminationDate))
        // The menu has emergency contacts, and the user may edit his demographics.
        assertTrue(screen.shown(R.id.button_emergency_contacts))
        assertTrue(screen.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.findItem(R.id.action_edit).isVisible)

        // Pay page: frequency, rate and salaries as US dollars.
        click(screen, R.id.buttonPay)
        idle()
        assertEquals("BiWeekly", screen.text(R.id.userInfoPayFrequencyValue))
        // Worked check: $1,820.00 / $22.75 = 80 hours per BiWeekly period, and $1,820.00 × 26
        // periods = $47,320.00.
        assertEquals("$22.75", screen.text(R.id.userInfoRateValue))
        assertEquals("$1,820.00", screen.text(R.id.userInfoSalaryValue))
        assertEquals("$47,320.00", screen.text(R.id.userInfoAnnualSalaryValue))
        assertEquals("Hourly", screen.text(R.id.userInfoAutoPayTypeValue))
        Screens.save(screen, "my_info_pay")
    }
}
