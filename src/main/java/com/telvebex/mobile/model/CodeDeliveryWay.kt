/*
 * Lists the two ways a code can be delivered.
 */
package com.telvebex.mobile.model

enum class CodeDeliveryWay {
    SMS, VOICE
}
