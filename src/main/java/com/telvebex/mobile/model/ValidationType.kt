/*
 * Names three validation kinds: ADD_PHONE, ADD_AUTH_APP and VALIDATE.
 */
package com.telvebex.mobile.model

enum class ValidationType {
    ADD_PHONE,
    ADD_AUTH_APP,
    VALIDATE
}
