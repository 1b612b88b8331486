/*
 * Realm record for one bot attachment: its content type and URL.
 */
package com.telvebex.mobile.model

import io.realm.RealmObject

open class BotAttachment : RealmObject() {
    var contentType: String? = null
    var contentUrl: String? = null
}
