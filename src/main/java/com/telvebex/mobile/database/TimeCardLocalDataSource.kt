package com.telvebex.mobile.database

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.google.gson.Gson
import com.telvebex.mobile.api.SyncDataWorker
import com.telvebex.mobile.model.time_card.SubmitTimeCardBody
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * On first access, the step keys from the SharedPreferences file of the same name are moved into
 * this DataStore.
 */
private val Context.encryptedDataStore: DataStore<Preferences> by preferencesDataStore(
    "encrypted_prefs",
    produceMigrations = { context ->
        listOf(
            SharedPreferencesMigration(
                context,
                "encrypted_prefs",
                setOf(
                    TimeCardLocalDataSource.FIRST_STEP_ENCRYPTED_KEY.name,
                    TimeCardLocalDataSource.SECOND_STEP_ENCRYPTED_KEY.name
                )
            )
        )
    }
)

class TimeCardLocalDataSource @Inject constructor(
    private val context: Context,
) {
    private val dataStore: DataStore<Preferences> = context.encryptedDataStore

    // Methods for the first step
    suspend fun saveEncryptedFirstStepValue(value: SubmitTimeCardBody) {
        // The body is stored as a JSON string because preferences hold only simple types.
        val jsonValue = Gson().toJson(value)
        val encryptedValue = encryptValue(jsonValue, FIRST_STEP_ENCRYPTED_KEY.name)
        dataStore.edit { preferences ->
            preferences[FIRST_STEP_ENCRYPTED_KEY] = encryptedValue
        }
    }

    suspend fun getDecryptedFirstStepValue(): SubmitTimeCardBody? {
        // first() takes only the current snapshot; collecting the flow without it would never
        // return.
        val encryptedValue = dataStore.data
            .map { preferences -> preferences[FIRST_STEP_ENCRYPTED_KEY] }
            .first()

        // Null means this step has never been saved; empty means it was sent and cleared.
        return encryptedValue?.takeIf { it.isNotEmpty() }?.let { encrypted ->
            val decryptedValue = decryptValue(encrypted)
            Gson().fromJson(decryptedValue, SubmitTimeCardBody::class.java)
        }
    }

    // Methods for the second step
    suspend fun saveEncryptedSecondStepValue(value: SubmitTimeCardBody) {
        val jsonValue = Gson().toJson(value)
        val encryptedValue = encryptValue(jsonValue, SECOND_STEP_ENCRYPTED_KEY.name)
        dataStore.edit { preferences ->
            preferences[SECOND_STEP_ENCRYPTED_KEY] = encryptedValue
        }
        // Both steps are stored now; the worker sends them once the network is back.
        SyncDataWorker.enqueue(context)
    }

    suspend fun getDecryptedSecondStepValue(): SubmitTimeCardBody? {
        val encryptedValue = dataStore.data
            .map { preferences -> preferences[SECOND_STEP_ENCRYPTED_KEY] }
            .first()

        return encryptedValue?.takeIf { it.isNotEmpty() }?.let { encrypted ->
            val decryptedValue = decryptValue(encrypted)
            Gson().fromJson(decryptedValue, SubmitTimeCardBody::class.java)
        }
    }

    // Resets both stored step values to empty strings
    suspend fun getDecryptedtepValue() {
        // Both keys change inside one edit transaction, so a reader never sees one step reset and
        // the other not.
        dataStore.edit { preferences ->
            preferences[FIRST_STEP_ENCRYPTED_KEY] = ""
            preferences[SECOND_STEP_ENCRYPTED_KEY] = ""
        }
        // The step bodies themselves are blanked in each step's own entry.
        encryptValue("", FIRST_STEP_ENCRYPTED_KEY.name)
        encryptValue("", SECOND_STEP_ENCRYPTED_KEY.name)
    }

    // Stores the value in encrypted shared preferences under the step's own entry and returns the
    // name of that entry
    private fun encryptValue(value: String, step: String): String {
        val context = context
        // The master key is rebuilt on every call; it lives in the Android Keystore under the
        // library's default alias, so each build resolves to the same key.
        val keyGenParameterSpec = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
        // Entry names are encrypted with AES256_SIV, which is deterministic so the same name
        // always maps to the same stored entry; values use AES256_GCM.
        val sharedPrefs = EncryptedSharedPreferences.create(
            context,
            DATA_STORE_NAME,
            keyGenParameterSpec,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        // commit() writes synchronously and blocks the calling thread until the file is written,
        // so the value is on disk before its entry name is returned.
        val entryName = "${TIME_KEY}_$step"
        sharedPrefs.edit().putString(entryName, value).commit()
        return entryName
    }

    // Reads the value stored under the given entry name, falling back to the given value
    private fun decryptValue(value: String): String {
        val context = context
        val keyGenParameterSpec = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
        val sharedPrefs = EncryptedSharedPreferences.create(
            context,
            DATA_STORE_NAME,
            keyGenParameterSpec,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        return sharedPrefs.getString(value, null) ?: value
    }


    companion object {
        private const val DATA_STORE_NAME = "encrypted_prefs"
        private const val TIME_KEY = "time_key"
        val FIRST_STEP_ENCRYPTED_KEY = stringPreferencesKey("first_step_encrypted_key")
        val SECOND_STEP_ENCRYPTED_KEY = stringPreferencesKey("second_step_encrypted_key")
    }
}
