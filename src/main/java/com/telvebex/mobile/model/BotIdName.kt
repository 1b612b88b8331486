/*
 * Realm record of an id and a name, used for message senders and conversations.
 */
package com.telvebex.mobile.model

import io.realm.RealmObject

open class BotIdName : RealmObject() {
    var id: String? = null
    var name: String? = null
}
