/*
 * Tags four value kinds with fixed strings, e.g. INT carries "Int".
 */
package com.telvebex.mobile.model

enum class ValueType(val value : String) {
    STRING("String"),
    INT("Int"),
    DOUBLE("Double"),
    BOOL("Bool")
}
