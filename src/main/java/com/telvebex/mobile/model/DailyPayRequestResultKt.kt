/*
 * Status strings for daily pay results; JvmName sets the Java class name that holds them.
 */
@file:JvmName("DailyPayRequestResultKt")

package com.telvebex.mobile.model

const val SUCCESS = "Success"
const val ERROR = "Error"
const val SUBMITTED = "Submitted"
const val CANCELED = "Canceled"
