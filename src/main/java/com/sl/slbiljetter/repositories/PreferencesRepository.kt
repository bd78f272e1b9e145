/*
 * Wraps the app's Preferences DataStore so callers write, delete and observe single typed keys.
 * Writes and deletes each run one edit transaction, while every read is derived from one shared
 * flow that turns read IOExceptions into empty preferences, so a failed read looks the same as a
 * missing key.
 */
package com.sl.slbiljetter.repositories

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import com.sl.slbiljetter.sharedresources.datastore.dataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import timber.log.Timber
import java.io.IOException

@Suppress("MemberVisibilityCanBePrivate")
open class PreferencesRepository(androidContext: Context) {
    private val dataStore: DataStore<Preferences> = androidContext.dataStore

    // Falls back to empty preferences when the store cannot be read
    private val preferencesFlow: Flow<Preferences> = dataStore.data.catch {
        if (it is IOException) {
            Timber.e(it, "Error reading preferences.")
            emit(emptyPreferences())
        } else {
            // Only IO errors are recovered; any other failure still reaches the collector.
            throw it
        }
    }

    suspend fun <T> updatePreference(key: Preferences.Key<T>, value: T) {
        // Overwrites any existing value for the key.
        dataStore.edit { it[key] = value }
    }

    suspend fun <T> deletePreference(key: Preferences.Key<T>) {
        dataStore.edit { it.remove(key) }
    }

    /**
     * Emits null when the key is absent or the store could not be read.
     */
    fun <T> getPreferenceFlow(key: Preferences.Key<T>): Flow<T?> {
        return preferencesFlow.map { preferences ->
            preferences[key]
        }
    }
}
