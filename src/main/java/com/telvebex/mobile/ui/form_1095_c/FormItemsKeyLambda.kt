/*
 * Maps a lazy-list index to the key computed for that item.
 */
package com.telvebex.mobile.ui.form_1095_c

class FormItemsKeyLambda (val key: (Any?) -> Any, val items: List<Any?>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key.invoke(items[index])
}
