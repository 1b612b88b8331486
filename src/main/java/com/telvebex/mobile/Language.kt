/*
 * Integer codes for English (0) and Spanish (1), and a runtime-visible annotation applicable to
 * parameters, properties and functions.
 */
package com.telvebex.mobile

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

const val LANG_EN = 0
const val LANG_ES = 1

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FUNCTION)
annotation class Language
