package com.telvebex.mobile.ui.auth

import com.telvebex.mobile.AppTest
import com.telvebex.mobile.Screens
import com.telvebex.mobile.redesign.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SignInTest : AppTest() {
    @Test
    fun signInOpensTheMainScreen() {
        val main = mainScreen("james")
        Screens.save(main, "main")
        // The user the stand-in holds for "james" greets the main screen.
        assertTrue(texts(main).toString(), texts(main).any { "James" in it })
    }

    @Test
    fun wrongPasswordShowsTheServersError() {
        val next = signIn("james", "wrong")
        assertEquals(null, next)
        assertTrue(dialogTexts().toString(), dialogTexts().isNotEmpty())
    }
}
