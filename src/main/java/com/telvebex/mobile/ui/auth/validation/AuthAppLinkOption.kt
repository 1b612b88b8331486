/*
 * Lists the three choices offered for linking an authenticator app.
 */
package com.telvebex.mobile.ui.auth.validation

enum class AuthAppLinkOption { LINK, REMIND_LATER, NEVER_REMIND }
