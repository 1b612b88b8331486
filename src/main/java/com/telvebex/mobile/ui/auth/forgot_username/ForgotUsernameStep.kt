package com.telvebex.mobile.ui.auth.forgot_username

/**
 * The two screens of the forgot-username flow: the info form, then the accounts found.
 */
enum class ForgotUsernameStep { INFO, RESULT }
