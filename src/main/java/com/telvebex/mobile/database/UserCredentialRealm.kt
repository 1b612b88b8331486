/*
 * Stores a single username and password pair in an encrypted Realm, read and written through two
 * properties. The configuration lives in the companion, so it is built on the first construction
 * and shared by later instances. Its encryption key is read from an application meta-data entry.
 * Each setter updates the first stored credential, or creates one with the other field left null.
 */
package com.telvebex.mobile.database

import android.content.Context
import android.content.pm.PackageManager
import com.telvebex.mobile.database.module.UserCredentialModule
import com.telvebex.mobile.model.UserCredential
import io.realm.Realm
import io.realm.RealmConfiguration

class UserCredentialRealm(context: Context) : BaseRealm() {
    private var mUserCredential: UserCredential? = null

    var userName: String?
        get() {
            val user = userCredential
            return user?.getUserName()
        }
        set(userName) {
            mRealm.executeTransaction { realm ->
                val userCredential = userCredential
                if (userCredential != null)
                    userCredential.setUserName(userName)
                else
                    realm.copyToRealm(UserCredential(userName, null))
            }
        }

    var password: String?
        get() {
            val user = userCredential
            return user?.getPassword()
        }
        set(password) {
            mRealm.executeTransaction { realm ->
                val userCredential = userCredential
                if (userCredential != null)
                    userCredential.setPassword(password)
                else
                    realm.copyToRealm(UserCredential(null, password))
            }
        }

    private val userCredential: UserCredential?
        get() {
            // Once a record is found it is cached and never queried again for this instance.
            if (mUserCredential == null)
                mUserCredential = mRealm.where(UserCredential::class.java).findFirst()
            return mUserCredential
        }

    init {
        if (mConfiguration == null) {
            val applicationInfo = context
                .packageManager
                .getApplicationInfo(
                    context.packageName,
                    PackageManager.GET_META_DATA
                )
            // A missing meta-data entry makes construction throw IllegalArgumentException.
            val key = applicationInfo
                .metaData
                .getString(META_DATA_KEY)
                ?: throw IllegalArgumentException("No meta data found")
            // Realm requires a 64-byte key, so the meta-data string must encode to 64 bytes as
            // UTF-8.
            mConfiguration = RealmConfiguration.Builder()
                .schemaVersion(SCHEMA_VERSION)
                .name(NAME_DB)
                .encryptionKey(key.toByteArray())
                .allowWritesOnUiThread(true)
                .migration(this)
                .modules(UserCredentialModule())
                .build()
        }
        mRealm = mConfiguration?.let { Realm.getInstance(it) }
    }

    /**
     * The record is kept, so both getters return empty strings afterwards rather than null.
     */
    fun removeUser() {
        userName = ""
        password = ""
    }

    companion object {
        /**
         * Shared by all instances, so the meta-data key is read once and later contexts do not
         * change it.
         */
        private var mConfiguration: RealmConfiguration? = null
        private const val META_DATA_KEY = "metaData"
        private const val NAME_DB = "userCredential.realm"
        private const val SCHEMA_VERSION = 0L
    }
}
