/*
 * Realm record holding a bot reply's activities, user name and watermark.
 */
package com.telvebex.mobile.model

import io.realm.RealmList
import io.realm.RealmObject

open class BotResponse : RealmObject() {
    var activities = RealmList<BotActivity>()
    var userName: String? = null
    var watermark: String? = null
}
