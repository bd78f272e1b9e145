/*
 * Stores a JWT and its expiry instant in the httpDataStore preferences and exposes each as a Flow
 * that re-emits on every preference change; the two values are saved separately, the expiry as
 * ISO-8601 text.
 */
package com.sl.slbiljetter.repositories.network

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.sl.slbiljetter.sharedresources.datastore.httpDataStore
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SessionRepository(androidContext: Context) {
    internal val jwtKey = stringPreferencesKey("jwt")
    internal val jwtExpiresAtKey = stringPreferencesKey("jwtExpiresAt")
    private val dataStore = androidContext.httpDataStore

    suspend fun saveJwt(jwt: String) {
        dataStore.edit { preferences ->
            preferences[jwtKey] = jwt
        }
    }

    /**
     * Emits null until saveJwt has written a value.
     */
    fun getJwt(): Flow<String?> {
        return dataStore.data.map { preferences ->
            preferences[jwtKey]
        }
    }

    suspend fun saveJwtExpiresAt(jwtExpiresAt: Instant) {
        dataStore.edit { preferences ->
            preferences[jwtExpiresAtKey] = jwtExpiresAt.toString()
        }
    }

    /**
     * With no stored expiry this emits the current time, so a missing value reads as expiring now.
     */
    fun getJwtExpiresAt(): Flow<Instant> {
        return dataStore.data.map { preferences ->
            preferences[jwtExpiresAtKey]?.toInstant() ?: Instant.now()
        }
    }

    private fun String.toInstant(): Instant {
        return Instant.parse(this)
    }
}
