/*
 * Opens a Realm database for one user's bot conversation record, creating that record when no
 * match exists, and keeps its activities pruned to the last 30 days. The constructor opens the
 * database and caches the matching BotResponse. Reads go through getBotResponse, which prunes
 * before returning, and writes append to that cached record.
 */
package com.telvebex.mobile.database

import com.telvebex.mobile.model.BotActivity
import com.telvebex.mobile.model.BotResponse
import io.realm.Case
import io.realm.RealmConfiguration
import io.realm.Realm
import java.util.Calendar
import java.util.Date

class BotRealm(currentUserName: String) : BaseRealm() {
    private var SCHEMA_VERSION = 0.toLong()
    private var mConfiguration: RealmConfiguration? = null
    private var mBotResponse: BotResponse

    init {
        // mConfiguration is a fresh instance field, so this configuration is built on every
        // construction.
        if (mConfiguration == null) {
            mConfiguration = RealmConfiguration.Builder()
                .name("bot.realm")
                .schemaVersion(SCHEMA_VERSION)
                .deleteRealmIfMigrationNeeded()
                .build()
        }
        mRealm = Realm.getInstance(mConfiguration!!)

        val botResponse = mRealm.where(BotResponse::class.java)
            .equalTo("userName", currentUserName, Case.INSENSITIVE)
            .findFirst()

        if (botResponse == null) {
            val newBotResponse = BotResponse()
            newBotResponse.userName = currentUserName
            mRealm.executeTransaction {
                mRealm.insertOrUpdate(newBotResponse)
            }
            // The record is queried again so that the cached object is the managed copy that
            // addBotActivities writes through, not the unmanaged newBotResponse.
            mBotResponse = mRealm.where(BotResponse::class.java)
                .equalTo("userName", currentUserName, Case.INSENSITIVE)
                .findFirst()!!
        } else
            mBotResponse = botResponse
    }

    fun getBotResponse() : BotResponse {
        // Pruning runs on every read, so callers never see stale entries.
        deleteOldActivities(mBotResponse)
        return mBotResponse
    }

    fun addBotActivities(botActivities: Array<BotActivity>) {
        mRealm.executeTransaction {
            botActivities.forEach {
                mBotResponse.activities.add(it)
            }
        }
    }

    fun deleteOldActivities(botResponse: BotResponse) {
        val calendar = Calendar.getInstance()
        calendar.time = Date() // Time now
        // For example, run on March 31 this gives March 1; activities at or before that instant
        // are removed.
        calendar.add(Calendar.DAY_OF_YEAR, -30) // Minus 30 days
        val date = calendar.time // Get back a Date object

        // The query is limited to this record's own list rather than all activities in the
        // database.
        val activitiesToDelete = botResponse.activities.where()?.lessThanOrEqualTo("timestamp", date)?.findAll()
        if (activitiesToDelete != null && activitiesToDelete.size > 0)
            mRealm.executeTransaction {
                botResponse.activities.removeAll(activitiesToDelete)
            }
    }
}
