/*
 * A key function that returns null for every item it is given.
 */
package com.telvebex.mobile.ui.form_1095_c

object FormItemsDefaultKey : (Any?) -> Nothing? {
    override fun invoke(it: Any?): Nothing? = null
}
