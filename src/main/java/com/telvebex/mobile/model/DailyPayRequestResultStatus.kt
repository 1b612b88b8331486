/*
 * StringDef lets Android Lint limit annotated Strings to these four status constants.
 */
package com.telvebex.mobile.model

import androidx.annotation.StringDef

@Retention(AnnotationRetention.RUNTIME)
@StringDef(SUCCESS, ERROR, SUBMITTED, CANCELED)
annotation class DailyPayRequestResultStatus
