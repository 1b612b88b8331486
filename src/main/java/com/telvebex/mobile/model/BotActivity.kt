/*
 * Stores one bot message in Realm; the class is open so Realm can subclass it, and attachments
 * start as an empty list, not null.
 */
package com.telvebex.mobile.model

import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

open class BotActivity : RealmObject() {
    var type: String? = null
    var id: String? = null
    var timestamp: Date? = null
    var channelId: String? = null
    var from: BotIdName? = null
    var conversation: BotIdName? = null
    var text: String? = null
    var attachments = RealmList<BotAttachment>()
    var replyToId: String? = null
}
