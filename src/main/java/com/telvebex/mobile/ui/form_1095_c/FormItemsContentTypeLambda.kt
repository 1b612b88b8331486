/*
 * Maps a lazy-list index to the content type of that item.
 */
package com.telvebex.mobile.ui.form_1095_c

class FormItemsContentTypeLambda (val contentType: (Any?) -> Any?, val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
