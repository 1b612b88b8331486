package com.telvebex.mobile.database

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * On first access, keys from the SharedPreferences file of the same name are moved into this
 * DataStore.
 */
private val Context.encryptedDataStore: DataStore<Preferences> by preferencesDataStore(
    "encrypted_prefs",
    produceMigrations = { context ->
        listOf(SharedPreferencesMigration(context, "encrypted_prefs"))
    }
)
